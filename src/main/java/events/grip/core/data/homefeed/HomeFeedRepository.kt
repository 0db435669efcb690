/*
 * Writing and reading are separate. refreshHomeFeed only writes and the getters only read, so a
 * caller refreshes and then reads or observes. containerId keys the stored feed, while userId and
 * allowedVirtualMeeting are used to build it.
 */
package events.grip.core.data.homefeed

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems

/**
 * The home feed is fetched from the server into the database and read back from there, so the
 * last feed stays visible offline.
 */
interface HomeFeedRepository {
    /** Replaces the stored feed of the container; a failed call keeps the stored one. */
    suspend fun refreshHomeFeed(containerId: Long, userId: Long, allowedVirtualMeeting: Boolean)
    suspend fun getHomeFeed(containerId: Long): List<UserFeedBlockWithItems>?
    fun getHomeFeedLiveData(containerId: Long): LiveData<List<UserFeedBlockWithItems>>
    /** The colour of the stored container of that name, or null when none is stored. */
    suspend fun getHomeFeedBackgroundColor(containerName: String): String?
}
