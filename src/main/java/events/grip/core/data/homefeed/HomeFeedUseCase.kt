/*
 * The same operations as HomeFeedRepository but without ids, which come from ApplicationSession.
 * Here allowedVirtualMeeting may be null, getHomeFeed promises a non-null list, and the LiveData
 * may be null.
 */
package events.grip.core.data.homefeed

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems

/**
 * The home feed of the session's container; the container and user come from the session.
 */
interface HomeFeedUseCase {
    suspend fun refreshHomeFeed(allowedVirtualMeeting: Boolean?)
    suspend fun getHomeFeed(): List<UserFeedBlockWithItems>
    fun getCurrentHomeFeedLiveData(): LiveData<List<UserFeedBlockWithItems>>?
    suspend fun getHomeFeedBackgroundColor(): String?
}
