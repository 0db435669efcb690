/*
 * Declares the app's whole REST surface, grouped by feature: login and account, thing lists and
 * swipes, profile and connections, chat and meetings, agenda and schedule, translations and
 * ratings, custom profile fields, filters and facets, contact sharing, ads, teams and lead notes.
 * Where an operation exists twice, Kotlin tells the overloads apart by the trailing RestCallback
 * parameter, so both forms can share one name. Most ids are Long, but some calls take them as
 * String or nullable String, and callers convert at the call site. The interface holds no state of
 * its own.
 */
package at.intros.api

import at.intros.api.models.Answer
import at.intros.api.models.AvailableFilter
import at.intros.api.models.AvailableFilterFacet
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.ConfigResult
import at.intros.api.models.Connection
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.Container
import at.intros.api.models.EventProgramItem
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.FilterValue
import at.intros.api.models.GenericModel
import at.intros.api.models.HostedBuyerInfo
import at.intros.api.models.ImageUpload
import at.intros.api.models.Meeting
import at.intros.api.models.MeetingDate
import at.intros.api.models.MeetingId
import at.intros.api.models.MeetingLimitInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.NotificationsArrayModel
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.Scan
import at.intros.api.models.ScheduleItem
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.agenda.EventProgramItemLocation
import at.intros.api.models.agenda.EventProgramItemTag
import at.intros.api.models.agenda.EventProgramItemTrack
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId
import at.intros.api.models.postmodels.PostMe
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingReschedule
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.models.sap.OrdersResponse
import at.intros.api.models.teams.LeadScoreUpdatedModel
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamContactID
import at.intros.api.models.teams.TeamDetails
import at.intros.api.models.teams.TeamToken
import at.intros.api.models.userfeed.ApplicationPermissions
import at.intros.api.models.userfeed.UserfeedItem
import okhttp3.MultipartBody

/**
 * The app's REST client. Most calls come in two forms: a callback form for the Java screens,
 * which reports through RestCallback on the main thread, and a suspend form for the
 * repositories, which returns a NetworkResponse. Some pairs take their ids in a different order;
 * callers rely on the order written here.
 */
interface RestApi {
    // Session and login
    fun isLoggedIn(): Boolean
    /**
     * Takes non-null credentials, unlike login further down, which accepts nulls; both return the
     * same BodyResponseNewLogin type.
     */
    suspend fun loginSync(email: String, password: String): NetworkResponse<BodyResponseNewLogin>

    // Generic lists, containers, interest lists, scans
    fun getGenericUrl(url: String?, page: Int, callback: RestCallback<List<GenericModel>>)
    /**
     * Overload without the page argument. It shares its callback type with the paged form, so a
     * screen can switch between the two without changing its callback.
     */
    fun getGenericUrl(url: String?, callback: RestCallback<List<GenericModel>>)
    /**
     * Suspend only, with no paging or filter argument, so it asks for the complete container list
     * in one call.
     */
    suspend fun getContainers(): NetworkResponse<List<Container>>
    /**
     * The callback's list type is nullable, so onSuccess may receive null and the screen must
     * handle that as well as an empty list.
     */
    fun getInterestList(type: String?, containerId: Long, page: Int, restCallback: RestCallback<List<User>?>)
    /**
     * Search variant of getInterestList: the search text sits between containerId and page, and
     * the same nullable list type applies.
     */
    fun getInterestedSearchList(type: String?, containerId: Long, search: String?, page: Int, restCallback: RestCallback<List<User>?>)
    /**
     * Unlike most calls, the container, thing and scan ids are all Strings here, so numeric ids
     * must be turned into text before calling.
     */
    fun postScanIds(containerId: String, thingId: String, scanId: String, restCallback: RestCallback<List<Scan>?>)
    /**
     * Suspend twin of the call above, with the same String ids in the same order, but it declares
     * a non-null list.
     */
    suspend fun postScanIds(containerId: String, thingId: String, scanId: String): NetworkResponse<List<Scan>>
    /**
     * Callback form of the match reset for one container; onSuccess receives the server's
     * MessageReturn.
     */
    fun postResetMatches(containerId: Long, restCallback: RestCallback<MessageReturn>)
    suspend fun postResetMatches(containerId: Long): NetworkResponse<MessageReturn>

