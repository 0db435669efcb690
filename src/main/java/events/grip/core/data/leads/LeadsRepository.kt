/*
 * The calls depend on each other in a fixed order. teamLogin gives the token, getTeams and
 * getContactId use it, and their results fill a Lead, which the note and rating calls need. A null
 * at any step leaves nothing to build the next call from.
 */
package events.grip.core.data.leads

import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamDetails

/**
 * Lead retrieval over the teams API: the team token, the user's teams, a thing's contact record
 * in a team, and that contact's notes and score. Each answer is null when the call failed.
 */
interface LeadsRepository {
    /**
     * The token belongs to one container. A Lead keeps its own copy, so later calls don't need
     * teamLogin again.
     */
    suspend fun teamLogin(containerId: Long): String?
    suspend fun getTeams(containerId: Long, token: String): List<TeamDetails>?
    suspend fun getContactId(team: TeamDetails, thingId: Long, token: String): Long?
    suspend fun getNotes(lead: Lead): List<NoteData>?
    suspend fun createNote(lead: Lead, content: String): NoteData?
    suspend fun deleteNote(lead: Lead, noteId: Long): NoteData?
    suspend fun updateRating(lead: Lead, rating: Float): Float?
}

/** A scanned thing as the contact record of the user's team, with the token the team calls take. */
data class Lead(val teamId: Long, val eventId: Long, val contactId: Long, val token: String)
