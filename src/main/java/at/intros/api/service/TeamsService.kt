/*
 * Declares the lead-retrieval calls of a team, which chain through ids. getTeamDetails maps a
 * container to the user's teams, and each team supplies the teamID and eventID that every later
 * path needs. getContactID turns a thing into an eventContactID, and the notes and score calls
 * hang off that contact. The token is a parameter of every call rather than a shared header, so
 * callers pass it each time. Each call returns Retrofit's Response, so an HTTP error comes back
 * with isSuccessful false instead of being thrown.
 */
package at.intros.api.service

import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.teams.LeadScoreCurrentScoreBody
import at.intros.api.models.teams.LeadScoreUpdatedModel
import at.intros.api.models.teams.NoteBody
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamContactID
import at.intros.api.models.teams.TeamDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for lead retrieval on the teams host. Every call carries the team token as
 * "Bearer <token>" in its Authorization header, which the auth interceptor leaves as it is.
 */
interface TeamsService {

    /**
     * A container can yield several teams, hence the array model. Each entry supplies the teamID
     * and eventID for the calls below.
     */
    @GET("team/container/{containerID}")
    suspend fun getTeamDetails(
        @Path("containerID") containerID: Long,
        @Header("Authorization") token: String
    ): Response<BaseArrayModel<TeamDetails>>

    /**
     * The team's contact record of a thing, created on first use.
     */
    @GET("team/{teamID}/event/{eventID}/thing/{eventThingID}/contact")
    suspend fun getContactID(
        @Path("teamID") teamID: Long,
        @Path("eventID") eventID: Long,
        @Path("eventThingID") eventThingID: Long,
        @Header("Authorization") token: String
    ): Response<BaseModel<TeamContactID>>

    /**
     * One page of notes; newestFirst = 1 lists the latest note first. The list comes in "data" of
     * a BaseModel.
     */
    @GET("team/{teamID}/event/{eventID}/contact/{eventContactID}/note")
    suspend fun getNotes(
        @Path("teamID") teamID: Long,
        @Path("eventID") eventID: Long,
        @Path("eventContactID") eventContactID: Long,
        @Query("page") page: Int,
        @Query("newest_first") newestFirst: Int,
        @Header("Authorization") token: String
    ): Response<BaseModel<List<NoteData>>>

    /**
     * Posts the NoteBody as JSON and answers with the created note, whose id is what deleteNote
     * takes.
     */
    @POST("team/{teamID}/event/{eventID}/contact/{eventContactID}/note")
    @Headers("Content-type: application/json")
    suspend fun createNote(
        @Path("teamID") teamID: Long,
        @Path("eventID") eventID: Long,
        @Path("eventContactID") eventContactID: Long,
        @Header("Authorization") token: String,
        @Body body: NoteBody
    ): Response<BaseModel<NoteData>>

    /**
     * Deletes one note by NoteData.id. All four ids travel in the path, and nothing goes in a
     * body.
     */
    @DELETE("team/{teamID}/event/{eventID}/contact/{eventContactID}/note/{noteId}")
    suspend fun deleteNote(
        @Path("teamID") teamID: Long,
        @Path("eventID") eventID: Long,
        @Path("eventContactID") eventContactID: Long,
        @Path("noteId") noteId: Long,
        @Header("Authorization") token: String
    ): Response<BaseModel<NoteData>>

    /**
     * The PUT sets the contact's score from body.rating, sent as "current_score". The reply's
     * currentScore is null when the answer lacks that key.
     */
    @PUT("team/{teamID}/event/{eventID}/contact/{eventContactID}/score")
    @Headers("Content-type: application/json")
    suspend fun updateLeadScore(
        @Path("teamID") teamID: Long,
        @Path("eventID") eventID: Long,
        @Path("eventContactID") eventContactID: Long,
        @Header("Authorization") token: String,
        @Body body: LeadScoreCurrentScoreBody
    ): Response<BaseModel<LeadScoreUpdatedModel>>
}
