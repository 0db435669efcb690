/*
 * Declares one suspend endpoint that posts a container id as JSON to team/login and returns a
 * TeamToken wrapped in BaseModel.
 */
package at.intros.api.service

import at.intros.api.models.BaseModel
import at.intros.api.models.teams.TeamContainerID
import at.intros.api.models.teams.TeamToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TeamsLoginService {
    @POST("team/login")
    @Headers("Content-type: application/json")
    suspend fun teamLogin(@Body containerID: TeamContainerID): Response<BaseModel<TeamToken>>


}