    // Containers, swipes, profile, connections
    suspend fun getContainerJoined(containerId: Long): NetworkResponse<Container>
    /**
     * The callback form declares a non-null list, while the suspend form below declares
     * List<User>?, so repository code must also handle a null list.
     */
    fun getMatches2(containerId: Long, restCallback: RestCallback<List<User>>)
    suspend fun getMatches2(containerId: Long): NetworkResponse<List<User>?>
    /**
     * Both forms of postAnswer take containerId, answer and thingId in the same order; the
     * Answer's isMatch reports the outcome of the swipe.
     */
    fun postAnswer(containerId: Long, answer: String?, thingId: Long, restCallback: RestCallback<Answer>)
    suspend fun postAnswer(containerId: Long, answer: String?, thingId: Long): NetworkResponse<Answer>
    /**
     * The callback form orders its arguments containerId, answer, thingId, the same order as
     * postAnswer.
     */
    fun postAnswerManual(containerId: Long, answer: String?, thingId: Long, restCallback: RestCallback<Answer>)
    /**
     * The suspend form moves thingId first. Because thingId and containerId are both Long, swapped
     * arguments still compile, so call sites must follow this exact order.
     */
    suspend fun postAnswerManual(thingId: Long, containerId: Long, answer: String?): NetworkResponse<Answer>
    /**
     * Takes a prepared multipart part; the signature also allows null.
     */
    suspend fun userPostImage(picture: MultipartBody.Part?): NetworkResponse<ImageUpload>
    suspend fun getMe(): NetworkResponse<User>
    /**
     * Sends the changes as PostMe for the given container and returns the updated User; postMe may
     * be null.
     */
    suspend fun patchMe(containerId: Long, postMe: PostMe?): NetworkResponse<User>
    /**
     * The callback form takes containerId and then thingId, and getUserSuspend keeps that order.
     * The suspend getUser further down reverses it, with the same two Long types.
     */
    fun getUser(containerId: Long, thingId: Long, restCallback: RestCallback<User>)
    suspend fun getUserSuspend(containerId: Long, thingId: Long): NetworkResponse<User>
    /**
     * toThingId is nullable in both forms, while thingId is always required.
     */
    fun deleteConnection(thingId: Long, toThingId: Long?, restCallback: RestCallback<MessageReturn>)
    suspend fun deleteConnection(thingId: Long, toThingId: Long?): NetworkResponse<MessageReturn>
    /**
     * Callback only, with no id parameter, so no argument names the account it acts on.
     */
    fun deleteUser(restCallback: RestCallback<MessageReturn>)
    /**
     * The callback order is containerId, thingId, toThingId. The suspend form below uses thingId,
     * toThingId, containerId and may return a null Connection, so the two cannot be swapped by
     * position.
     */
    fun getConnectionToUser(containerId: Long, thingId: Long, toThingId: Long, restCallback: RestCallback<Connection>)
    suspend fun getConnectionToUser(thingId: Long, toThingId: Long, containerId: Long): NetworkResponse<Connection?>

