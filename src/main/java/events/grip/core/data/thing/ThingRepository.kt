/*
 * Declares the calls on another attendee (thing) as seen from the signed-in user. Results come
 * both as return values and through callbacks: a null return means the call failed, and onError
 * also receives the message when there is one. The answer and meeting-count calls return Unit?, so
 * for them null signals failure and success is told only by which callback ran.
 * deleteConnectionToUser takes no onError, so null is its only sign of failure.
 */
package events.grip.core.data.thing

import at.intros.api.models.Connection
import at.intros.api.models.MessageReturn
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User

/**
 * Another attendee (thing) and the signed-in user's connection to them. A null result means the
 * call failed; errors that carry a message also go to onError.
 */
interface ThingRepository {
    /**
     * Delivers the user twice, to onUser and as the result, so callers that want only the result
     * can pass an empty lambda.
     */
    suspend fun getUser(userId: Long, containerId: Long, onUser: (User) -> Unit, onError: (String) -> Unit): User?
    suspend fun getUserContactInfo(userId: Long, containerId: Long, onError: (String) -> Unit): ThingContactInfo?
    suspend fun getConnectionToUser(thingId: Long, toThingId: Long, containerId: Long, onError: (String) -> Unit): Connection?
    suspend fun deleteConnectionToUser(userId: Long, toUserId: Long): MessageReturn?
    suspend fun removeInterestSwipe(userId: Long, toUserId: Long, containerId: Long, onError: (String) -> Unit): Connection?
    suspend fun removeSkipSwipe(userId: Long, toUserId: Long, containerId: Long, onError: (String) -> Unit): Connection?

    /** onAnswerSuccess gets whether the answer was "yes". */
    suspend fun answerSkipInterested(
        userId: Long, toUserId: Long, containerId: Long, answer: String,
        onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit
    ): Unit?

    suspend fun answerSkipInterestedArtificial(
        userId: Long, toUserId: Long, containerId: Long, answer: String,
        onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit
    ): Unit?

    suspend fun getPendingMeetingCount(
        containerId: Long, thingId: String,
        onPendingMeetingLimitNotHit: () -> Unit, onPendingMeetingLimitHit: (Int) -> Unit, onError: (String) -> Unit
    ): Unit?
}
