/*
 * Builds a Lead from the session's container and a thing id in four ordered steps, each of which
 * can end in null. The note and rating calls then go straight to the repository.
 */
package events.grip.core.data.leads

import at.intros.api.NetworkInfo
import at.intros.api.models.teams.NoteData
import events.grip.core.ApplicationSession

class LeadsUseCaseImpl(
    private val leadsRepository: LeadsRepository,
    private val networkInfo: NetworkInfo,
    private val applicationSession: ApplicationSession
) : LeadsUseCase {

    override suspend fun getLead(thingId: Long): Lead? {
        // Checked first so that no call goes out offline; this null looks the same to the caller
        // as any later failed step.
        if (!networkInfo.isNetworkAvailable()) return null
        val containerId = applicationSession.currentContainerID
        val token = leadsRepository.teamLogin(containerId) ?: return null
        // Only the first team the server lists is used; an empty list gives null, just like a
        // failed call.
        val team = leadsRepository.getTeams(containerId, token)?.firstOrNull() ?: return null
        val contactId = leadsRepository.getContactId(team, thingId, token) ?: return null
        // The token from teamLogin stays in the Lead, so later note and rating calls reuse it
        // without signing in again.
        return Lead(team.teamID, team.eventID, contactId, token)
    }

    override suspend fun getNotes(lead: Lead): List<NoteData>? = leadsRepository.getNotes(lead)

    override suspend fun createNote(lead: Lead, content: String): NoteData? =
        leadsRepository.createNote(lead, content)

    override suspend fun deleteNote(lead: Lead, noteId: Long): NoteData? =
        leadsRepository.deleteNote(lead, noteId)

    override suspend fun updateRating(lead: Lead, rating: Float): Float? =
        leadsRepository.updateRating(lead, rating)
}
