/*
 * Implementations hold the two settable objects and must keep every derived value in line with
 * them. currentContainerID and currentUserID are non-null Longs, so an implementation must return
 * some number even when nothing is set. ContainerUseCaseImpl matches stored containers against
 * currentContainerID.
 */
package events.grip.core

import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.container.ExtensionEntity
import com.zenredor.database.entity.thing.ThingEntity

/**
 * The signed-in user and the container (event) they are in, shared by every use case. The ids
 * and names are derived from those two, so they change when either is replaced.
 */
interface ApplicationSession {
    var currentContainer: ContainerEntity?
    var currentUser: ThingEntity?

    val currentContainerID: Long
    val currentContainerName: String
    val currentUserToken: String?
    val currentContainerExtensions: List<ExtensionEntity>
    /**
     * This is a val, so callers can only lower it through setActionNeededMeetingsMinusOne.
     * unreadMessagesCount, by contrast, can be set directly.
     */
    val actionNeededMeetings: Int
    var unreadMessagesCount: Int
    val currentUserID: Long
    val currentContainerImageUrl: String
    val currentUserTypeID: Int

    fun setActionNeededMeetingsMinusOne(): Int
    fun shouldShowMeetingTimeInLocalTimezone(): Boolean
}
