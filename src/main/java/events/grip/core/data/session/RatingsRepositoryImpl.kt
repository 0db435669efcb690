/*
 * Sends the rating on ioCoroutineContext. A Success returns the rating that was passed in, not
 * anything from the answer; an Error gives its message to onError and returns null.
 */
package events.grip.core.data.session

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RatingsRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : RatingsRepository {

    override suspend fun sendRating(sessionId: String, userId: Long, rating: Int, onError: (String) -> Unit): Int? =
        withContext(ioCoroutineContext) {
            when (val response = restApi.sendSessionRating(sessionId, userId, rating)) {
                is NetworkResponse.Success -> rating
                is NetworkResponse.Error -> {
                    // onError is called inside withContext, so it runs on ioCoroutineContext and
                    // not on the caller's thread.
                    onError(response.message)
                    null
                }
            }
        }
}
