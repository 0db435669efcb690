/*
 * Joins the real repositories and use cases to a RestApiImpl aimed at a MockWebServer and to an
 * in-memory GripDatabase. Each test queues HTTP answers, calls a use case, then checks the request
 * the server received and what was stored or reported through callbacks. The session supplies user
 * 7 and container 5, which show up in request paths and in the feed colour. Every coroutine
 * context is EmptyCoroutineContext, so the work runs in the runBlocking caller and results can be
 * checked as soon as each call returns.
 */
package events.grip.core.data

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.NetworkInfo
import at.intros.api.RestApiImpl
import at.intros.api.RestDataProvider
import at.intros.api.Session
import at.intros.api.models.EventProgramItem
import com.zenredor.database.GripDatabase
import com.zenredor.database.inMemoryDatabase
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.thing.ThingEntity
import events.grip.core.ApplicationSessionImpl
import events.grip.core.data.externalurl.ExternalUrlUseCaseImpl
import events.grip.core.data.homefeed.HomeFeedRepositoryImpl
import events.grip.core.data.homefeed.HomeFeedUseCaseImpl
import events.grip.core.data.pdf.PdfFileRepositoryImpl
import events.grip.core.data.session.RatingsRepositoryImpl
import events.grip.core.data.session.SessionRepositoryImpl
import events.grip.core.data.session.SessionUseCaseImpl
import java.io.File
import java.nio.file.Files
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Repositories and use cases as DataModule joins them, over RestApiImpl against a local server
 * and the database in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    /**
     * Started when the test instance is built; JUnit builds one instance per test, so each test
     * gets its own server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * All four API roots point at the one server, under /1/, /, /teams/ and /partner/; the path
     * assertions depend on these prefixes.
     */
    private val api = RestApiImpl(
        object : Session {
            // These fakes always report a signed-in user with a fixed token and an available
            // network.
            override fun isLoggedIn() = true
            override fun getUserToken() = "user-token"
        },
        object : RestDataProvider {
            override fun getAppAuthorization() = "App key"
            override fun onSessionExpired() {}
        },
        object : NetworkInfo {
            override val networkAvailable: LiveData<Boolean> = MutableLiveData(true)
            override fun isNetworkAvailable() = true
            override fun isInternetAvailable() = true
            override fun onNetworkAvailable() {}
            override fun onNetworkNotAvailable() {}
        },
        false,
        server.url("/1/").toString(), server.url("/").toString(),
        server.url("/teams/").toString(), server.url("/partner/").toString()
    )
    /**
     * Gives the ids and values the use cases read: user 7, container 5 and colour #112233.
     */
    private val session = ApplicationSessionImpl().apply {
        currentUser = ThingEntity(id = 7, accessToken = "user-token")
        currentContainer = ContainerEntity(id = 5, name = "Expo", color = "#112233", allowVirtualMeetingRoom = true)
    }
    private lateinit var db: GripDatabase
    /**
     * Saved when the instance is built, before setUp changes the zone, so tearDown can restore it
     * for later tests.
     */
    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        db = inMemoryDatabase()
        // UTC fixes the formatted times, so 1700000000 seconds formats as the 22:13 start the feed
        // test expects.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        db.close()
        // Returns ArchTaskExecutor to its default delegate in case the code under test replaced
        // it.
        ArchTaskExecutor.getInstance().setDelegate(null)
        TimeZone.setDefault(timeZone)
        server.shutdown()
    }

    /**
     * MockWebServer hands out queued responses in order, one per request.
     */
    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun homeFeedIsStoredUnderTheNamesTheAdapterReadsAndSurvivesAFailedRefresh() = runBlocking {
        answer(200, """{"data":[
            {"block_id":1,"content_type":"meetings","row_order":0,"no_data_display":"none",
             "agenda_filters":{"date":["1700000000000"],"track":[3]},
             "items":[{"id":"m1","requestor_id":"7","date_start":1700000000,"date_end":1700003600,
                       "attendees":[{"thing_id":"7"},{"thing_id":"8"}]}]},
            {"block_id":2,"content_type":"profile","row_order":1,"items":[{"id":"11","name":"Ann"}]},
            {"block_id":3,"content_type":"profile","row_order":1,"items":[{"id":"12","name":"Bo"}]}]}""")
        db.containerDao.insert(session.currentContainer!!)
        val useCase = HomeFeedUseCaseImpl(HomeFeedRepositoryImpl(api, db, EmptyCoroutineContext), session)

        useCase.refreshHomeFeed(true)

        // The path takes container 5 from the session, while the user segment stays the literal
        // user_id.
        assertEquals("/1/userfeed/container/5/thing/user_id", server.takeRequest().path)
        val feed = useCase.getHomeFeed()
        // Three blocks arrive but only two groups remain, because the two profile blocks share
        // row_order 1.
        assertEquals(2, feed.size)
        val meetings = feed.single { it.userFeedBlock.contentType == "meetings" }
        assertEquals("none", meetings.userFeedBlock.noDataDisplay)
        assertEquals(listOf(3), meetings.userFeedBlock.agendaFilterEntity!!.track)
        val item = meetings.blockItems.single()
        // requestor_id 7 equals the session user's id, so the item is marked as the requester;
        // attendeeCount counts both attendee entries.
        assertEquals(true, item.isRequestor)
        assertEquals(2, item.attendeeCount)
        // Seconds from the server become milliseconds: 1700000000 becomes Date(1700000000000), and
        // the end 3600 seconds later is one hour on.
        assertEquals(Date(1700000000000), item.dateStart)
        assertEquals(Date(1700003600000), item.dateEnd)
        assertEquals("22:13 - 23:13 (14 November)", item.dateRangeFormatted)
        // The agenda date filter stays the millisecond string as sent; it is not turned into a
        // date.
        assertEquals(listOf("1700000000000"), item.agendaFilterEntity!!.date)
        // the two profile blocks of row 1 are merged, earlier items first
        val profiles = feed.single { it.userFeedBlock.contentType == "profile" }
        assertEquals(listOf("Ann", "Bo"), profiles.blockItems.map { it.name })
        assertEquals("#112233", useCase.getHomeFeedBackgroundColor())

        // A 500 answer leaves the stored feed as it was, so both groups are still read back.
        answer(500, """{"message":"down"}""")
        useCase.refreshHomeFeed(true)
        assertEquals(2, useCase.getHomeFeed().size)
    }

    @Test
    fun addingToTheScheduleUpdatesTheSessionOrReportsWhyItWasRefused() = runBlocking {
        // Both repositories share one API and server, so queued answers are used in the order the
        // calls are made.
        val useCase = SessionUseCaseImpl(SessionRepositoryImpl(api, EmptyCoroutineContext), RatingsRepositoryImpl(api, EmptyCoroutineContext), session)
        val session1 = EventProgramItem(id = "s1", participantsCount = 4)
        val updated = mutableListOf<EventProgramItem>()
        val limits = mutableListOf<String>()
        var permissionErrors = 0
        val errors = mutableListOf<String>()
        // Each call sends one request and must land in exactly one of the four callbacks.
        val add = suspend {
            useCase.addToSchedule(session1, true, { updated += it }, { limits += it }, { permissionErrors++ }, { errors += it })
        }

        answer(200, """{"data":{"message":"ok"}}""")
        add()
        assertTrue(server.takeRequest().path!!.contains("s1"))
        // The success changes the same object in place: attending becomes 1 and participantsCount
        // goes from 4 to 5.
        assertEquals(1, session1.isAttending)
        assertEquals(5, session1.participantsCount)

        // 409 hands the server's message to the limit callback, 403 calls the permission callback
        // without text, and 500 passes its message to the general error callback.
        answer(409, """{"message":"full"}""")
        add()
        answer(403, """{"message":"no"}""")
        add()
        answer(500, """{"message":"broken"}""")
        add()

        // Only the first, successful call reached the update callback.
        assertEquals(1, updated.size)
        assertEquals(listOf("full"), limits)
        assertEquals(1, permissionErrors)
        assertEquals(listOf("broken"), errors)
    }

    @Test
    fun pdfLinksAreDownloadedAndOtherLinksOpenAsWebPages() = runBlocking {
        // Fresh temporary folders for the cache and Download, so files from other runs can't
        // satisfy the checks.
        val cache = Files.createTempDirectory("cache").toFile()
        val downloads = File(Files.createTempDirectory("ext").toFile(), "Download")
        val useCase = ExternalUrlUseCaseImpl(cache, downloads, PdfFileRepositoryImpl(ioCoroutineContext = EmptyCoroutineContext), EmptyCoroutineContext)
        val files = mutableListOf<File>()
        val pages = mutableListOf<String>()
        // The upper-case .PDF suffix and the query string check that the link is still taken as a
        // PDF and that the saved name drops the query.
        val pdfUrl = server.url("/docs/Agenda.PDF?v=2").toString()

        answer(200, "%PDF-1.4 agenda")
        useCase.openExternalUrl(pdfUrl, { files += it }, { pages += it })
        // The download is named after the URL's last path segment inside the cache folder.
        assertEquals(File(cache, "Agenda.PDF"), files.single())
        assertEquals("%PDF-1.4 agenda", files.single().readText())

        // Saving copies the cached file into the downloads folder under the same name.
        useCase.savePdfFileExternally(files.single().path)
        assertEquals("%PDF-1.4 agenda", File(downloads, "Agenda.PDF").readText())

        // a PDF that can't be fetched is shown as a web page, and so is any other link
        answer(404, "")
        // The 404 sends this link to the page callback; the plain page link does not reach this
        // server, so only two requests arrive.
        useCase.openExternalUrl(server.url("/docs/missing.pdf").toString(), { files += it }, { pages += it })
        useCase.openExternalUrl("https://example.org/page", { files += it }, { pages += it })
        assertEquals(listOf(server.url("/docs/missing.pdf").toString(), "https://example.org/page"), pages)
        assertEquals(1, files.size)
        assertEquals(2, server.requestCount)
        // The failed download leaves no file in the cache.
        assertNull(File(cache, "missing.pdf").takeIf { it.exists() })
    }
}
