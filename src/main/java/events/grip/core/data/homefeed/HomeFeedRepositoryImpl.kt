/*
 * Fetches the feed over RestApi, maps it with the container, user and meeting flag, and saves it
 * through the home feed DAO. All reads come from the database. The suspend calls run on
 * ioCoroutineContext. The LiveData getter hands back the DAO's stream without switching context.
 */
package events.grip.core.data.homefeed

import androidx.lifecycle.LiveData
import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import com.zenredor.database.GripDatabase
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems
import events.grip.core.mappers.map
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFeedRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : HomeFeedRepository {

    /**
     * Callers never learn whether the refresh worked. They see the result only through what the
     * getters read afterwards.
     */
    override suspend fun refreshHomeFeed(containerId: Long, userId: Long, allowedVirtualMeeting: Boolean) =
        withContext(ioCoroutineContext) {
            val response = restApi.getHomeFeed(containerId)
            // Any response other than Success leaves the stored feed as it was.
            if (response is NetworkResponse.Success) {
                // The mapper takes allowedVirtualMeeting before userId, the reverse of this
                // method's parameters.
                db.homeFeedDao.insertUserFeed(containerId, response.data.map(containerId, allowedVirtualMeeting, userId))
            }
        }

    override suspend fun getHomeFeed(containerId: Long): List<UserFeedBlockWithItems>? =
        withContext(ioCoroutineContext) {
            db.homeFeedDao.getUserFeedWithItems(containerId)
        }

    /**
     * There is no withContext here because this only hands over the DAO's LiveData, and reading it
     * is left to its observers.
     */
    override fun getHomeFeedLiveData(containerId: Long): LiveData<List<UserFeedBlockWithItems>> =
        db.homeFeedDao.getUserFeedWithItemsLiveData(containerId)

    /**
     * For example, if getByName("Expo") returns "Expo North" and "Expo", only "Expo" is kept. If
     * several rows share the exact name, the first one returned wins.
     */
    override suspend fun getHomeFeedBackgroundColor(containerName: String): String? =
        withContext(ioCoroutineContext) {
            // getByName matches parts of names, so the exact name is picked out of its result.
            db.containerDao.getByName(containerName).firstOrNull { it.name == containerName }?.color
        }
}
