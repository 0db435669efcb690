/*
 * Turns session detail, sponsor, schedule and rating actions into callback results for a caller.
 * It delegates the remote work to SessionRepository and RatingsRepository and reads the current
 * user from ApplicationSession. Each public method returns silently on a null input or a missing
 * user. Otherwise it calls a repository, and only on success does it change the EventProgramItem
 * in place and pass it back through onEventProgramItem. After an item is delivered from details or
 * rating, setupSessionVideo uses the end time and the video URLs to decide whether a video exists
 * and which VideoType to report.
 */
package events.grip.core.data.session

import at.intros.api.models.EventProgramItem
import at.intros.api.models.GenericModel
import events.grip.core.ApplicationSession

class SessionUseCaseImpl(
    private val repository: SessionRepository,
    private val ratingsRepository: RatingsRepository,
    private val applicationSession: ApplicationSession
) : SessionUseCase {

    /**
     * Returns null without calling any callback when session is null; otherwise the item is
     * delivered first and the video callbacks fire afterwards.
     */
    override fun updateSessionLiveData(
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit
    ): Unit? = session?.let { eventProgramItem ->
        onEventProgramItem(eventProgramItem)
        setupSessionVideo(eventProgramItem, onVideoType, onVideoExist)
    }

    override suspend fun getSessionDetails(
        sessionId: String?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit,
        onEventForbidden: (Boolean) -> Unit
    ) {
        sessionId?.let {
            // Only a non-null item from the repository reaches the callbacks here; a null result
            // ends the call without any further callback from this method.
            repository.getSessionDetails(it, onError, onEventForbidden)
                ?.let {
                    updateSessionLiveData(
                        it,
                        onEventProgramItem,
                        onVideoType,
                        onVideoExist
                    )
                }
        }
    }

    override suspend fun getSessionSponsor(
        sessionId: String?,
        onSessionSponsor: (GenericModel) -> Unit
    ) {
        sessionId?.let {
            repository.getSessionSponsor(it, onSessionSponsor)
        }
    }

    override suspend fun addToSchedule(
        session: EventProgramItem?,
        isFromEventProgram: Boolean?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onLimitReached: (String) -> Unit,
        onSessionPermissionError: () -> Unit,
        onError: (String) -> Unit
    ) {
        // A missing user, session, flag or session id ends the call quietly, with no onError call
        // from this method.
        val userId = applicationSession.currentUser?.id ?: return
        session ?: return
        isFromEventProgram ?: return
        session.id ?: return

        val response = repository.addToSchedule(
            session.id!!,
            userId.toString(),
            isFromEventProgram,
            onLimitReached,
            onSessionPermissionError,
            onError
        )

        // Local attendance state changes only when the repository returns true; false leaves the
        // item untouched and delivers nothing.
        if (response) {
            sessionAddedSuccessfully(session, onEventProgramItem)
        }
    }

    override suspend fun removeFromSchedule(
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit
    ) {
        val userId = applicationSession.currentUser?.id ?: return
        session ?: return
        session.id ?: return

        val response = repository.removeFromSchedule(
            session.id!!, userId.toString(), onError
        )

        if (response) {
            sessionRemovedSuccessfully(session, onEventProgramItem)
        }
    }

    override suspend fun sendRating(
        ratingValue: Int?,
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit
    ) {
        // Any null guard below ends the call with no callback, so a missing rating value is never
        // reported as an error here.
        val userId = applicationSession.currentUser?.id ?: return
        session ?: return
        session.id ?: return
        ratingValue ?: return

        val newRating = ratingsRepository.sendRating(
            session.id!!,
            userId,
            ratingValue,
            onError
        )

        newRating?.let {
            // The caller receives the value returned by insertNewRating, while the video state is
            // recomputed from the original session.
            onEventProgramItem(insertNewRating(session, it))
            setupSessionVideo(session, onVideoType, onVideoExist)
        }
    }

    private fun setupSessionVideo(
        session: EventProgramItem,
        onVideoType: (VideoType) -> Unit,
        onVideoExist: (Boolean) -> Unit
    ) {
        // Converts the end time from seconds to milliseconds so it can be compared with
        // currentTimeMillis, e.g. 1700000000 becomes 1700000000000.
        val dateEndInMillis = session.dateEnd * DATE_MS_MULTIPLIER
        val livestreamVideoUrl = session.livestreamVideoUrl
        val recordingVideoUrl = session.recordingVideoUrl

        // Branch order matters: before the end time a livestream URL wins over a recording, but
        // afterwards only a recording counts, so a session with only a stream that has ended
        // reports no video.
        when {
            // Session hasn't ended yet and a video is available
            dateEndInMillis > System.currentTimeMillis() && (!livestreamVideoUrl.isNullOrBlank() || !recordingVideoUrl.isNullOrBlank()) -> {
                onVideoExist(true)

                if (!livestreamVideoUrl.isNullOrBlank()) {
                    onVideoType(VideoType.STREAMING)
                } else {
                    onVideoType(VideoType.RECORDING)
                }
            }
            // Recording is available
            !recordingVideoUrl.isNullOrBlank() -> {
                onVideoType(VideoType.RECORDING)
                onVideoExist(true)
            }
            else -> {
                onVideoExist(false)
            }
        }
    }

    private fun sessionAddedSuccessfully(
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit
    ) {
        session?.let {
            it.isAttending = 1
            // A null count stays null and is not started at 1; for example 5 becomes 6.
            it.participantsCount = when (it.participantsCount) {
                null -> null
                else -> it.participantsCount!! + 1
            }

            onEventProgramItem(it)
        }
    }

    private fun sessionRemovedSuccessfully(
        session: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit
    ) {
        session?.let {
            it.isAttending = 0
            // Unlike adding, a null count becomes 0 here, and coerceAtLeast keeps a count of 0
            // from dropping to -1.
            it.participantsCount = when (it.participantsCount) {
                null -> 0
                else -> (it.participantsCount!! - 1).coerceAtLeast(0)
            }

            onEventProgramItem(it)
        }
    }

    companion object {
        const val DATE_MS_MULTIPLIER = 1000
    }
}