    // Chat, meetings, config, SSO, notifications
    fun getChatList(page: Int?, restCallback: RestCallback<List<ChatItem>>)
    /**
     * page is a plain Int here, while getChatList takes Int?, so only the list call accepts a
     * missing page.
     */
    fun getChatSearchList(search: String?, page: Int, restCallback: RestCallback<List<ChatItem>>)
    fun getChatMessagesCall(thingId: Long, restCallback: RestCallback<List<ChatMessage>>)
    /**
     * thingId and userId are adjacent Longs, so swapping them compiles; the declared result is
     * nullable.
     */
    fun postChatMessagesCall(thingId: Long, userId: Long, message: String, restCallback: RestCallback<MessageReturn?>)
    /**
     * All three values travel as Strings, meetingStatus included, so the compiler does not check
     * which status is sent.
     */
    fun acceptOrDeclineMeeting(meetingId: String, thingId: String, meetingStatus: String, restCallback: RestCallback<MessageReturn?>)
    fun patchMeeting(meetingId: String, postMeetingReschedule: PostMeetingReschedule, restCallback: RestCallback<MessageReturn?>)
    /**
     * On success the new meeting's MeetingId arrives, typed as nullable.
     */
    fun postMeeting(postMeeting: PostMeeting, restCallback: RestCallback<MeetingId?>)
    /**
     * Mixed id types: thingId is Long but containerId is a nullable String, and meetingIds is one
     * String rather than a list.
     */
    fun getMeetingDates(thingId: Long, meetingIds: String?, timezone: String?, containerId: String?, restCallback: RestCallback<List<MeetingDate>?>)
    /**
     * The callback form's list is nullable. The suspend getMeetingsForUser below has a different
     * name but keeps the thingId, containerId order and declares a non-null list.
     */
    fun getMeetingWithUser(thingId: Long, containerId: Long, restCallback: RestCallback<List<Meeting>?>)
    suspend fun getMeetingsForUser(thingId: Long, containerId: Long): NetworkResponse<List<Meeting>>
    /**
     * The declared result is nullable, so a successful answer can still carry no config.
     */
    suspend fun getAppConfig(): NetworkResponse<ConfigResult?>
    /**
     * The two SSO logins differ only in the posted model, PostSSOLogin here and PostSSOLoginNew
     * below, and both yield a nullable User.
     */
    suspend fun loginSsoProprietary(ssoLogin: PostSSOLogin): NetworkResponse<User?>
    suspend fun loginSsoSaml(ssoLogin: PostSSOLoginNew): NetworkResponse<User?>
    suspend fun getSSOLoginInfo(): NetworkResponse<SSOLoginInfo?>
    suspend fun getNotifications(containerId: Long): NetworkResponse<NotificationsArrayModel?>

    // Agenda and schedule, search, meeting limit, login
    fun getEventProgram(containerId: Long, locale: String?, restCallback: RestCallback<List<EventProgramItem>>)
    /**
     * Suspend only; sessionId and locale may both be null.
     */
    suspend fun getSessionDetails(sessionId: String?, locale: String?): NetworkResponse<EventProgramItem>
    /**
     * putJoinSession and addToSchedule are one operation under two names. Both carry
     * isFromEventProgram and take thingId as a String.
     */
    fun putJoinSession(sessionId: String?, thingId: String?, isFromEventProgram: Boolean, restCallback: RestCallback<MessageReturn>)
    suspend fun addToSchedule(sessionId: String?, thingId: String?, isFromEventProgram: Boolean): NetworkResponse<MessageReturn>
    /**
     * deleteRemoveSession likewise pairs with removeFromSchedule, and neither takes the
     * isFromEventProgram flag.
     */
    fun deleteRemoveSession(sessionId: String?, thingId: String?, restCallback: RestCallback<MessageReturn>)
    suspend fun removeFromSchedule(sessionId: String?, thingId: String?): NetworkResponse<MessageReturn>
    /**
     * containerId is a nullable String here, not a Long as in getEventProgram.
     */
    fun getSchedule(containerId: String?, timezone: String?, restCallback: RestCallback<List<ScheduleItem>>)
    /**
     * The result is typed Any, so callers learn little beyond success or failure.
     */
    suspend fun postNotificationAction(notificationId: Long?, info: PostNotificationAction?): NetworkResponse<Any>
    /**
     * Both forms of doGlobalSearch keep the same containerId, searchText, page order.
     */
    fun doGlobalSearch(containerId: Long, searchText: String?, page: Int, restCallback: RestCallback<List<User>>)
    suspend fun doGlobalSearch(containerId: Long, searchText: String?, page: Int): NetworkResponse<List<User>>
    /**
     * containerId is Long but thingId is a nullable String; both forms return MeetingLimitInfo.
     */
    fun getPendingMeetingCount(containerId: Long, thingId: String?, restCallback: RestCallback<MeetingLimitInfo>)
    suspend fun getPendingMeetingCount(containerId: Long, thingId: String?): NetworkResponse<MeetingLimitInfo>
    /**
     * Accepts nullable credentials, unlike loginSync, and returns the same response type.
     */
    suspend fun login(email: String?, password: String?): NetworkResponse<BodyResponseNewLogin>
    suspend fun verifyEmail(email: String?): NetworkResponse<User>

