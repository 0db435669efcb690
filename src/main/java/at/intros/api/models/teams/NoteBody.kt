/*
 * Body of TeamsService.createNote, with the note's text under "content".
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class NoteBody(
    @SerializedName("content")
    val content: String
)
