/*
 * Drives a real RestApiImpl against MockWebServer through hand-made Session, RestDataProvider and
 * NetworkInfo objects. Their mutable fields let each test switch the token or the connection and
 * count reports. Each test queues replies with answer, then calls either the suspend form, which
 * returns a NetworkResponse, or the callback form, observed through Recorder. It then checks both
 * the mapped result and the request the server recorded. Requests are taken in the order they were
 * sent, so each takeRequest lines up with the call above it.
 */
package at.intros.api

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.exception.NoInternetException
import at.intros.api.models.ChatItem
import at.intros.api.models.GenericModel
import at.intros.api.models.MessageReturn
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyResponseNewLogin
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * RestApiImpl as the app builds it, against a local server: its interceptors, token helpers and
 * the NetworkResponse / RestCallback mapping of its two call forms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestApiImplTest {

    /**
     * Started while the instance is built, so its URLs exist when api is created below; JUnit
     * makes a new instance, and so a new server, for each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Read on every request; setting it to null makes the following calls go out without a user
     * token.
     */
    private var token: String? = "user-token"
    private var online = true
    private var offlineReports = 0
    /**
     * Counts onSessionExpired calls; the error test expects exactly one.
     */
    private var sessionExpiries = 0

    private val session = object : Session {
        override fun isLoggedIn() = token != null
        override fun getUserToken() = token
    }
    private val provider = object : RestDataProvider {
        // This key leads every Authorization header the tests check, except on the team call.
        override fun getAppAuthorization() = "App key"
        override fun onSessionExpired() {
            sessionExpiries++
        }
    }
    private val networkInfo = object : NetworkInfo {
        override val networkAvailable: LiveData<Boolean> = MutableLiveData(true)
        // Both checks follow online, so one flag takes the client offline; networkAvailable is not
        // consulted by these tests.
        override fun isNetworkAvailable() = online
        override fun isInternetAvailable() = online
        override fun onNetworkAvailable() {}
        override fun onNetworkNotAvailable() {
            offlineReports++
        }
    }
    /**
     * The main, root, teams and partner base URLs all point at the same server under different
     * path prefixes, so a request's path shows which base the call used.
     */
    private val api = RestApiImpl(
        session, provider, networkInfo, false,
        server.url("/1/").toString(), server.url("/").toString(),
        server.url("/teams/").toString(), server.url("/partner/").toString()
    )

    @After
    fun stopServer() = server.shutdown()

    /**
     * MockWebServer hands out queued replies in order, one per request.
     */
    private fun answer(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun loginSendsAppAuthorizationWithBasicCredentials() {
        answer(200, """{"data":{"access_token":"t1"}}""")

        val result = runBlocking { api.loginSync("a@b.c", "pw") }

        assertEquals(NetworkResponse.Success(BodyResponseNewLogin("t1")), result)
        val request = server.takeRequest()
        assertEquals("/1/login", request.path)
        val credentials = Base64.encodeToString("a@b.c:pw".toByteArray(), Base64.NO_WRAP)
        assertEquals("App key, Basic $credentials", request.getHeader("Authorization"))
    }

    @Test
    fun authorizationCarriesUserTokenAndKeepsExplicitHeaders() {
        repeat(3) { answer(200, """{"data":{"id":7}}""") }

        runBlocking { api.getMe() }
        // Signed out for the second call, so only the app key is expected.
        token = null
        runBlocking { api.getMe() }
        runBlocking { api.getTeamDetails(5, "team-token") }

        assertEquals("App key, Bearer user-token", server.takeRequest().getHeader("Authorization"))
        assertEquals("App key", server.takeRequest().getHeader("Authorization"))
        val teams = server.takeRequest()
        assertEquals("/teams/team/container/5", teams.path)
        // The explicit team token takes the whole header: neither the app key nor the user's token
        // is sent.
        assertEquals("Bearer team-token", teams.getHeader("Authorization"))
    }

    @Test
    fun errorStatusReachesBothFormsWithItsMessage() {
        // A JSON message, a plain body and an empty body; each reply goes to the call made in the
        // same order below.
        answer(409, """{"message":"session full"}""")
        answer(403, "forbidden")
        answer(412, "")

        val suspended = runBlocking { api.postResetMatches(3) }
        val callback = Recorder<MessageReturn>()
        api.postResetMatches(3, callback)
        // The callback form answers asynchronously, so the main looper must be pumped before its
        // fields are read.
        callback.await()
        val expired = runBlocking { api.getMe() }

        assertEquals(NetworkResponse.Error.Failure(409, "session full"), suspended)
        assertEquals(403, callback.code)
        assertEquals("forbidden", callback.message)
        // Of the three error replies only one ends the session: the 412 that the third call got.
        assertEquals(412, (expired as NetworkResponse.Error.Failure).statusCode)
        assertEquals(1, sessionExpiries)
    }

    @Test
    fun offlineFailsBeforeAnyRequest() {
        // Offline is detected before any request is made: both call forms fail, each reports once
        // to onNetworkNotAvailable, and the server counts no request.
        online = false

        val suspended = runBlocking { api.getMe() }
        val callback = Recorder<List<ChatItem>>()
        api.getChatList(1, callback)
        callback.await()

        assertTrue(suspended is NetworkResponse.Error.NetworkError)
        assertTrue(callback.failure is NoInternetException)
        assertEquals(2, offlineReports)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun callbackGetsListOnMainThreadAndAbsentFiltersAreOmitted() {
        answer(200, """{"data":[{"id":"12","name":"Ann","promotion_location":[{"label":"Top"}]}]}""")

        val callback = Recorder<List<GenericModel>>()
        // A blank search text, an empty list and nulls must add no query parameter; only page
        // remains, as the path check shows.
        api.doFiltersAndSearchUrl(9, 2, " ", null, emptyList(), null, null, null, callback)
        callback.await()

        assertSame(Looper.getMainLooper().thread, callback.thread)
        assertEquals("12", callback.data!![0].mUserId)
        // Each promotion_location entry comes back as a map keyed by its JSON names.
        assertEquals("Top", callback.data!![0].promotionLocation[0]["label"])
        assertEquals("/1/container/9/search?page=2", server.takeRequest().path)
    }

    @Test
    fun gzipAnswerIsUnpacked() {
        val zipped = Buffer()
        GzipSink(zipped).buffer().use { it.writeUtf8("""{"data":{"id":7,"name":"Ann"}}""") }
        // The body is gzip bytes with the matching Content-Encoding, so the client must inflate it
        // before parsing.
        server.enqueue(MockResponse().setHeader("Content-Encoding", "gzip").setBody(zipped))

        val result = runBlocking { api.getMe() }

        assertEquals("Ann", (result as NetworkResponse.Success<User>).data.name)
        // OkHttp adds this header on its own and, when it did, unpacks the answer transparently.
        assertEquals("gzip", server.takeRequest().getHeader("Accept-Encoding"))
    }

    @Test
    fun meetingDatesAreEpochSeconds() {
        // date_start comes in seconds: 1700000000 becomes 1700000000000 in dateStartMillis; the
        // missing date_end stays null.
        answer(200, """{"data":[{"meeting_id":1,"date_start":1700000000}]}""")

        val result = runBlocking { api.getMeetingsForUser(4, 9) }

        val meeting = (result as NetworkResponse.Success).data.single()
        assertEquals(1_700_000_000_000L, meeting.dateStartMillis)
        assertNull(meeting.dateEnd)
    }

    /** Records what a callback got, and on which thread. */
    private class Recorder<T> : RestCallback<T> {
        /**
         * Written by the callback's thread and read by the test thread in await.
         */
        var data: T? = null
        var code = 0
        var message: String? = null
        var failure: Throwable? = null
        var thread: Thread? = null

        override fun onSuccess(data: T) = done { this.data = data }
        override fun onError(code: Int, message: String) = done { this.code = code; this.message = message }
        override fun onNetworkError(t: Throwable) = done { failure = t }

        /**
         * Records the value before the thread, so once await sees a thread the value is already in
         * place.
         */
        private fun done(record: () -> Unit) {
            record()
            thread = Thread.currentThread()
        }

        /**
         * Polls for up to five seconds, running the main looper's queued tasks every 10 ms,
         * because callbacks posted to the main thread run only when the Robolectric looper is
         * idled.
         */
        fun await() {
            val end = System.currentTimeMillis() + 5000
            while (thread == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue("no callback", thread != null)
        }
    }
}
