package events.grip.core.data.leads

import at.intros.api.models.teams.NoteData

/**
 * The leads screen's operations for the session's container. Null answers mean the call failed.
 */
interface LeadsUseCase {
    /**
     * Signs in to the teams API and finds (or has the server make) the contact record of the thing
     * in the user's first team at the event; null without network, a team or an answer.
     */
    suspend fun getLead(thingId: Long): Lead?
    suspend fun getNotes(lead: Lead): List<NoteData>?
    suspend fun createNote(lead: Lead, content: String): NoteData?
    suspend fun deleteNote(lead: Lead, noteId: Long): NoteData?
    suspend fun updateRating(lead: Lead, rating: Float): Float?
}
