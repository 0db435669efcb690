/*
 * Declares what the session details screen can do with a session. Inputs that may be missing come
 * in as nullable values (sessionId, session, ratingValue, isFromEventProgram), and results arrive
 * through callbacks rather than return values. The updated EventProgramItem, its VideoType and
 * whether a video exists each come through their own callback.
 */
package events.grip.core.data.session

import at.intros.api.models.EventProgramItem
import at.intros.api.models.GenericModel

/**
 * A session of the event program on its details screen; the user comes from the session.
 * Results arrive through the callbacks.
 */
interface SessionUseCase {
    /**
     * The only member that is not suspend; it returns Unit? rather than Unit.
     */
    fun updateSessionLiveData(
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit
    ): Unit?

    suspend fun getSessionDetails(
        sessionId: String?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit,
        onEventForbidden: (Boolean) -> Unit
    )

    /**
     * Takes a sessionId that may be null, unlike SessionRepository's version, which requires one.
     */
    suspend fun getSessionSponsor(sessionId: String?, onSessionSponsor: (GenericModel) -> Unit)

    /**
     * Takes the whole session rather than its id, and sends the changed item back through
     * onEventProgramItem.
     */
    suspend fun addToSchedule(
        session: EventProgramItem?,
        isFromEventProgram: Boolean?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onLimitReached: (String) -> Unit,
        onSessionPermissionError: () -> Unit,
        onError: (String) -> Unit
    )

    suspend fun removeFromSchedule(
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Reports a rating the same way getSessionDetails reports details: the item, its video type
     * and whether a video exists.
     */
    suspend fun sendRating(
        ratingValue: Int?,
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit
    )
}
