package events.grip.core.data.thing

import at.intros.api.models.Connection
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User

/**
 * The profile, swipe and details screens' operations on other attendees, for the session's user
 * and container; its members come with those screens.
 */
interface ThingUseCase {
    /** The attendee, or null when the call failed; onError gets the server's message when there is one. */
    suspend fun getUser(thingId: Long, onError: (String) -> Unit): User?

    /** The attendee's contact details, as far as their sharing setting lets the user see them; null on failure. */
    suspend fun getContactInfo(thingId: Long): ThingContactInfo?

    /** The user's connection to the attendee; null on failure. */
    suspend fun getConnection(thingId: Long): Connection?

    /** Ends the user's connection to the attendee; true when the server did. */
    suspend fun removeConnection(thingId: Long): Boolean

    /**
     * The session's user answers another user of the current event with a swipe ("yes" or "no");
     * onAnswerSuccess gets whether the answer was yes. The callbacks run on the network's thread.
     */
    suspend fun answerSkipInterestedArtificial(toUserId: Long, answer: String, onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit)
}
