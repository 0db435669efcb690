package events.grip.core

import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.container.ExtensionEntity
import com.zenredor.database.entity.thing.ThingEntity
import kotlin.math.max

/**
 * Encapsulates session information providing control over the currently logged in user, and current container the user resides in.
 */
class ApplicationSessionImpl : ApplicationSession {
    override var currentContainer: ContainerEntity? = null
    override var currentUser: ThingEntity? = null

    /**
     * Falls back to the user's stored container id, then to -1, when no container is loaded.
     */
    override val currentContainerID get() = currentContainer?.id ?: currentUser?.currentContainerId ?: -1L
    override val currentContainerName get() = currentContainer?.name ?: ""
    override val currentUserToken get() = currentUser?.accessToken

    override val currentContainerExtensions get() = currentContainer?.extensions ?: listOf()
    override val actionNeededMeetings: Int
        get() {
            val action = (currentUser?.actionNeededMeetings?.minus(1))
            val floored = when {
                action == null -> 0
                action < 0 -> 0
                else -> action
            }

            return currentUser?.actionNeededMeetings ?: floored
        }


    /**
     * The setter does nothing when no user is set. Negative counts are stored as 0.
     */
    override var unreadMessagesCount: Int
        get() = currentUser?.unreadMessagesCount ?: 0
        set(count) {
            //we put a floor function to an increment do not become negative by mistake
            currentUser = currentUser?.copy(unreadMessagesCount = max(0, count))
        }
    override val currentUserID: Long
        get() = currentUser?.id ?: -1L
    override val currentContainerImageUrl: String
        get() = currentContainer?.thumbnailUrl ?: (currentContainer?.pictureUrl ?: "")
    /**
     * One meeting request was dealt with: the count drops by one, never below 0, and the new
     * count is returned.
     */
    override fun setActionNeededMeetingsMinusOne(): Int {
        val count = max(0, actionNeededMeetings - 1)
        currentUser = currentUser?.copy(actionNeededMeetings = count)
        return count
    }

    override fun shouldShowMeetingTimeInLocalTimezone(): Boolean {
        // A missing container or null flag counts as false.
        return currentContainer?.allowVirtualMeetingRoom == true
    }

    override val currentUserTypeID: Int
        get() = currentUser?.typeId ?: -1
}
