/*
 * Wraps RestApi calls for users, contact info, connections, swipes, answers and pending meetings,
 * running each call inside withContext(ioCoroutineContext) and turning NetworkResponse into a
 * nullable result or callbacks. Most methods return the Success payload, and on Error pass any
 * non-null message to onError and yield null or Unit. After a successful call, the two
 * swipe-removal methods chain into getConnectionToUser, so the caller receives the fresh
 * connection. Callbacks are invoked inside withContext, so they run on ioCoroutineContext, not on
 * the caller's context.
 */
package events.grip.core.data.thing

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.Connection
import at.intros.api.models.MeetingLimitInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.IO is only the default; passing another context moves both the network calls and the
 * callbacks onto it.
 */
internal class ThingRepositoryImpl(private val restApi: RestApi,
                                   private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
): ThingRepository {

    companion object {
        /**
         * Answers are compared with ==, so only exactly "yes" counts as true; "Yes" or "y" is
         * reported as false.
         */
        private const val ANSWER_YES = "yes"
    }

    /**
     * The User is both passed to onUser and returned. If Success carries null data, neither
     * callback fires and null is returned; an Error with a null message also returns null
     * silently.
     */
    override suspend fun getUser(userId: Long, containerId: Long, onUser: (User) -> Unit, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        when (val user = restApi.getUser(userId, containerId)) {
            is NetworkResponse.Success -> user.data?.also { onUser(it) }
            is NetworkResponse.Error -> {
                user.message?.let { onError(it) }
                null
            }
        }
    }

    override suspend fun getUserContactInfo(userId: Long, containerId: Long, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        when (val contactInfo = restApi.getContactInfo(userId, containerId)) {
            is NetworkResponse.Success -> contactInfo.data
            is NetworkResponse.Error -> {
                contactInfo.message?.let { onError(it) }
                null
            }
        }
    }

    override suspend fun getConnectionToUser(thingId: Long, toThingId: Long, containerId: Long, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        when (val connection = restApi.getConnectionToUser(thingId, toThingId, containerId)) {
            is NetworkResponse.Success -> connection.data
            is NetworkResponse.Error -> {
                connection.message?.let { onError(it) }
                null
            }
        }
    }

    /**
     * There is no onError here, so an Error gives null with its message discarded.
     */
    override suspend fun deleteConnectionToUser(userId: Long, toUserId: Long) = withContext(ioCoroutineContext) {
        when (val messageReturn = restApi.deleteConnection(userId, toUserId)) {
            is NetworkResponse.Success -> messageReturn.data
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun removeInterestSwipe(userId: Long, toUserId: Long, containerId: Long, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        val response = restApi.removeSwipe(userId, toUserId, containerId)
        when (response) {
            is NetworkResponse.Success -> {
                // The return value is the connection fetched by this second request, not the
                // removeSwipe payload. If this fetch fails, its message goes to onError and null
                // is returned, so the caller cannot tell which request failed.
                getConnectionToUser(userId, toUserId, containerId, onError)
            }
            is NetworkResponse.Error -> {
                response.message?.let { onError(it) }
                null
            }
        }
    }

    override suspend fun removeSkipSwipe(userId: Long, toUserId: Long, containerId: Long, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        val response = restApi.removeSkippedSwipe(userId, toUserId, containerId)
        when (response) {
            is NetworkResponse.Success -> {
                // Same chaining as removeInterestSwipe, but it follows removeSkippedSwipe.
                getConnectionToUser(userId, toUserId, containerId, onError)
            }
            is NetworkResponse.Error -> {
                response.message?.let { onError(it) }
                null
            }
        }
    }

    override suspend fun answerSkipInterested(userId: Long, toUserId: Long, containerId: Long, answer: String, onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        // userId is accepted but never sent; the request uses only toUserId, containerId and
        // answer.
        when (val response = restApi.postAnswerManual(toUserId, containerId, answer)){
            is NetworkResponse.Success -> {
                onAnswerSuccess(answer == ANSWER_YES)
            }
            is NetworkResponse.Error -> {
                response.message?.let { onError(it) }
            }
        }
    }

    override suspend fun answerSkipInterestedArtificial(userId: Long, toUserId: Long, containerId: Long, answer: String, onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        // postAnswer takes containerId, answer, toUserId in that order, which differs from
        // postAnswerManual.
        when (val response = restApi.postAnswer(containerId, answer, toUserId)) {
            is NetworkResponse.Success -> {
                onAnswerSuccess(answer == ANSWER_YES)
            }
            is NetworkResponse.Error -> {
                response.message?.let { onError(it) }
            }
        }
    }

    override suspend fun getPendingMeetingCount(containerId: Long, thingId: String, onPendingMeetingLimitNotHit: () -> Unit, onPendingMeetingLimitHit: (Int) -> Unit, onError: (String) -> Unit) = withContext(ioCoroutineContext) {
        when (val result = restApi.getPendingMeetingCount(containerId, thingId)) {
            is NetworkResponse.Success -> {
                // Null data invokes no callback at all.
                result.data?.let {
                    // A true result leads to onPendingMeetingLimitNotHit; a false result passes
                    // pendingMeetingsLimit to onPendingMeetingLimitHit.
                    if (it.hasGotPendingMeetings()) {
                        onPendingMeetingLimitNotHit()
                    } else {
                        onPendingMeetingLimitHit(it.pendingMeetingsLimit)
                    }
                }
            }
            is NetworkResponse.Error -> {
                result.message?.let { onError(it) }
            }
        }
    }
}
