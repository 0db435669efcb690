/*
 * Declares the server calls behind a session's details screen. Each call reports its outcome both
 * as a return value and through callbacks, and the callbacks separate the kinds of failure, so
 * callers never read status codes. A null or false result always comes with at most one callback
 * having run; getSessionSponsor has no error callback, so its failures stay silent.
 */
package events.grip.core.data.session

import at.intros.api.models.EventProgramItem
import at.intros.api.models.GenericModel

interface SessionRepository {
    /**
     * The session in the device language. Null on an error: a refused one (403) goes to
     * onEventForbidden, any other to onError.
     */
    suspend fun getSessionDetails(
        sessionId: String,
        onError: (String) -> Unit,
        onEventForbidden: (Boolean) -> Unit
    ): EventProgramItem?

    /** The session's first sponsor goes to onSessionSponsor; nothing is called without one. */
    suspend fun getSessionSponsor(sessionId: String, onSessionSponsor: (GenericModel) -> Unit)

    /**
     * True when the session was added to the user's schedule. A full schedule (409) goes to
     * onLimitReached, a missing permission (403) to onSessionPermissionError, the rest to onError.
     */
    suspend fun addToSchedule(
        sessionId: String,
        userId: String,
        isFromEventProgram: Boolean,
        onLimitReached: (String) -> Unit,
        onSessionPermissionError: () -> Unit,
        onError: (String) -> Unit
    ): Boolean

    /** True when the session was taken off the user's schedule. */
    suspend fun removeFromSchedule(sessionId: String, userId: String, onError: (String) -> Unit): Boolean
}
