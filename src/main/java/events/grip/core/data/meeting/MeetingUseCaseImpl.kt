/*
 * Fetches the user's meetings for the session's current container, drops declined meetings and
 * unaccepted meetings that have ended, and passes the rest to onMeetingsSuccess, sorted for the
 * session's current user.
 */
package events.grip.core.data.meeting

import at.intros.api.models.Meeting
import events.grip.core.ApplicationSession

class MeetingUseCaseImpl(
    private val meetingRepository: MeetingRepository,
    private val applicationSession: ApplicationSession
): MeetingUseCase {

    override suspend fun getMeetingsForUser(
        userId: Long,
        onMeetingsSuccess: (List<Meeting>) -> Unit,
        onError: (String) -> Unit
    ) {
        // The repository calls onError itself, and a null result leaves the output empty.
        val meetings = meetingRepository.getMeetingsForUser(userId, applicationSession.currentContainerID, onError)

        val outMeetings = mutableListOf<Meeting>()
        meetings?.forEach { meeting: Meeting ->
            // skip declined meetings
            if (meeting.isDeclined())
                return@forEach

            // skip not accepted meetings that are already finished
            if (!meeting.isAccepted())
                if (meetingIsntFinished(meeting).not())
                    return@forEach

            outMeetings.add(meeting)
        }


        // When nothing is left, onMeetingsSuccess is never called, so an empty result triggers no
        // callback at all.
        if (outMeetings.isNotEmpty())
            onMeetingsSuccess(outMeetings.sortedWith(MeetingStartTimeComparatorDesc(applicationSession.currentUserID)))
    }

    /**
     * A meeting that ends exactly now counts as finished.
     */
    private fun meetingIsntFinished(meeting: Meeting) = meeting.dateEndMillis > System.currentTimeMillis()

}