    // Account, QR code, translations, ratings
    suspend fun sendPasswordResetLink(email: String): NetworkResponse<*>
    /**
     * Typed Any, so the outcome that matters to callers is success versus error.
     */
    suspend fun verifyBadge(badgeId: String): NetworkResponse<Any>
    suspend fun resendEmailWithBadgeId(email: String): NetworkResponse<MessageReturn>
    /**
     * All three values are required, and the badge id is passed alongside email and password.
     */
    suspend fun createAccount(email: String, password: String, badgeId: String): NetworkResponse<BodyResponseCreateAccount>
    /**
     * Both forms of getQRCodeScanId take only the container id.
     */
    fun getQRCodeScanId(containerId: Long, restCallback: RestCallback<BodyResponseQRCodeScanId>)
    suspend fun getQRCodeScanId(containerId: Long): NetworkResponse<BodyResponseQRCodeScanId>
    /**
     * The three translation downloads take the auth token as an explicit argument and return
     * String-to-String maps; only the preferred one also takes an applicationId.
     */
    suspend fun downloadPreferredTranslations(authToken: String, applicationId: String, locale: String): NetworkResponse<Map<String, String>>
    suspend fun downloadDefaultTranslations(authToken: String, locale: String): NetworkResponse<Map<String, String>>
    suspend fun downloadSpecificTranslations(authToken: String, locale: String): NetworkResponse<Map<String, String>>
    /**
     * extendedFeedbackIds is non-null but may be empty. The out projection means onSuccess cannot
     * be called on this callback without a cast, which the execute helpers in commons make.
     */
    fun sendMeetingRating(meetingId: String?, thingId: Long, rating: Int, extendedFeedbackIds: List<Int>, restCallback: RestCallback<out MessageReturn>)
    /**
     * sessionId is nullable in the callback form but not in the suspend form below, so a null id
     * can only go through the callback.
     */
    fun sendSessionRating(sessionId: String?, thingId: Long, rating: Int, restCallback: RestCallback<out MessageReturn>)
    suspend fun sendSessionRating(sessionId: String, thingId: Long, rating: Int): NetworkResponse<MessageReturn>

