/*
 * Wraps the REST API's teams calls for leads: each method makes one call, turns any failed
 * response into null through dataOrNull, and keeps only the field its caller needs. The Lead that
 * the note and rating methods take carries the team, event and contact ids plus the token. To
 * build one, a caller first calls teamLogin, then getTeams, then getContactId.
 */
package events.grip.core.data.leads

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamDetails
import com.zenredor.database.GripDatabase

class LeadsRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase
) : LeadsRepository {

    override suspend fun teamLogin(containerId: Long): String? =
        restApi.teamLogin(containerId).dataOrNull()?.token

    override suspend fun getTeams(containerId: Long, token: String): List<TeamDetails>? =
        restApi.getTeamDetails(containerId, token).dataOrNull()

    override suspend fun getContactId(team: TeamDetails, thingId: Long, token: String): Long? =
        restApi.getContactID(team.teamID, team.eventID, thingId, token).dataOrNull()?.eventContactID

    /** The first page, newest note first. */
    override suspend fun getNotes(lead: Lead): List<NoteData>? =
        restApi.getNotes(lead.teamId, lead.eventId, lead.contactId, 1, lead.token).dataOrNull()

    override suspend fun createNote(lead: Lead, content: String): NoteData? =
        restApi.createNote(lead.teamId, lead.eventId, lead.contactId, content, lead.token).dataOrNull()

    /**
     * Here the token comes before noteId in the API call, unlike the other calls that take the
     * Lead's ids.
     */
    override suspend fun deleteNote(lead: Lead, noteId: Long): NoteData? =
        restApi.deleteNote(lead.teamId, lead.eventId, lead.contactId, lead.token, noteId).dataOrNull()

    /**
     * Returns currentScore from the server's answer, not the rating that was passed in.
     */
    override suspend fun updateRating(lead: Lead, rating: Float): Float? =
        restApi.updateRating(lead.teamId, lead.eventId, lead.contactId, rating, lead.token).dataOrNull()?.currentScore

    /**
     * Every response that is not a Success becomes null, so callers see the same null for every
     * kind of error.
     */
    private fun <T> NetworkResponse<T>.dataOrNull(): T? = (this as? NetworkResponse.Success)?.data
}
