/*
 * Loads a user's meetings and hands them to a success or an error callback.
 */
package events.grip.core.data.meeting

import at.intros.api.models.Meeting

interface MeetingUseCase {
    suspend fun getMeetingsForUser(
        userId: Long,
        onMeetingsSuccess: (List<Meeting>) -> Unit,
        onError: (String) -> Unit
    )
}
