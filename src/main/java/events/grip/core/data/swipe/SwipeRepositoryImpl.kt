/*
 * Runs the match request on an I/O context and turns the response into a user list. Any error
 * yields an empty list, after optionally triggering logout and passing on the error message.
 */
package events.grip.core.data.swipe

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.User

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwipeRepositoryImpl(private val restApi: RestApi, private val ioCoroutineContext: CoroutineContext = Dispatchers.IO) : SwipeRepository {

    override suspend fun loadMoreCards(
        containerId: Long,
        doLogout: () -> Unit,
        onCardsLoadedError: (String) -> Unit
    ): List<User> {

        return withContext(ioCoroutineContext) {
            when (val response = restApi.getMatches2(containerId)) {
                is NetworkResponse.Success -> response.data ?: arrayListOf()
                is NetworkResponse.Error -> {
                    // Only a failure with status 412 triggers logout; other errors still reach the
                    // message callback and return empty.
                    if (response is NetworkResponse.Error.Failure && response.statusCode == 412) {
                        doLogout()
                    }
                    val errorMessage = response.message
                    if (errorMessage != null) {
                        onCardsLoadedError(errorMessage)
                    }
                    arrayListOf()
                }
            }
        }
    }
}
