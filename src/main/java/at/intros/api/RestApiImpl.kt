package at.intros.api

import android.util.Base64
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.gson.GsonProvider
import at.intros.api.interceptors.AuthInterceptor
import at.intros.api.interceptors.ConnectivityCheckInterceptor
import at.intros.api.interceptors.ErrorCodeInterceptor
import at.intros.api.interceptors.UnzippingInterceptor
import at.intros.api.models.Container
import at.intros.api.models.GenericModel
import at.intros.api.models.MessageReturn
import at.intros.api.models.Scan
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.postmodels.PostScanId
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
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The base URLs are constructor parameters, so a different host set can be passed in without
 * changing this class.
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
         * The timeout is in seconds and is converted to Long for each OkHttp timeout setting.
         */
        private const val TIMEOUT = 35
    }

    init {
        // This one client is shared by the base, translations and teams Retrofit instances, so
        // they share its interceptors, timeouts and connection pool.
        val baseClient = createHttpClient(isDebug, networkInfo, logger, true)

        // Retrofit needs each base URL to end with "/" so that relative endpoint paths resolve
        // beneath it. All the default URLs here follow that rule.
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

        this.apiService = baseRetrofit.create(ApiService::class.java)
        this.translationsService = translationRetrofit.create(TranslationsService::class.java)
        // Most services come from the base Retrofit and use baseUrl. Only translations, teams and
        // SAP are routed to their own hosts.
        this.thingService = baseRetrofit.create(ThingService::class.java)
        this.containerService = baseRetrofit.create(ContainerService::class.java)
        this.chatService = baseRetrofit.create(ChatService::class.java)
        this.meetingService = baseRetrofit.create(MeetingService::class.java)
        this.userService = baseRetrofit.create(UserService::class.java)
        // Login goes through the base host, not teamsBaseUrl, even though the name refers to
        // teams.
        this.teamsLoginService = baseRetrofit.create(TeamsLoginService::class.java)
        this.teamsService = teamsRetrofit.create(TeamsService::class.java)
        this.sapService = sapRetrofit.create(SapService::class.java)
    }

    private fun createHttpClient(
        isDebug: Boolean,
        networkInfo: NetworkInfo,
        logger: HttpLoggingInterceptor.Logger,
        isUseGzip: Boolean
    ): OkHttpClient {
        // Interceptors run in the order they are added. The connectivity check comes first, then
        // error codes, then auth, then logging and unzipping.
        val builder = OkHttpClient().newBuilder()

        builder.addInterceptor(
            ConnectivityCheckInterceptor(restDataProvider, networkInfo)
        )
        builder.addInterceptor(ErrorCodeInterceptor(restDataProvider))
        builder.addInterceptor(AuthInterceptor(session, restDataProvider))

        // Body-level logging prints full requests and responses, including the Basic credentials
        // sent on login, so it is added only when isDebug is set.
        if (isDebug) {
            val loggingInterceptor = HttpLoggingInterceptor(logger)
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
        }

        // Unzipping is added last among the interceptors, so every one before it handles the
        // response after it has been unpacked.
        if (isUseGzip) {
            // gzip responses
            builder.addInterceptor(UnzippingInterceptor())
        }

        // The same 35-second limit applies separately to connecting, writing and reading. A slow
        // call can therefore take longer than 35 seconds in total.
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Builds the login header: the app authorization value, then ", Basic " and the Base64 of
     * "email:password" as UTF-8 without line breaks. A null email or password is written as the
     * text "null", so "a@b:null" is encoded rather than rejected.
     */
    private fun createAuthToken(email: String?, password: String?): String {
        try {
            val userpassword = "$email:$password"
            val encodedAuthorization =
                Base64.encodeToString(userpassword.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            return restDataProvider.appAuthorization + ", Basic " + encodedAuthorization
        } catch (e: Throwable) {
            e.printStackTrace()
            return restDataProvider.appAuthorization
        }
    }

    override fun isLoggedIn(): Boolean {
        return session.isLoggedIn()
    }

    override suspend fun loginSync(
        email: String,
        password: String
    ): NetworkResponse<BodyResponseNewLogin> {
        return executeBase { userService.login(createAuthToken(email, password)) }
    }

    /**
     * The callback overloads deliver their results through RestCallback, while the suspend
     * overloads return a NetworkResponse to the caller.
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
     * The callback form posts through postScanIdsOld, and the suspend form below uses postScanIds.
     * Both wrap the scan id in PostScanId.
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
     * The callback form calls postResetMatchesOld, and the suspend form calls postResetMatches.
     */
    override fun postResetMatches(containerId: Long, restCallback: RestCallback<MessageReturn>) {
        executeBase(restCallback) { containerService.postResetMatchesOld(containerId) }
    }

    override suspend fun postResetMatches(containerId: Long): NetworkResponse<MessageReturn> {
        return executeBase { containerService.postResetMatches(containerId) }
    }
}
