/*
 * Calls the REST API for a user's meetings in a container and turns the network response into a
 * list.
 */
package events.grip.core.data.meeting

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.Meeting

class MeetingRepositoryImpl(private val restApi: RestApi): MeetingRepository {

    override suspend fun getMeetingsForUser(
        userId: Long,
        containerId: Long,
        onError: (String) -> Unit
    ): List<Meeting>? {
        when (val response: NetworkResponse<List<Meeting>> =
            restApi.getMeetingsForUser(userId, containerId)) {
            is NetworkResponse.Success -> {
                // A success with null data also becomes an empty list.
                return response.data ?: arrayListOf()
            }
            is NetworkResponse.Error -> {
                // An error with a message goes to onError and returns an empty list, while an
                // error without a message falls through to the null return.
                response.message?.run {
                    onError(this)
                    return arrayListOf()
                }
            }
        }
        return null
    }

}
