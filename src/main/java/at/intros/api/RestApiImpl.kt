/*
 * Implements RestApi by turning each call into a request on one of ten Retrofit service proxies,
 * which are built once in the constructor and never replaced. The init block builds one OkHttp
 * client for the main API, the translations host and the Teams host. The SAP host gets a second
 * client with the same interceptors except UnzippingInterceptor. The default hosts are baseUrl,
 * translationsBaseUrl, teamsBaseUrl and sapBaseUrl. Most methods come in two forms: a callback
 * form that hands the result to a RestCallback, and a suspend form that returns a NetworkResponse;
 * both go through execute, executeBase or executeBaseArray. Credential strings for email login and
 * for Teams calls are built locally, while Session and RestDataProvider are also handed to the
 * interceptors.
 */
package at.intros.api

import android.util.Base64
import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.gson.GsonProvider
import at.intros.api.interceptors.AuthInterceptor
import at.intros.api.interceptors.ConnectivityCheckInterceptor
import at.intros.api.interceptors.ErrorCodeInterceptor
import at.intros.api.interceptors.UnzippingInterceptor
import at.intros.api.models.Answer
import at.intros.api.models.AvailableFilter
import at.intros.api.models.AvailableFilterFacet
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.BodyFeedback
import at.intros.api.models.BodyUserMetadataSingleValue
import at.intros.api.models.BodyUserMetadataValues
import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.ConfigResult
import at.intros.api.models.Connection
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.ContactSharingRequest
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
import at.intros.api.models.newlogin.BodyBadge
import at.intros.api.models.newlogin.BodyCreateAccount
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId
import at.intros.api.models.postmodels.PostChatMessage
import at.intros.api.models.postmodels.PostManualSessionAdded
import at.intros.api.models.postmodels.PostMe
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingAccept
import at.intros.api.models.postmodels.PostMeetingReschedule
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.models.postmodels.PostPhoneNumber
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.models.postmodels.PostScanId
import at.intros.api.models.sap.OrdersResponse
import at.intros.api.models.teams.LeadScoreCurrentScoreBody
import at.intros.api.models.teams.LeadScoreUpdatedModel
import at.intros.api.models.teams.NoteBody
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamContactID
import at.intros.api.models.teams.TeamContainerID
import at.intros.api.models.teams.TeamDetails
import at.intros.api.models.teams.TeamToken
import at.intros.api.models.userfeed.ApplicationPermissions
import at.intros.api.models.userfeed.UserfeedItem
import at.intros.api.service.ApiService
import at.intros.api.service.ChatService
import at.intros.api.service.ContainerService
import at.intros.api.service.MeetingService
import at.intros.api.service.SapService
import at.intros.api.service.TeamsLoginService
import at.intros.api.service.TeamsService
import at.intros.api.service.ThingService
import at.intros.api.service.TranslationsService
import at.intros.api.service.UserService
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit requires each base URL to end with "/", which all four defaults do, and relative
 * endpoint paths resolve against it. networkInfo, isDebug, logger and the URLs are used only while
 * the constructor runs. session and restDataProvider are kept as properties because the
 * interceptors, createAuthToken, getAppConfig and isLoggedIn read them after construction.
 */
