/*
 * Implements the session calls on ioCoroutineContext and maps each NetworkResponse to a return
 * value plus at most one callback. Status codes are read only from NetworkResponse.Error.Failure,
 * and only 403 and 409 are told apart. Because the callbacks run inside withContext, they run on
 * the I/O context, and callers must move to their own thread before touching UI state.
 */
package events.grip.core.data.session

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.EventProgramItem
import at.intros.api.models.GenericModel
import com.zenredor.commons.ext.getDeviceLangLocale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : SessionRepository {

    companion object {
        // the codes EventProgramEndpoint tells apart when a session is added
        private const val CODE_FORBIDDEN = 403
        private const val CODE_LIMIT_REACHED = 409
    }

    override suspend fun getSessionDetails(
        sessionId: String,
        onError: (String) -> Unit,
        onEventForbidden: (Boolean) -> Unit
    ): EventProgramItem? = withContext(ioCoroutineContext) {
        // The locale that getDeviceLangLocale returns is sent with each request, so the same
        // session can come back in different languages on different devices.
        when (val response = restApi.getSessionDetails(sessionId, getDeviceLangLocale())) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> {
                // Only a Failure carries a status code, so any other Error, and any Failure with a
                // different code, goes to onError with its message. onEventForbidden is always
                // called with true.
                if (response is NetworkResponse.Error.Failure && response.statusCode == CODE_FORBIDDEN) {
                    onEventForbidden(true)
                } else {
                    onError(response.message)
                }
                null
            }
        }
    }

    override suspend fun getSessionSponsor(sessionId: String, onSessionSponsor: (GenericModel) -> Unit) =
        withContext(ioCoroutineContext) {
            val response = restApi.getSessionSponsor(sessionId)
            if (response is NetworkResponse.Success) {
                // An empty sponsor list and a failed call both end without any callback.
                response.data.firstOrNull()?.let(onSessionSponsor)
            }
            // The explicit Unit is the block's result, because an if without an else cannot serve
            // as an expression.
            Unit
        }

    override suspend fun addToSchedule(
        sessionId: String,
        userId: String,
        isFromEventProgram: Boolean,
        onLimitReached: (String) -> Unit,
        onSessionPermissionError: () -> Unit,
        onError: (String) -> Unit
    ): Boolean = withContext(ioCoroutineContext) {
        when (val response = restApi.addToSchedule(sessionId, userId, isFromEventProgram)) {
            is NetworkResponse.Success -> true
            is NetworkResponse.Error -> {
                // An Error that is not a Failure gives a null status, which falls to else; a
                // Failure with 409, for example, calls only onLimitReached, and the method still
                // returns false.
                when ((response as? NetworkResponse.Error.Failure)?.statusCode) {
                    CODE_LIMIT_REACHED -> onLimitReached(response.message)
                    CODE_FORBIDDEN -> onSessionPermissionError()
                    else -> onError(response.message)
                }
                false
            }
        }
    }

    override suspend fun removeFromSchedule(sessionId: String, userId: String, onError: (String) -> Unit): Boolean =
        withContext(ioCoroutineContext) {
            // Unlike addToSchedule, no status code is told apart here; every Error goes to
            // onError.
            when (val response = restApi.removeFromSchedule(sessionId, userId)) {
                is NetworkResponse.Success -> true
                is NetworkResponse.Error -> {
                    onError(response.message)
                    false
                }
            }
        }
}
