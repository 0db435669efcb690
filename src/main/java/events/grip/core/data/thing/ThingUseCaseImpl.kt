/*
 * Adds the session's current user and container ids to each call and forwards it to
 * ThingRepository. Where the interface asks for a plain result, it drops the repository's
 * callbacks and keeps the return value.
 */
package events.grip.core.data.thing

import at.intros.api.models.Connection
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import events.grip.core.ApplicationSession
import events.grip.core.data.leads.LeadsRepository

class ThingUseCaseImpl(
    private val thingRepository: ThingRepository,
    private val applicationSession: ApplicationSession,
    private val leadsRepository: LeadsRepository
) : ThingUseCase {

    /**
     * The empty onUser lambda drops the callback copy of the user; the return value carries it
     * instead.
     */
    override suspend fun getUser(thingId: Long, onError: (String) -> Unit): User? =
        thingRepository.getUser(thingId, applicationSession.currentContainerID, {}, onError)

    /**
     * The empty lambda discards onError, so a failure shows only as null.
     */
    override suspend fun getContactInfo(thingId: Long): ThingContactInfo? =
        thingRepository.getUserContactInfo(thingId, applicationSession.currentContainerID) {}

    /**
     * The session user is the from side and the given thingId the to side; errors are dropped, so
     * failure shows only as null.
     */
    override suspend fun getConnection(thingId: Long): Connection? =
        thingRepository.getConnectionToUser(applicationSession.currentUserID, thingId, applicationSession.currentContainerID) {}

    /**
     * Any non-null MessageReturn counts as success; its content is not read.
     */
    override suspend fun removeConnection(thingId: Long): Boolean =
        thingRepository.deleteConnectionToUser(applicationSession.currentUserID, thingId) != null

    override suspend fun answerSkipInterestedArtificial(toUserId: Long, answer: String, onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        // Arguments go in the repository's order: the session user, the other user, the container,
        // then the answer and the callbacks.
        thingRepository.answerSkipInterestedArtificial(applicationSession.currentUserID, toUserId,
            applicationSession.currentContainerID, answer, onAnswerSuccess, onError)
    }
}
