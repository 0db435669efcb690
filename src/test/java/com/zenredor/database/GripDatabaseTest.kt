/*
 * Checks the DAOs of GripDatabase on an in-memory database, built fresh for every test and closed
 * after it. Each test writes entities, reads them back through suspend queries or LiveData, and
 * checks both values and raw row counts. LiveData is read through now. Embedded objects, lists,
 * maps and dates must survive the round trip unchanged. Replace-style calls must drop the rows the
 * new data leaves out.
 */
package com.zenredor.database

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.container.ExtensionEntity
import com.zenredor.database.entity.notification.NotificationEntity
import com.zenredor.database.entity.thing.AdditionInfoEntity
import com.zenredor.database.entity.thing.ThingEntity
import com.zenredor.database.entity.thing.ThingGroup
import com.zenredor.database.entity.ticketwall.TicketEntity
import com.zenredor.database.entity.userfeed.AgendaFilterEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** DAO round trips through GripDatabase_Impl, built the way DataModule builds it, in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GripDatabaseTest {

    private lateinit var db: GripDatabase

    @Before
    fun setUp() {
        db = inMemoryDatabase()
    }

    @After
    fun tearDown() {
        db.close()
        // Clears any delegate set on ArchTaskExecutor, so it does not carry over into the next
        // test.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * observeForever hands over a value at once only if the LiveData already holds one; removing
     * the observer right away leaves a snapshot, or null when no value has arrived yet.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        removeObserver(observer)
        return value
    }

    /**
     * table is pasted into the SQL, so a caller can append a WHERE clause, as the picture check
     * does.
     */
    private fun count(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun thingsKeepTheSignedInUserAndItsEmbeddedFields() = runBlocking {
        val dao = db.thingDao
        val info = AdditionInfoEntity(groups = listOf(ThingGroup(1, "Press", 0, "in_person")), onboardingSeen = false)
        val user = ThingEntity(id = 7, accessToken = "token", name = "Ann", positions = listOf("CEO"), canMeet = true,
            unreadMessagesCount = 2, thingAdditionInfoEntity = info)
        dao.insertAll(listOf(user, ThingEntity(id = 8, name = "Other")))
        // Of the two rows inserted, getUser returns user 7, with its embedded info intact.
        assertEquals(user, dao.getUser())

        // insert with an existing id replaces that row; the null embedded object clears its
        // columns.
        dao.insert(user.copy(name = "Ann B", thingAdditionInfoEntity = null))
        // Takes no id: only the user row gets the picture.
        dao.updatePictureUrl("pic.png")
        val stored = dao.getUserLiveData().now()!!
        assertEquals("Ann B", stored.name)
        assertEquals("pic.png", stored.pictureUrl)
        // a row whose embedded columns are all NULL reads back without the embedded object
        assertNull(stored.thingAdditionInfoEntity)

        dao.deleteUser()
        assertNull(dao.getUser())
        // only rows with a token are the user: the other thing stays, without the new picture
        assertEquals(1, count("Thing"))
        assertEquals(0, count("Thing WHERE picture_url IS NOT NULL"))
    }

    @Test
    fun containersAreReplacedSearchedAndDeleted() = runBlocking {
        val dao = db.containerDao
        // The extension carries a translation map and an agenda filter, so the converters for
        // nested lists and maps are round-tripped as well.
        val fair = ContainerEntity(id = 1, name = "Spring Fair", shortName = "SF", accessRights = "b", isHasSessions = true,
            extensions = listOf(ExtensionEntity(name = "Scan", nameTranslations = mapOf("de" to "Scannen"),
                agendaFilters = AgendaFilterEntity(track = listOf(3)))))
        val expo = ContainerEntity(id = 2, name = "Expo", shortName = "EXPO24", accessRights = "a")
        dao.updateContainers(listOf(fair, expo))

        // expo comes before fair although fair has the lower id, so getAll does not list by id.
        assertEquals(listOf(expo, fair), dao.getAll().now())
        assertEquals(fair, dao.getCurrentContainer(1))
        assertNull(dao.getCurrentContainer(3))
        // Matches parts of the name or the short name: PO2 occurs only in EXPO24, and ring only in
        // Spring Fair.
        assertEquals(listOf(expo), dao.getByName("PO2"))
        assertEquals(listOf(fair), dao.getByName("ring"))

        // Replaces container 2 by id.
        dao.insert(expo.copy(name = "Expo 2024"))
        assertEquals("Expo 2024", dao.getCurrentContainer(2)?.name)
        // a new list drops the containers it leaves out
        dao.updateContainers(listOf(expo))
        // The list carries the original expo, so its earlier rename is undone as well.
        assertEquals(listOf(expo), dao.getAll().now())
        dao.deleteContainers()
        assertEquals(emptyList<ContainerEntity>(), dao.getAll().now())
    }

    /**
     * Builds a block with the given id and container, a fixed tag filter, and the given items.
     */
    private fun block(id: Long, containerId: Long, vararg items: UserFeedBlockItemEntity) = UserFeedBlockWithItems(
        UserFeedBlockEntity(blockId = id, containerId = containerId, title = "Block $id",
            agendaFilterEntity = AgendaFilterEntity(tag = listOf("ai"))), items.toList())

    @Test
    fun homeFeedReplacesTheBlocksAndItemsOfOneContainer() = runBlocking {
        val dao = db.homeFeedDao
        // blockId 999 is overwritten with the id of the block the item is stored with, 10, as the
        // check below shows.
        val meeting = UserFeedBlockItemEntity(blockId = 999, title = "Meeting", isRequestor = true, attendeeCount = 3,
            dateStart = Date(1_700_000_000_000), agendaFilterEntity = AgendaFilterEntity(date = listOf("1"), stage = listOf(4)))
        dao.insertUserFeed(1, listOf(block(10, 1, meeting, UserFeedBlockItemEntity(title = "Session")), block(11, 1)))
        // Container 2's feed must survive the later refresh of container 1.
        dao.insertUserFeed(2, listOf(block(20, 2, UserFeedBlockItemEntity(title = "Other fair"))))

        val feed = dao.getUserFeedWithItems(1)
        assertEquals(listOf(10L, 11L), feed.map { it.userFeedBlock.blockId })
        assertEquals(listOf("ai"), feed[0].userFeedBlock.agendaFilterEntity?.tag)
        val stored = feed[0].blockItems[0]
        // the item is linked to the block it came with, and gets its own id
        assertEquals(meeting.copy(blockId = 10, blockItemId = stored.blockItemId), stored)
        assertEquals(listOf("Meeting", "Session"), feed[0].blockItems.map { it.title })
        assertEquals(emptyList<UserFeedBlockItemEntity>(), feed[1].blockItems)

        // a refresh replaces the container's feed: left-out blocks and the old items are gone
        dao.insertUserFeed(1, listOf(block(10, 1, UserFeedBlockItemEntity(title = "New"))))
        val refreshed = dao.getUserFeedWithItemsLiveData(1).now()!!
        assertEquals(listOf(10L), refreshed.map { it.userFeedBlock.blockId })
        assertEquals(listOf("New"), refreshed[0].blockItems.map { it.title })
        // Two items remain: New in container 1 and Other fair in container 2; Meeting and Session
        // went with the refresh.
        assertEquals(2, count("user_feed_item"))
        assertEquals(listOf("Other fair"), dao.getUserFeedWithItems(2).single().blockItems.map { it.title })
    }

    @Test
    fun notificationsGetIdsAndAreSwappedAsAWhole() = runBlocking {
        val dao = db.notificationsDao
        val seen = NotificationEntity(action = "open_chat", actionParameters = mapOf("thing_id" to "5"), readFlag = true,
            dateCreated = 100, pushed = null)
        // Ids are generated from 1 in list order.
        dao.updateNotifications(listOf(seen, NotificationEntity(message = "Hi", actionFlag = true, pushed = false)))
        val stored = dao.getAll().now()!!
        assertEquals(listOf(1L, 2L), stored.map { it.id })
        // seen comes back unchanged apart from its id, including its map and its null pushed flag.
        assertEquals(seen.copy(id = 1), stored[0])

        // insert with an existing id replaces that row, so both notifications end up read.
        dao.insert(stored[1].copy(readFlag = true))
        assertEquals(listOf(true, true), dao.getAll().now()!!.map { it.readFlag })
        // updateNotifications drops every earlier row, not only the ones it replaces.
        dao.updateNotifications(listOf(NotificationEntity(message = "Only")))
        assertEquals(listOf("Only"), dao.getAll().now()!!.map { it.message })
    }

    @Test
    fun ticketsAreKeptPerFairAndEmail() = runBlocking {
        val dao = db.ticketDao
        val a = TicketEntity("A1", "fair", "ann@x", title = "Day pass", qrCode = "QR")
        val b = TicketEntity("B2", "fair", "ann@x")
        val other = TicketEntity("C3", "fair", "bob@x")
        dao.addTickets(listOf(a, b, other))
        // Filters by fair and email together; b is listed before a although it was added after it.
        assertEquals(listOf(b, a), dao.getTickets("fair", "ann@x").now())

        // Replaces only the tickets for this fair and email: b is gone, and the other email's
        // ticket stays.
        dao.updateTickets("fair", "ann@x", listOf(a.copy(title = "Week pass")))
        assertEquals(listOf("Week pass"), dao.getTickets("fair", "ann@x").now()!!.map { it.title })
        assertEquals(listOf(other), dao.getTickets("fair", "bob@x").now())
        // Deletes only the tickets for this fair and email.
        dao.deleteTickets("fair", "bob@x")
        assertEquals(emptyList<TicketEntity>(), dao.getTickets("fair", "bob@x").now())
    }
}
