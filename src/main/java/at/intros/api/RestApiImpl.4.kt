package at.intros.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.EventProgramItem
import at.intros.api.models.MeetingLimitInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.ScheduleItem
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.postmodels.PostManualSessionAdded
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.service.ApiService
import at.intros.api.service.ContainerService
import at.intros.api.service.UserService

/**
 * Each endpoint comes in a callback form and a suspend form; both delegate to the same service
 * interfaces through executeBase or executeBaseArray, which choose single-object or list handling.
 */
class RestApiImpl : RestApi {

    /**
     * Service fields are declared without initialisers, so they must be assigned in an init block
     * or constructor before any call.
     */
    private val apiService: ApiService
    private val containerService: ContainerService
    private val userService: UserService

    @Deprecated("Use one with tags")
    override fun getEventProgram(
        containerId: Long,
        locale: String?,
        restCallback: RestCallback<List<EventProgramItem>>
    ) {
        executeBaseArray(restCallback) {
            apiService.getEventProgram(containerId, locale)
        }
    }

    override suspend fun getSessionDetails(sessionId: String?, locale: String?): NetworkResponse<EventProgramItem> {
        return executeBase {
            apiService.getSessionDetails(sessionId, locale)
        }
    }


    @Deprecated("Use use suspend function addToSchedule()")
    override fun putJoinSession(
        sessionId: String?,
        thingId: String?,
        isFromEventProgram: Boolean,
        restCallback: RestCallback<MessageReturn>
    ) {
        executeBase(restCallback) {
            // Only sessions added from the event program are tagged "manual"; every other entry
            // point sends a null source, which leaves the origin unset in the request body.
            val source = if (isFromEventProgram) "manual" else null
            apiService.putJoinSessionOld(sessionId, thingId, PostManualSessionAdded(source))
        }
    }

   override suspend fun addToSchedule(
        sessionId : String?,
        thingId: String?,
        isFromEventProgram: Boolean
    ): NetworkResponse<MessageReturn> {
       return executeBase {
           // Same source rule as putJoinSession, so the deprecated and suspend paths tag additions
           // identically while both exist.
           val source = if (isFromEventProgram) "manual" else null
           apiService.addToSchedule(sessionId, thingId, PostManualSessionAdded(source))
       }
    }

    @Deprecated("Use use suspend function removeFromSchedule()")
    override fun deleteRemoveSession(
        sessionId: String?,
        thingId: String?,
        restCallback: RestCallback<MessageReturn>
    ) {
        executeBase(restCallback) {
            apiService.deleteRemoveSessionOld(sessionId, thingId)
        }
    }

    override suspend fun removeFromSchedule(
        sessionId: String?,
        thingId: String?
    ) : NetworkResponse<MessageReturn> {
        return executeBase {
            apiService.removeFromSchedule(sessionId, thingId)
        }
    }


    override fun getSchedule(containerId: String?, timezone: String?, restCallback: RestCallback<List<ScheduleItem>>) {
        executeBaseArray(restCallback) {
            apiService.getSchedule(containerId, timezone)
        }
    }

    override suspend fun postNotificationAction(
        notificationId: Long?,
        info: PostNotificationAction?
    ): NetworkResponse<Any> {
        // The response type is Any because only success or failure of the action is used, not a
        // typed body.
        return executeBase {
            userService.postNotificationAction(notificationId, info)
        }
    }

    @Deprecated("use suspend fun")
    override fun doGlobalSearch(
        containerId: Long, searchText: String?, page: Int,
        restCallback: RestCallback<List<User>>
    ) {
        executeBaseArray(restCallback) {
            containerService.doGlobalSearchOld(containerId, searchText, page)
        }
    }
    override suspend fun doGlobalSearch(
        containerId: Long,
        searchText: String?,
        page: Int
    ): NetworkResponse<List<User>> {
        // List results use executeBaseArray even in the suspend form, matching the callback
        // version of the same search.
        return executeBaseArray {
            containerService.doGlobalSearch(containerId, searchText, page)
        }
    }



    @Deprecated("use suspend function")
    override fun getPendingMeetingCount(
        containerId: Long, thingId: String?,
        restCallback: RestCallback<MeetingLimitInfo>
    ) {
        executeBase(restCallback) {
            containerService.getPendingMeetingCountOld(containerId, thingId)
        }
    }

    override suspend fun getPendingMeetingCount(
        containerId: Long,
        thingId: String?
    ): NetworkResponse<MeetingLimitInfo> {
        return executeBase {
            containerService.getPendingMeetingCount(containerId, thingId)
        }
    }

    override suspend fun login(email: String?, password: String?): NetworkResponse<BodyResponseNewLogin> {
        return executeBase {
            // The token is built inside the executeBase block, so any exception it throws flows
            // through the same wrapper as the network call instead of escaping to the caller.
            val authToken = createAuthToken(email, password)
            userService.login(authToken)
        }
    }

    override suspend fun verifyEmail(email: String?): NetworkResponse<User> {
        return executeBase {
            userService.verifyEmail(BodyEmail(email))
        }
    }
}