    // Onboarding custom fields, home feed, list filters
    suspend fun getOnboardingMetadata(containerId: Long, userTypeId: Long): NetworkResponse<List<CpfData>>
    /**
     * The argument order is language, metadataId, containerId, unlike getOnboardingMetadata, which
     * starts with containerId.
     */
    suspend fun getMetadataValues(language: String?, metadataId: Long, containerId: Long): NetworkResponse<List<CpfDataValue>>
    /**
     * The multi-value and single-value setters share the containerId, thingId, metadataId prefix;
     * the list or single value may be null.
     */
    suspend fun setUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long, metadataValues: List<String>?): NetworkResponse<MessageReturn>
    suspend fun setUserMetadataSingleValue(containerId: Long, thingId: Long, metadataId: Long, metadataValue: String?): NetworkResponse<MessageReturn>
    suspend fun getUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long): NetworkResponse<List<String>>
    suspend fun deleteUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long): NetworkResponse<MessageReturn>
    /**
     * queryParameters is one nullable String, not a map, so the caller builds it.
     */
    suspend fun getCpfDataValues(metadataId: Long, containerId: Long, queryParameters: String?): NetworkResponse<List<CpfData>>
    /**
     * Callback only, and takes nothing but the sessionId.
     */
    fun skipRecommendedSession(sessionId: String, restCallback: RestCallback<MessageReturn>)
    suspend fun getHomeFeed(containerId: Long): NetworkResponse<List<UserfeedItem>>
    /**
     * commaSeparatedTypeIds is one nullable String. The filter and facet calls all put containerId
     * first.
     */
    fun getAvailableFilters(containerId: Long, commaSeparatedTypeIds: String?, restCallback: RestCallback<List<AvailableFilter>>)
    fun getAvailableFiltersWithSearchText(containerId: Long, commaSeparatedTypeIds: String?, searchText: String?, restCallback: RestCallback<List<AvailableFilter>>)
    fun getAvailableFacets(containerId: Long, commaSeparatedTypeIds: String?, restCallback: RestCallback<List<AvailableFilterFacet>>)

    // Facets, agenda filters, filtered search, swipe undo, hosted buyer, contact sharing
    fun getAvailableFacetsValues(containerId: Long, facetId: String?, restCallback: RestCallback<List<FilterValue>>)
    /**
     * Tag filters take containerId and then a nullable locale, but track and location filters
     * below take a non-null locale first.
     */
    fun getAvailableTagFilters(containerId: Long, locale: String?, restCallback: RestCallback<List<EventProgramItemTag>>)
    fun getAvailableTrackFilters(locale: String, containerId: Long, restCallback: RestCallback<List<EventProgramItemTrack>>)
    fun getAvailableLocationFilters(locale: String, containerId: Long, restCallback: RestCallback<List<EventProgramItemLocation>>)
    /**
     * Every refinement argument is nullable, so a call can pass only containerId and page;
     * additional carries any further key-value pairs.
     */
    fun doFiltersAndSearchUrl(containerId: Long, page: Int, search: String?, filters: List<String>?, facets: List<String>?, sort: String?, groupSort: String?, additional: Map<String, String>?, restCallback: RestCallback<List<GenericModel>>)
    /**
     * The callback forms of removeSwipe and removeSkippedSwipe start with containerId, while their
     * suspend forms put it last. Three Long ids mean a wrong order still compiles.
     */
    fun removeSwipe(containerId: Long, myThingId: Long, otherThingId: Long, restCallback: RestCallback<MessageReturn>)
    suspend fun removeSwipe(myThingId: Long, otherThingId: Long, containerId: Long): NetworkResponse<MessageReturn>
    fun removeSkippedSwipe(containerId: Long, myThingId: Long, otherThingId: Long, restCallback: RestCallback<MessageReturn>)
    suspend fun removeSkippedSwipe(myThingId: Long, otherThingId: Long, containerId: Long): NetworkResponse<MessageReturn>
    /**
     * Suspend only, taking containerId and then thingId.
     */
    suspend fun getHostedBuyerState(containerId: Long, thingId: Long): NetworkResponse<HostedBuyerInfo>
    fun getVirtualMeetingInfo(meetingId: String?, restCallback: RestCallback<VirtualMeetingInfo>)
    /**
     * myTypeId is one nullable String, while otherPartyTypeId is a Collection of Strings.
     */
    fun getExtendedFeedbackItems(containerId: Long, myTypeId: String?, otherPartyTypeId: Collection<String>, restCallback: RestCallback<List<ExtendedFeedbackItem>>)
    suspend fun getSessionSponsor(sessionId: String?): NetworkResponse<List<GenericModel>>
    /**
     * The result is a plain String. Only the suspend form below also accepts a null
     * ContactSharing.
     */
    fun setContactSharingInfo(containerId: Long, contactSharing: ContactSharing, restCallback: RestCallback<String>)
    suspend fun setContactSharingInfo(containerId: Long, contactSharing: ContactSharing?): NetworkResponse<String>

    // Phone number, contact info, ads, container config, permissions, teams
    fun updatePhoneNumber(containerId: Long, phoneNumber: String, restCallback: RestCallback<User>)
    /**
     * phoneNumber is nullable only in the suspend form.
     */
    suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String?): NetworkResponse<User>
    /**
     * The callback getContactInfo takes containerId and then thingId; the suspend getContactInfo
     * below reverses them, as getUser does.
     */
    fun getContactInfo(containerId: Long, thingId: Long, restCallback: RestCallback<ThingContactInfo>)
    suspend fun getContactSharingInfo(containerId: Long): NetworkResponse<ContactSharingInfo>
    suspend fun getUser(thingId: Long, containerId: Long): NetworkResponse<User>
    suspend fun getContactInfo(thingId: Long, containerId: Long): NetworkResponse<ThingContactInfo>
    fun getContainerAds(containerId: Long, restCallback: RestCallback<List<BannerAdInfo>>)
    /**
     * contentType and source are free nullable Strings next to three Long ids.
     */
    fun postBannerAdClick(containerId: Long, adId: Long, thingId: Long, contentType: String?, source: String?, restCallback: RestCallback<MessageReturn>)
    /**
     * Keyed by container name rather than by id.
     */
    fun getContainerConfig(containerName: String?, restCallback: RestCallback<ContainerConfigResponse>)
    suspend fun getContainerConfig(containerName: String?): NetworkResponse<ContainerConfigResponse>
    suspend fun getPermissions(): NetworkResponse<ApplicationPermissions>
    /**
     * Returns a TeamToken. getTeamDetails and the lead-note calls below take the team user token
     * as a separate String argument.
     */
    suspend fun teamLogin(containerID: Long): NetworkResponse<TeamToken>
    suspend fun getTeamDetails(containerID: Long, teamUserToken: String?): NetworkResponse<List<TeamDetails>>

    // Lead retrieval, partner tickets, profile editing, onboarding, push id
    suspend fun getContactID(teamID: Long, eventID: Long, eventThingID: Long, teamUserToken: String): NetworkResponse<TeamContactID>
    /**
     * teamUserToken is the last argument in getNotes, createNote and updateRating, but comes
     * before noteId in deleteNote.
     */
    suspend fun getNotes(teamID: Long, eventID: Long, contactID: Long, page: Int, teamUserToken: String): NetworkResponse<List<NoteData>?>
    suspend fun createNote(teamID: Long, eventID: Long, contactID: Long, content: String, teamUserToken: String): NetworkResponse<NoteData?>
    suspend fun deleteNote(teamID: Long, eventID: Long, contactID: Long, teamUserToken: String, noteId: Long): NetworkResponse<NoteData?>
    /**
     * Uses teamId and contactId spelled differently from the neighbouring calls, and takes rating
     * as a Float.
     */
    suspend fun updateRating(teamId: Long, eventID: Long, contactId: Long, rating: Float, teamUserToken: String): NetworkResponse<LeadScoreUpdatedModel?>
    suspend fun getSapTickets(fair: String, apiKey: String, username: String): NetworkResponse<OrdersResponse>
    /**
     * deviceLanguage is required here, while most locale arguments elsewhere are nullable.
     */
    suspend fun getProfileEditingPermission(containerID: Long, thingID: Long, deviceLanguage: String): NetworkResponse<ProfileEditingPermissionModel>
    /**
     * The result is typed Any, so only success versus failure carries meaning.
     */
    suspend fun putOnboardingSeen(containerID: Long, thingID: Long, info: OnboardingSeenInfo): NetworkResponse<Any>
    suspend fun postOneSignalExternalUserId(): NetworkResponse<Any>
}