class RestApiImpl(
    private val session: Session,
    private val restDataProvider: RestDataProvider,
    networkInfo: NetworkInfo,
    isDebug: Boolean,
    baseUrl: String = "https://api-prod.service.example/1/",
    translationsBaseUrl: String = "https://cdn.service.example/",
    teamsBaseUrl: String = "https://teams-api.service.example/1/",
    sapBaseUrl: String = "https://partner-api.example/",
    logger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT
) : RestApi {
    /**
     * Seven of these proxies, including teamsLoginService, come from the main-API Retrofit.
     * translationsService, teamsService and sapService each come from their own Retrofit, so the
     * same relative path would reach a different host depending on which field makes the call.
     * Each field is assigned exactly once in init.
     */
    private val apiService: ApiService
    private val translationsService: TranslationsService
    private val thingService: ThingService
    private val containerService: ContainerService
    private val chatService: ChatService
    private val meetingService: MeetingService
    private val userService: UserService
    private val teamsLoginService: TeamsLoginService
    private val teamsService: TeamsService
    private val sapService: SapService

    companion object {
        @JvmField
        val TAG: String = RestApiImpl::class.java.name
        /**
         * Measured in seconds and applied separately to connect, write and read. A slow response
         * can therefore take up to 35 s per phase, not 35 s in total.
         */
        private const val TIMEOUT = 35
    }

    /**
     * This runs after the constructor properties are set, so createHttpClient can already pass
     * session and restDataProvider to the interceptors.
     */
    init {
        // Built once and shared by three Retrofit instances. Requests to the main, translations
        // and Teams hosts therefore reuse one connection pool and pass through identical
        // interceptors, including unzipping.
        val baseClient = createHttpClient(isDebug, networkInfo, logger, true)

        // Every Retrofit uses the same GsonProvider.gson instance, so custom type adapters
        // registered there apply to all four hosts alike.
        val baseRetrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .baseUrl(baseUrl)
            .client(baseClient)
            .build()

        val translationRetrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .baseUrl(translationsBaseUrl)
            .client(baseClient)
            .build()

        // Only teamsService is created from this instance. The Teams login call goes through the
        // main-API Retrofit instead.
        val teamsRetrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .baseUrl(teamsBaseUrl)
            .client(baseClient)
            .build()

        // the SAP backend gets its own client without gzip unpacking
        val sapRetrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .baseUrl(sapBaseUrl)
            .client(createHttpClient(isDebug, networkInfo, logger, false))
            .build()

        // Retrofit.create returns a proxy that builds an HTTP call from the interface's
        // annotations. No request is sent until a method on the proxy is invoked.
        this.apiService = baseRetrofit.create(ApiService::class.java)
        this.translationsService = translationRetrofit.create(TranslationsService::class.java)
        this.thingService = baseRetrofit.create(ThingService::class.java)
        this.containerService = baseRetrofit.create(ContainerService::class.java)
        this.chatService = baseRetrofit.create(ChatService::class.java)
        this.meetingService = baseRetrofit.create(MeetingService::class.java)
        this.userService = baseRetrofit.create(UserService::class.java)
        // Built from baseRetrofit, so teamLogin resolves against baseUrl, not teamsBaseUrl.
        this.teamsLoginService = baseRetrofit.create(TeamsLoginService::class.java)
        this.teamsService = teamsRetrofit.create(TeamsService::class.java)
        this.sapService = sapRetrofit.create(SapService::class.java)
    }

    /**
     * OkHttp runs application interceptors in the order they are added. The first one added sees
     * the outgoing request first and the returned response last. Reordering these calls changes
     * which interceptor sees what, for example whether the logger sees headers added by
     * AuthInterceptor.
     */
    private fun createHttpClient(
        isDebug: Boolean,
        networkInfo: NetworkInfo,
        logger: HttpLoggingInterceptor.Logger,
        isUseGzip: Boolean
    ): OkHttpClient {
        // Each call starts from a new default client. The SAP client and the shared client
        // therefore have separate connection pools and dispatchers.
        val builder = OkHttpClient().newBuilder()

        // Added first, so the connectivity check runs before error handling, authentication or
        // logging on every request.
        builder.addInterceptor(
            ConnectivityCheckInterceptor(restDataProvider, networkInfo)
        )
        builder.addInterceptor(ErrorCodeInterceptor(restDataProvider))
        builder.addInterceptor(AuthInterceptor(session, restDataProvider))

        // At BODY level the logger prints request and response lines, headers and full bodies. It
        // sits after AuthInterceptor, so it prints the request as AuthInterceptor passed it on.
        if (isDebug) {
            val loggingInterceptor = HttpLoggingInterceptor(logger)
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
        }

        // Added last, so this is nearest the network. It handles the raw response before the
        // logger and the earlier interceptors see it.
        if (isUseGzip) {
            // gzip responses
            builder.addInterceptor(UnzippingInterceptor())
        }

        // TIMEOUT is an Int constant, so it is widened to Long for the OkHttp builder API.
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Builds the credential string for email login by appending a Basic part to the app
     * authorization. For email "a" and password "b" it encodes "a:b" as "YTpi", giving
     * appAuthorization followed by ", Basic YTpi".
     */
    private fun createAuthToken(email: String?, password: String?): String {
        try {
            // A string template writes a null argument as the text "null". A null email or
            // password is therefore encoded as that word, not left out.
            val userpassword = "$email:$password"
            // NO_WRAP keeps the encoded value on one line. A line break inside a header value
            // would corrupt the request.
            val encodedAuthorization =
                Base64.encodeToString(userpassword.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            return restDataProvider.appAuthorization + ", Basic " + encodedAuthorization
        } catch (e: Throwable) {
            e.printStackTrace()
            return restDataProvider.appAuthorization
        }
    }

    /**
     * Answers from local session state and makes no network call.
     */
    override fun isLoggedIn(): Boolean {
        return session.isLoggedIn()
    }

    /**
     * Same request as login, but it takes non-null credentials. Both build the token inside the
     * lambda handed to executeBase.
     */
    override suspend fun loginSync(
        email: String,
        password: String
    ): NetworkResponse<BodyResponseNewLogin> {
        return executeBase { userService.login(createAuthToken(email, password)) }
    }

    /**
     * The two overloads differ only in whether a page number is sent. The URL is passed through
     * unchanged as a full or relative address for ApiService to resolve.
     */
    override fun getGenericUrl(
        url: String?,
        page: Int,
        callback: RestCallback<List<GenericModel>>
    ) {
        executeBaseArray(callback) { apiService.getGenericUrl(url, page) }
    }

    override fun getGenericUrl(url: String?, callback: RestCallback<List<GenericModel>>) {
        executeBaseArray(callback) { apiService.getGenericUrl(url) }
    }

    /**
     * Fetched through thingService on the main API host, not through containerService.
     */
    override suspend fun getContainers(): NetworkResponse<List<Container>> {
        return executeBaseArray { thingService.getContainers() }
    }

    override fun getInterestList(
        type: String?,
        containerId: Long,
        page: Int,
        restCallback: RestCallback<List<User>?>
    ) {
        executeBaseArray(restCallback) { containerService.getInterestList(type, containerId, page) }
    }

    override fun getInterestedSearchList(
        type: String?,
        containerId: Long,
        search: String?,
        page: Int,
        restCallback: RestCallback<List<User>?>
    ) {
        executeBaseArray(restCallback) {
            containerService.getInterestedSearchList(type, containerId, search, page)
        }
    }

    /**
     * Throughout this class, the callback overloads call the service methods ending in Old, and
     * the suspend overloads call the unsuffixed ones. Both forms here wrap the raw scanId in
     * PostScanId before sending.
     */
    override fun postScanIds(
        containerId: String,
        thingId: String,
        scanId: String,
        restCallback: RestCallback<List<Scan>?>
    ) {
        executeBaseArray(restCallback) {
            containerService.postScanIdsOld(containerId, thingId, PostScanId(scanId))
        }
    }

    override suspend fun postScanIds(
        containerId: String,
        thingId: String,
        scanId: String
    ): NetworkResponse<List<Scan>> {
        return executeBaseArray {
            containerService.postScanIds(containerId, thingId, PostScanId(scanId))
        }
    }

    /**
     * Callback form of the reset; it uses postResetMatchesOld, while the suspend overload below
     * uses postResetMatches.
     */
    override fun postResetMatches(containerId: Long, restCallback: RestCallback<MessageReturn>) {
        executeBase(restCallback) { containerService.postResetMatchesOld(containerId) }
    }

    override suspend fun postResetMatches(containerId: Long): NetworkResponse<MessageReturn> {
        return executeBase { containerService.postResetMatches(containerId) }
    }


    override suspend fun getContainerJoined(containerId: Long): NetworkResponse<Container> =
        executeBase { containerService.getContainerJoined(containerId) }

    override fun getMatches2(containerId: Long, restCallback: RestCallback<List<User>>) {
        executeBaseArray(restCallback) { containerService.getMatches2Old(containerId) }
    }

    /**
     * The suspend form declares a nullable list, unlike the callback form's List<User>, so callers
     * must handle a null payload.
     */
    override suspend fun getMatches2(containerId: Long): NetworkResponse<List<User>?> =
        executeBaseArray { containerService.getMatches2(containerId) }

    /**
     * The callback form takes (containerId, answer, thingId). The suspend postAnswerManual below
     * takes (thingId, containerId, answer). Because the ids are both Long, swapping them compiles
     * silently.
     */
    override fun postAnswer(containerId: Long, answer: String?, thingId: Long, restCallback: RestCallback<Answer>) {
        executeBase(restCallback) { containerService.postAnswerOld(containerId, answer, thingId) }
    }

    override suspend fun postAnswer(containerId: Long, answer: String?, thingId: Long): NetworkResponse<Answer> =
        executeBase { containerService.postAnswer(containerId, answer, thingId) }

    override fun postAnswerManual(containerId: Long, answer: String?, thingId: Long, restCallback: RestCallback<Answer>) {
        executeBase(restCallback) { containerService.postAnswerManualOld(containerId, answer, thingId) }
    }

    /**
     * Argument order here is thingId, containerId, answer, which differs from the callback
     * overload above. It is forwarded to the service in the same order.
     */
    override suspend fun postAnswerManual(thingId: Long, containerId: Long, answer: String?): NetworkResponse<Answer> =
        executeBase { containerService.postAnswerManual(thingId, containerId, answer) }

    /**
     * picture may be null, and it is forwarded unchanged as the multipart part.
     */
    override suspend fun userPostImage(picture: MultipartBody.Part?): NetworkResponse<ImageUpload> =
        executeBase { thingService.userPostImage(picture) }

    override suspend fun getMe(): NetworkResponse<User> =
        executeBase { thingService.getMe() }

    /**
     * Sends the PostMe patch for the given container and returns the updated User as the server
     * reports it.
     */
    override suspend fun patchMe(containerId: Long, postMe: PostMe?): NetworkResponse<User> =
        executeBase { thingService.patchMe(containerId, postMe) }

    /**
     * Callback form takes (containerId, thingId). The suspend getUser further down takes (thingId,
     * containerId), while getUserSuspend keeps this order. Check the order when switching between
     * them.
     */
    override fun getUser(containerId: Long, thingId: Long, restCallback: RestCallback<User>) {
        executeBase(restCallback) { containerService.getUserOld(containerId, thingId) }
    }

    override suspend fun getUserSuspend(containerId: Long, thingId: Long): NetworkResponse<User> =
        executeBase { containerService.getUserSuspend(containerId, thingId) }

    override fun deleteConnection(thingId: Long, toThingId: Long?, restCallback: RestCallback<MessageReturn>) {
        executeBase(restCallback) { thingService.deleteConnectionOld(thingId, toThingId) }
    }

    /**
     * A null toThingId is passed straight to the service unchanged.
     */
    override suspend fun deleteConnection(thingId: Long, toThingId: Long?): NetworkResponse<MessageReturn> =
        executeBase { thingService.deleteConnection(thingId, toThingId) }

    /**
     * Sends no user id; the endpoint acts on whoever the request is authenticated as.
     */
    override fun deleteUser(restCallback: RestCallback<MessageReturn>) {
        executeBase(restCallback) { thingService.postDeleteUser() }
    }

    override fun getConnectionToUser(containerId: Long, thingId: Long, toThingId: Long, restCallback: RestCallback<Connection>) {
        executeBase(restCallback) { containerService.getConnectionToUserOld(containerId, thingId, toThingId) }
    }


    /**
     * Parameter order is thingId, toThingId, containerId, while the callback overload starts with
     * containerId. Each value is forwarded in its own position.
     */
    override suspend fun getConnectionToUser(thingId: Long, toThingId: Long, containerId: Long): NetworkResponse<Connection?> {
        return executeBase {
            containerService.getConnectionToUser(thingId, toThingId, containerId)
        }
    }

    /**
     * page is nullable here, unlike the search variant below, and is passed to the service as is.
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
     * The text is wrapped in PostChatMessage and addressed by thingId.
     */
    override fun postChatMessagesCall(thingId: Long, userId: Long, message: String, restCallback: RestCallback<MessageReturn?>) {
        executeBase(restCallback) {
            chatService.postChatMessagesCall(thingId, PostChatMessage(message))
        }
    }

    /**
     * meetingStatus is sent as the body inside PostMeetingAccept; meetingId and thingId identify
     * the meeting and participant.
     */
    override fun acceptOrDeclineMeeting(meetingId: String, thingId: String, meetingStatus: String, restCallback: RestCallback<MessageReturn?>) {
        executeBase(restCallback) {
            meetingService.acceptOrDeclineMeeting(meetingId, thingId, PostMeetingAccept(meetingStatus))
        }
    }

    override fun patchMeeting(meetingId: String, postMeetingReschedule: PostMeetingReschedule, restCallback: RestCallback<MessageReturn?>) {
        executeBase(restCallback) {
            meetingService.patchMeeting(meetingId, postMeetingReschedule)
        }
    }

    override fun postMeeting(postMeeting: PostMeeting, restCallback: RestCallback<MeetingId?>) {
        executeBase(restCallback) {
            meetingService.postMeeting(postMeeting)
        }
    }

    /**
     * meetingIds, timezone and containerId are plain strings forwarded unchanged, so any joining
     * of several ids must be done by the caller.
     */
    override fun getMeetingDates(thingId: Long, meetingIds: String?, timezone: String?, containerId: String?, restCallback: RestCallback<List<MeetingDate>?>) {
        executeBaseArray(restCallback) {
            meetingService.getMeetingDates(thingId, meetingIds, timezone, containerId)
        }
    }

    override fun getMeetingWithUser(thingId: Long, containerId: Long, restCallback: RestCallback<List<Meeting>?>) {
        executeBaseArray(restCallback) {
            meetingService.getMeetingWithUserOld(thingId, containerId)
        }
    }

    /**
     * Suspend counterpart of getMeetingWithUser; it calls getMeetingWithUser on the service rather
     * than getMeetingWithUserOld.
     */
    override suspend fun getMeetingsForUser(thingId: Long, containerId: Long): NetworkResponse<List<Meeting>> {
        return executeBaseArray {
            meetingService.getMeetingWithUser(thingId, containerId)
        }
    }

    /**
     * Sends only the app authorization value from restDataProvider, without any user credentials,
     * so it can run before login.
     */
    override suspend fun getAppConfig(): NetworkResponse<ConfigResult?> {
        return executeBase {
            apiService.configCall(restDataProvider.getAppAuthorization())
        }
    }

    /**
     * Two SSO flows exist side by side. This one posts PostSSOLogin, while loginSsoSaml below
     * posts PostSSOLoginNew to a separate endpoint.
     */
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

    /**
     * Kept for callback callers; addToSchedule below sends the same body through the suspend
     * endpoint.
     */
    @Deprecated("Use use suspend function addToSchedule()")
    override fun putJoinSession(
        sessionId: String?,
        thingId: String?,
        isFromEventProgram: Boolean,
        restCallback: RestCallback<MessageReturn>
    ) {
        executeBase(restCallback) {
            // The source field is "manual" only when the call comes from the event program.
            // Otherwise it is null, which Gson leaves out of the JSON by default.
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
           // Same source rule as putJoinSession. For example, isFromEventProgram = true yields
           // PostManualSessionAdded("manual").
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

    /**
     * Suspend counterpart of deleteRemoveSession; it takes the same two ids.
     */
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

    /**
     * Returns NetworkResponse<Any>, so callers get no typed payload and can only check the
     * outcome.
     */
    override suspend fun postNotificationAction(
        notificationId: Long?,
        info: PostNotificationAction?
    ): NetworkResponse<Any> {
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
    /**
     * Replaces the deprecated callback overload above; same arguments, so migration only drops the
     * callback.
     */
    override suspend fun doGlobalSearch(
        containerId: Long,
        searchText: String?,
        page: Int
    ): NetworkResponse<List<User>> {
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

    /**
     * Suspend counterpart of the deprecated call above, with the same containerId and thingId
     * arguments.
     */
    override suspend fun getPendingMeetingCount(
        containerId: Long,
        thingId: String?
    ): NetworkResponse<MeetingLimitInfo> {
        return executeBase {
            containerService.getPendingMeetingCount(containerId, thingId)
        }
    }

    /**
     * Accepts nullable credentials; a null value reaches createAuthToken and is encoded as the
     * word "null".
     */
    override suspend fun login(email: String?, password: String?): NetworkResponse<BodyResponseNewLogin> {
        return executeBase {
            val authToken = createAuthToken(email, password)
            userService.login(authToken)
        }
    }

    /**
     * The email is wrapped in BodyEmail, the same wrapper used by sendPasswordResetLink and
     * resendEmailWithBadgeId.
     */
    override suspend fun verifyEmail(email: String?): NetworkResponse<User> {
        return executeBase {
            userService.verifyEmail(BodyEmail(email))
        }
    }


    @Suppress("NewApi")
    override suspend fun sendPasswordResetLink(email: String) = executeBase {
        userService.sendPasswordResetLink(BodyEmail(email))
    }

    /**
     * Declared as NetworkResponse<out Any>, so the payload's shape is left to the caller.
     */
    override suspend fun verifyBadge(badgeId: String): NetworkResponse<out Any> {
        return executeBase {
            userService.verifyBadge(BodyBadge(badgeId))
        }
    }

    /**
     * Unlike the neighbouring account calls, this one goes through thingService, not userService.
     */
    override suspend fun resendEmailWithBadgeId(email: String): NetworkResponse<out MessageReturn> {
        return executeBase { thingService.resendEmailWithBadgeId(BodyEmail(email)) }
    }

    /**
     * The badge id is sent in the qrCode field of BodyCreateAccount. Named arguments keep that
     * mapping right even if the constructor's parameter order changes.
     */
    override suspend fun createAccount(
        email: String,
        password: String,
        badgeId: String,
    ): NetworkResponse<out BodyResponseCreateAccount> {
        return executeBase {
            userService.createAccount(
                BodyCreateAccount(
                    email = email,
                    password = password,
                    qrCode = badgeId
                )
            )
        }
    }

    /**
     * Callback form; calls getQRCodeScanIdOld, while the suspend overload below calls
     * getQRCodeScanId.
     */
    override fun getQRCodeScanId(containerId: Long, restCallback: RestCallback<BodyResponseQRCodeScanId>) {
        executeBase(restCallback) {
            userService.getQRCodeScanIdOld(containerId)
        }
    }

    override suspend fun getQRCodeScanId(containerId: Long): NetworkResponse<out BodyResponseQRCodeScanId> {
        return executeBase {
            userService.getQRCodeScanId(containerId)
        }
    }

    /**
     * The three translation downloads take the auth token from the caller rather than from session
     * state. They call the translations host through the shared client, and their return types are
     * inferred from execute.
     */
    override suspend fun downloadPreferredTranslations(
        authToken: String,
        applicationId: String,
        locale: String
    ) = execute {
        translationsService.downloadPreferredTranslations(authToken,applicationId,locale)
    }

    override suspend fun downloadDefaultTranslations(
        authToken: String,
        locale: String
    ) = execute {
        translationsService.downloadDefaultTranslations(authToken, locale)
    }

    override suspend fun downloadSpecificTranslations(
        authToken: String,
        locale: String
    ) = execute {
        translationsService.downloadSpecificTranslations(authToken,locale)
    }

    /**
     * Sends the rating together with the chosen extended-feedback ids in one BodyFeedback.
     */
    override fun sendMeetingRating(meetingId: String?, thingId: Long, rating: Int, extendedFeedbackIds: List<Int>, restCallback: RestCallback<out MessageReturn>) {
        executeBase(restCallback) {
            meetingService.sendMeetingRating(meetingId, thingId, BodyFeedback(rating,extendedFeedbackIds))
        }
    }

    /**
     * Session ratings use the same BodyFeedback as meeting ratings, but always with null for the
     * extended-feedback list.
     */
    @Deprecated("Use use suspend function")
    override fun sendSessionRating(sessionId: String?, thingId: Long, rating: Int, restCallback: RestCallback<out MessageReturn>) {
        executeBase(restCallback) {
            apiService.sendSessionRatingOld(sessionId, thingId, BodyFeedback(rating, null))
        }
    }

    /**
     * Same body as the deprecated overload, but sessionId is non-null here.
     */
    override suspend fun sendSessionRating(sessionId: String, thingId: Long, rating: Int): NetworkResponse<out MessageReturn> {
        return executeBase {
            apiService.sendSessionRating(sessionId, thingId, BodyFeedback(rating, null))
        }
    }

    /*
     * Implements RestApi by delegating each call to one of three services.
     */

    override suspend fun getOnboardingMetadata(containerId: Long, userTypeId: Long): NetworkResponse<out List<CpfData>> = executeBaseArray {
        apiService.getOnboardingMetadata(containerId, userTypeId)
    }

    /**
     * language may be null and is forwarded unchanged together with the metadata and container
     * ids.
     */
    override suspend fun getMetadataValues(language: String?, metadataId: Long, containerId: Long): NetworkResponse<out List<CpfDataValue>> = executeBaseArray {
        apiService.getMetadataValuesNew(language, metadataId, containerId)
    }

    /**
     * Sends the whole list wrapped in BodyUserMetadataValues. setUserMetadataSingleValue below
     * wraps one string instead and calls a separate endpoint.
     */
    override suspend fun setUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long, metadataValues: List<String>?): NetworkResponse<MessageReturn> = executeBase {
        val bodyValues = BodyUserMetadataValues(metadataValues)
        thingService.setUserMetadataValuesNew(containerId, thingId, metadataId, bodyValues)
    }

    override suspend fun setUserMetadataSingleValue(containerId: Long, thingId: Long, metadataId: Long, metadataValue: String?): NetworkResponse<MessageReturn> = executeBase {
        val bodyValue = BodyUserMetadataSingleValue(metadataValue)
        thingService.setUserMetadataSingleValueNew(containerId, thingId, metadataId, bodyValue)
    }

    /**
     * Returns the stored values as plain strings for one metadata field of one user in one
     * container.
     */
    override suspend fun getUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long): NetworkResponse<out List<String>> = executeBaseArray {
        thingService.getUserMetadataValuesNew(containerId, thingId, metadataId)
    }

    override suspend fun deleteUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long): NetworkResponse<MessageReturn> = executeBase {
        thingService.deleteUserMetadataValuesNew(containerId, thingId, metadataId)
    }

    /**
     * queryParameters is a single string passed through as is, so the caller builds its contents.
     */
    override suspend fun getCpfDataValues(metadataId: Long, containerId: Long, queryParameters: String?): NetworkResponse<out List<CpfData>> = executeBaseArray {
        thingService.getCpfDataValues(metadataId, containerId, queryParameters)
    }

    /**
     * The expression body returns whatever executeBase returns for the callback form. Callers
     * still receive the result through restCallback.
     */
    override fun skipRecommendedSession(sessionId: String, restCallback: RestCallback<MessageReturn>) =
            executeBase(restCallback) { apiService.skipRecommendedSession(sessionId) }

    override suspend fun getHomeFeed(containerId: Long): NetworkResponse<out List<UserfeedItem>> =
            executeBaseArray { apiService.getHomeFeed(containerId) }

    /**
     * commaSeparatedTypeIds is one pre-joined string, such as "1,2", not a list; the caller does
     * the joining.
     */
    override fun getAvailableFilters(containerId: Long, commaSeparatedTypeIds: String?, restCallback: RestCallback<List<AvailableFilter>>) =
            executeBaseArray(restCallback) { containerService.getAvailableFilters(containerId, commaSeparatedTypeIds) }

    override fun getAvailableFiltersWithSearchText(containerId: Long, commaSeparatedTypeIds: String?, searchText: String?, restCallback: RestCallback<List<AvailableFilter>>) =
            executeBaseArray(restCallback) { containerService.getAvailableFiltersWithSearchText(containerId, commaSeparatedTypeIds, searchText) }

    override fun getAvailableFacets(containerId: Long, commaSeparatedTypeIds: String?, restCallback: RestCallback<List<AvailableFilterFacet>>) =
            executeBaseArray(restCallback) { containerService.getAvailableFacets(containerId, commaSeparatedTypeIds) }


    override fun getAvailableFacetsValues(
        containerId: Long,
        facetId: String?,
        restCallback: RestCallback<List<FilterValue>>,
    ) = executeBaseArray(restCallback) { containerService.getAvailableFacetsValues(containerId, facetId) }

    override fun getAvailableTagFilters(
        containerId: Long,
        locale: String?,
        restCallback: RestCallback<List<EventProgramItemTag>>,
    ) = executeBaseArray(restCallback) { containerService.getAvailableTagFilters(containerId, locale) }

    /**
     * These two take locale before containerId, the opposite of getAvailableTagFilters above.
     */
    override fun getAvailableTrackFilters(
        locale: String,
        containerId: Long,
        restCallback: RestCallback<List<EventProgramItemTrack>>,
    ) =
        executeBaseArray(restCallback) { containerService.getAvailableTrackFilters(locale, containerId) }

    override fun getAvailableLocationFilters(
        locale: String,
        containerId: Long,
        restCallback: RestCallback<List<EventProgramItemLocation>>,
    ) =
        executeBaseArray(restCallback) { containerService.getAvailableLocationFilters(locale, containerId) }

    /**
     * Worked case: search "  ", filters emptyList(), sort "name" and additional null become null,
     * null, "name" and an empty map. Only sort and page then reach the query.
     */
    override fun doFiltersAndSearchUrl(
        containerId: Long,
        page: Int,
        search: String?,
        filters: List<String>?,
        facets: List<String>?,
        sort: String?,
        groupSort: String?,
        additional: Map<String, String>?,
        restCallback: RestCallback<List<GenericModel>>,
    ) = executeBaseArray(restCallback) {
        // Blank or empty search, filters, facets and sort are passed as null so the request omits
        // them instead of sending empty values; an absent additional goes as an empty map, which
        // adds no parameter (Retrofit rejects a null query map); groupSort is passed through
        // unchanged, blank or not.
        apiService.doFiltersAndSearchUrl(
            containerId,
            search.takeIf { !it.isNullOrBlank() },
            filters.takeIf { !it.isNullOrEmpty() },
            facets.takeIf { !it.isNullOrEmpty() },
            page,
            sort.takeIf { !it.isNullOrBlank() },
            groupSort,
            additional.orEmpty(),
        )
    }

    /**
     * Callback form takes (containerId, myThingId, otherThingId). The suspend overload below takes
     * (myThingId, otherThingId, containerId), and the same split holds for removeSkippedSwipe.
     */
    override fun removeSwipe(
        containerId: Long,
        myThingId: Long,
        otherThingId: Long,
        restCallback: RestCallback<MessageReturn>,
    ) = executeBase(restCallback) { containerService.removeSwipeOld(containerId, myThingId, otherThingId) }

    override suspend fun removeSwipe(
        myThingId: Long, otherThingId: Long, containerId: Long,
    ): NetworkResponse<MessageReturn> = executeBase { containerService.removeSwipe(myThingId, otherThingId, containerId) }

    override fun removeSkippedSwipe(
        containerId: Long,
        myThingId: Long,
        otherThingId: Long,
        restCallback: RestCallback<MessageReturn>,
    ) = executeBase(restCallback) { containerService.removeSkippedSwipeOld(containerId, myThingId, otherThingId) }

    override suspend fun removeSkippedSwipe(
        myThingId: Long, otherThingId: Long, containerId: Long,
    ): NetworkResponse<MessageReturn> = executeBase { containerService.removeSkippedSwipe(myThingId, otherThingId, containerId) }

    /**
     * Returns the hosted-buyer state for one user in one container as reported by the server.
     */
    override suspend fun getHostedBuyerState(containerId: Long, thingId: Long): NetworkResponse<HostedBuyerInfo> =
        executeBase { containerService.getHostedBuyerState(containerId, thingId) }

    /**
     * meetingId may be null and is forwarded unchanged.
     */
    override fun getVirtualMeetingInfo(
        meetingId: String?,
        restCallback: RestCallback<VirtualMeetingInfo>,
    ) = executeBase(restCallback) { meetingService.getVirtualMeetingInfo(meetingId) }

    /**
     * otherPartyTypeId is a collection, while myTypeId is a single nullable string.
     */
    override fun getExtendedFeedbackItems(
        containerId: Long,
        myTypeId: String?,
        otherPartyTypeId: Collection<String>,
        restCallback: RestCallback<List<ExtendedFeedbackItem>>,
    ) = executeBaseArray(restCallback) {
        apiService.getExtendedFeedbackItems(containerId, myTypeId, otherPartyTypeId)
    }

    /**
     * Returns a list of GenericModel entries for the given session id.
     */
    override suspend fun getSessionSponsor(
        sessionId: String?,
    ) : NetworkResponse<List<GenericModel>> =
        executeBaseArray { apiService.getSessionSponsor(sessionId) }

    /**
     * Both overloads wrap the sharing choice in ContactSharingRequest. The suspend form accepts a
     * null choice and calls setContactSharingInfoNew.
     */
    override fun setContactSharingInfo(
        containerId: Long,
        contactSharing: ContactSharing,
        restCallback: RestCallback<String>,
    ) = executeBase(restCallback) {userService.setContactSharingInfo(containerId, ContactSharingRequest(contactSharing)) }

    override suspend fun setContactSharingInfo(
        containerId: Long,
        contactSharing: ContactSharing?
    ) : NetworkResponse<String> = executeBase {userService.setContactSharingInfoNew(containerId, ContactSharingRequest(contactSharing)) }


    /*
    ###################
    ## Update phone number
    ###################
     */
    override fun updatePhoneNumber(containerId: Long, phoneNumber: String, restCallback: RestCallback<User>) {
        // Callback form uses executeBase with updatePhoneNumber. The suspend form below uses
        // execute with updatePhoneNumberNew and accepts a null number.
        executeBase(restCallback) {
            thingService.updatePhoneNumber(containerId, PostPhoneNumber(phoneNumber))
        }
    }

    override suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String?): NetworkResponse<User> {
        return execute {
            thingService.updatePhoneNumberNew(containerId, PostPhoneNumber(phoneNumber))
        }
    }

    /*
    ###################
    ## Contact Info
    ###################
     */
    override fun getContactInfo(containerId: Long, thingId: Long, restCallback: RestCallback<ThingContactInfo>) {
        executeBase(restCallback) {
            containerService.getContactInfoOld(containerId, thingId)
        }
    }

    override suspend fun getContactSharingInfo(containerId: Long): NetworkResponse<ContactSharingInfo> {
        return executeBase {
            userService.getContactSharingInfo(containerId)
        }
    }

    /**
     * Takes (thingId, containerId), the reverse of the callback getUser; the same reversal applies
     * to getContactInfo below.
     */
    override suspend fun getUser(thingId: Long, containerId: Long): NetworkResponse<User> {
        return executeBase {
            containerService.getUser(thingId, containerId)
        }
    }

    override suspend fun getContactInfo(thingId: Long, containerId: Long): NetworkResponse<ThingContactInfo> {
        return executeBase {
            containerService.getContactInfo(thingId, containerId)
        }
    }

    /*
    #############################
    ## Ads
    #############################
     */
    override fun getContainerAds(containerId: Long, restCallback: RestCallback<List<BannerAdInfo>>) {
        executeBaseArray(restCallback) {
            containerService.getContainerAds(containerId)
        }
    }

    /**
     * The five values are forwarded in order. contentType and source may be null.
     */
    override fun postBannerAdClick(
            containerId: Long,
            adId: Long,
            thingId: Long,
            contentType: String?,
            source: String?,
            restCallback: RestCallback<MessageReturn>
    ) {
        executeBase(restCallback) {
            containerService.postBannerAdClick(
                    containerId,
                    adId,
                    thingId,
                    contentType,
                    source
            )
        }
    }

    /*
    ########################
    ## CONTACT SHARING CONFIG
    ########################
     */
    @Deprecated("Use suspend function.")
    override fun getContainerConfig(containerName: String?, restCallback: RestCallback<ContainerConfigResponse>) {
        // Unlike most callback calls here, this one goes through execute rather than executeBase.
        execute(restCallback) {
            apiService.getContainerConfigCall(containerName)
        }
    }

    override suspend fun getContainerConfig(containerName: String?): NetworkResponse<ContainerConfigResponse> {
        return execute {
            apiService.getContainerConfig(containerName)
        }
    }

    /**
     * Takes no arguments; the permissions returned depend on how the request is authenticated.
     */
    override suspend fun getPermissions(): NetworkResponse<ApplicationPermissions> {
        return execute {
            userService.getPermissions()
        }
    }

    /**
     * Posts the container id to the main API host through teamsLoginService. The TeamToken that
     * comes back is what later Teams calls need as teamUserToken.
     */
    override suspend fun teamLogin(
        containerID: Long
    ): NetworkResponse<TeamToken> {
        return executeBase {
            teamsLoginService.teamLogin(TeamContainerID(containerID))
        }
    }

    /**
     * Prefixes the Teams user token for the Teams endpoints. For example, "abc" becomes "Bearer
     * abc", and a null token becomes "Bearer null" through string concatenation.
     */
    private fun createTeamsToken(teamUserToken: String?) = "Bearer " + teamUserToken

    /**
     * containerID and the Bearer value are passed positionally to teamsService, so their order
     * must match the service method.
     */
    override suspend fun getTeamDetails(
        containerID: Long,
        teamUserToken: String?
    ): NetworkResponse<List<TeamDetails>> {
        return executeBaseArray {
            teamsService.getTeamDetails(containerID,
                createTeamsToken(teamUserToken)
            )
        }
    }

    /*
     * Suspend REST calls for contact notes, lead ratings, SAP orders, profile
     * editing permissions, onboarding state and push notification user IDs.
     * The Teams calls authenticate with a token built by createTeamsToken.
     */

    override suspend fun getContactID(
        teamID: Long,
        eventID: Long,
        eventThingID: Long,
        teamUserToken: String
    ): NetworkResponse<TeamContactID> {
        // The token is passed by name, after three positional ids. That order must match the first
        // three parameters of the service method.
        return executeBase {
            teamsService.getContactID(
                teamID,
                eventID,
                eventThingID,
                token = createTeamsToken(teamUserToken)
            )
        }
    }

    override suspend fun getNotes(
        teamID: Long,
        eventID: Long,
        contactID: Long,
        page: Int,
        teamUserToken: String
    ): NetworkResponse<List<NoteData>?> {
        return executeBase {
            // Kotlin allows the positional 1 after named arguments only because each named
            // argument sits in its own position. The 1 therefore fills the service method's fifth
            // parameter.
            teamsService.getNotes(
                teamID = teamID,
                eventID = eventID,
                eventContactID = contactID,
                page = page,
                1,
                token = createTeamsToken(teamUserToken)
            )
        }
    }

    override suspend fun createNote(
        teamID: Long,
        eventID: Long,
        contactID: Long,
        content: String,
        teamUserToken: String
    ): NetworkResponse<NoteData?> {
        // All arguments are named, so their order here need not match the service method.
        return executeBase {
            teamsService.createNote(
                teamID = teamID,
                eventID = eventID,
                eventContactID = contactID,
                token = createTeamsToken(teamUserToken),
                body = NoteBody(content)
            )
        }
    }

    override suspend fun deleteNote(
        teamID: Long,
        eventID: Long,
        contactID: Long,
        teamUserToken: String,
        noteId: Long
    ): NetworkResponse<NoteData?> {
        return executeBase {
            // noteId fills the fourth position, after the three ids. Reordering the service
            // parameters would silently shift it.
            teamsService.deleteNote(
                teamID,
                eventID,
                contactID,
                noteId,
                token = createTeamsToken(teamUserToken)
            )
        }
    }

    override suspend fun updateRating(
        teamId: Long,
        eventID: Long,
        contactId: Long,
        rating: Float,
        teamUserToken: String
    ): NetworkResponse<LeadScoreUpdatedModel?> {
        // The Float rating is wrapped in LeadScoreCurrentScoreBody. Named arguments map contactId
        // to eventContactID.
        return executeBase {
            teamsService.updateLeadScore(
                teamID = teamId,
                eventID = eventID,
                eventContactID = contactId,
                token = createTeamsToken(teamUserToken),
                body = LeadScoreCurrentScoreBody(rating)
            )
        }
    }

    override suspend fun getSapTickets(
        fair: String,
        apiKey: String,
        username: String
    ): NetworkResponse<OrdersResponse> {
        // Goes through the SAP client, which has no unzipping step. Named arguments map fair,
        // username and apiKey despite their differing order in this method's signature.
        return execute {
            sapService.getOrders(
                xFairID = fair,
                xUser = username,
                xApiKey = apiKey
            )
        }
    }

    override suspend fun getProfileEditingPermission(
        containerID: Long,
        thingID: Long,
        deviceLanguage: String
    ): NetworkResponse<ProfileEditingPermissionModel> {
        // deviceLanguage is passed through, so the server's answer can depend on the device's
        // language.
        return executeBase {
            containerService.getProfileEditingPermission(
                containerID,
                thingID,
                deviceLanguage
            )
        }
    }

    override suspend fun putOnboardingSeen(
        containerID: Long,
        thingID: Long,
        info: OnboardingSeenInfo
    ): NetworkResponse<Any> {
        // The OnboardingSeenInfo body is forwarded unchanged, and the result is untyped.
        return executeBase {
            containerService.putOnboardingSeen(
                containerID,
                thingID,
                info
            )
        }
    }

    override suspend fun postOneSignalExternalUserId(): NetworkResponse<Any> {
        // Sends no arguments; any user id must come from the request's authentication or the
        // service definition.
        return executeBase {
            thingService.postOneSignalExternalUserId()
        }
    }
}
