/*
 * Fetches a user's meetings in a container and sends error messages through a callback.
 */
package events.grip.core.data.meeting

import at.intros.api.models.Meeting

interface MeetingRepository {
    suspend fun getMeetingsForUser(
        userId: Long,
        containerId: Long,
        onError: (String) -> Unit
    ): List<Meeting>?
}
