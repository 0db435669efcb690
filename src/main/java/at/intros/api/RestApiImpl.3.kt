package at.intros.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.ConfigResult
import at.intros.api.models.Connection
import at.intros.api.models.Meeting
import at.intros.api.models.MeetingDate
import at.intros.api.models.MeetingId
import at.intros.api.models.MessageReturn
import at.intros.api.models.NotificationsArrayModel
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.User
import at.intros.api.models.postmodels.PostChatMessage
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingAccept
import at.intros.api.models.postmodels.PostMeetingReschedule
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.service.ApiService
import at.intros.api.service.ChatService
import at.intros.api.service.ContainerService
import at.intros.api.service.MeetingService
import at.intros.api.service.UserService

/**
 * Implements RestApi by forwarding each call to one service interface, with no logic of its own.
 * Two styles sit side by side: suspend methods return a NetworkResponse, while the others report
 * through a RestCallback passed to executeBase or executeBaseArray.
 */
class RestApiImpl constructor(
        private val restDataProvider: RestDataProvider,
        private val apiService: ApiService,
        private val containerService: ContainerService,
        private val chatService: ChatService,
        private val meetingService: MeetingService,
        private val userService: UserService) : RestApi {

    override suspend fun getConnectionToUser(thingId: Long, toThingId: Long, containerId: Long): NetworkResponse<Connection?> {
        return executeBase {
            containerService.getConnectionToUser(thingId, toThingId, containerId)
        }
    }

    /**
     * page is nullable here but required in getChatSearchList.
     */
    override fun getChatList(page: Int?, restCallback: RestCallback<List<ChatItem>>) {
        executeBaseArray(restCallback) {
            chatService.getChatList(page)
        }
    }

    override fun getChatSearchList(search: String?, page: Int, restCallback: RestCallback<List<ChatItem>>) {
        executeBaseArray(restCallback) {
            chatService.getChatSearchList(search, page)
        }
    }

    override fun getChatMessagesCall(thingId: Long, restCallback: RestCallback<List<ChatMessage>>) {
        executeBaseArray(restCallback) {
            chatService.getChatMessagesCall(thingId)
        }
    }

    /**
     * userId is accepted but never sent; only thingId and the message text reach the service.
     */
    override fun postChatMessagesCall(thingId: Long, userId: Long, message: String, restCallback: RestCallback<MessageReturn?>) {
        executeBase(restCallback) {
            chatService.postChatMessagesCall(thingId, PostChatMessage(message))
        }
    }

    /**
     * meetingStatus is sent only as the body of PostMeetingAccept, while meetingId and thingId go
     * as plain arguments to the service.
     */
    override fun acceptOrDeclineMeeting(meetingId: String, thingId: String, meetingStatus: String, restCallback: RestCallback<MessageReturn?>) {
        executeBase(restCallback) {
            meetingService.acceptOrDeclineMeeting(meetingId, thingId, PostMeetingAccept(meetingStatus))
        }
    }

    override fun patchMeeting(meetingId: String, p: PostMeetingReschedule, restCallback: RestCallback<MessageReturn?>) {
        executeBase(restCallback) {
            meetingService.patchMeeting(meetingId, p)
        }
    }

    override fun postMeeting(p: PostMeeting, restCallback: RestCallback<MeetingId?>) {
        executeBase(restCallback) {
            meetingService.postMeeting(p)
        }
    }

    /**
     * meetingIds, timezone and containerId are nullable and passed through unchanged, leaving to
     * the service how an absent value is sent.
     */
    override fun getMeetingDates(thingId: Long, meetingIds: String?, timezone: String?, containerId: String?, restCallback: RestCallback<List<MeetingDate>?>) {
        executeBaseArray(restCallback) {
            meetingService.getMeetingDates(thingId, meetingIds, timezone, containerId)
        }
    }

    /**
     * This callback method calls getMeetingWithUserOld, while getMeetingsForUser below calls
     * getMeetingWithUser, so the two can hit different endpoints for the same thingId and
     * containerId.
     */
    override fun getMeetingWithUser(thingId: Long, containerId: Long, restCallback: RestCallback<List<Meeting>?>) {
        executeBaseArray(restCallback) {
            meetingService.getMeetingWithUserOld(thingId, containerId)
        }
    }

    /**
     * List results use executeBaseArray and single objects use executeBase; keep that pairing when
     * adding calls.
     */
    override suspend fun getMeetingsForUser(thingId: Long, containerId: Long): NetworkResponse<List<Meeting>> {
        return executeBaseArray {
            meetingService.getMeetingWithUser(thingId, containerId)
        }
    }

    /**
     * The app authorization is read from restDataProvider on every call, not stored here.
     */
    override suspend fun getAppConfig(): NetworkResponse<ConfigResult?> {
        return executeBase {
            apiService.configCall(restDataProvider.getAppAuthorization())
        }
    }

    override suspend fun loginSsoProprietary(ssoLogin: PostSSOLogin): NetworkResponse<User?> {
        return executeBase {
            userService.loginSsoProprietary(ssoLogin)
        }
    }

    override suspend fun loginSsoSaml(ssoLogin: PostSSOLoginNew): NetworkResponse<User?> {
        return executeBase {
            userService.loginSsoSaml(ssoLogin)
        }
    }

    override suspend fun getSSOLoginInfo(): NetworkResponse<SSOLoginInfo?> {
        return executeBase {
            userService.getSSOLoginInfo()
        }
    }

    override suspend fun getNotifications(containerId: Long): NetworkResponse<NotificationsArrayModel?> {
        return executeBase {
            userService.getNotifications(containerId)
        }
    }

}
