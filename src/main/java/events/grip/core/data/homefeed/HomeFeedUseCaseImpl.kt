/*
 * Reads the current container and user from the application session and passes their ids, or the
 * container name, to the home feed repository, so callers never supply them. When there is no
 * current container, the read methods return an empty list or null instead of calling the
 * repository.
 */
package events.grip.core.data.homefeed

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems
import events.grip.core.ApplicationSession

class HomeFeedUseCaseImpl(
    private val homeFeedRepository: HomeFeedRepository,
    private val applicationSession: ApplicationSession
): HomeFeedUseCase {

    override suspend fun refreshHomeFeed(allowedVirtualMeeting: Boolean?) {
        val containerId = applicationSession.currentContainer?.id
        val userId = applicationSession.currentUser?.id

        // The refresh runs only when container id, user id and the flag are all non-null, which is
        // what lets the assertions below succeed; otherwise it does nothing and reports nothing.
        if(listOf(
                containerId,
                userId,
                allowedVirtualMeeting
            ).all {
                it != null
        }) {
            homeFeedRepository.refreshHomeFeed(
                containerId!!,
                userId!!,
                allowedVirtualMeeting!!)
        }

    }

    override suspend fun getHomeFeed(): List<UserFeedBlockWithItems> {
        val containerId = applicationSession.currentContainer?.id ?: return arrayListOf()
        // A null result from the repository is also turned into an empty list.
        return homeFeedRepository.getHomeFeed(containerId) ?: arrayListOf()
    }

    override fun getCurrentHomeFeedLiveData(): LiveData<List<UserFeedBlockWithItems>>? {
        val containerId = applicationSession.currentContainer?.id ?: return null
        return homeFeedRepository.getHomeFeedLiveData(containerId)
    }

    override suspend fun getHomeFeedBackgroundColor(): String? {
        // The background color is looked up by container name, not id.
        val containerName = applicationSession.currentContainer?.name ?: return null
        return homeFeedRepository.getHomeFeedBackgroundColor(containerName)
    }
}
