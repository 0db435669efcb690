/*
 * Runs two list adapters in the themed application context. The schedule test gives
 * MeetingsListAdapter meetings stored as UTC instants with a Vienna zone. Each header id must be
 * the meeting's local date as a yyyyMMdd number, or -1 when it has no start. The chat test sets
 * the signed-in user and puts two messages into the app's data for one chat. ChatAdapter must show
 * the user's own message on the right and the other on the left, also when one row is reused.
 */
package com.zenredor.util.adapters

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import at.intros.api.models.ChatMessage
import at.intros.api.models.ScheduleItem
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.R
import com.zenredor.databinding.ListItemChatMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The schedule's day headers and the chat's message sides, on the real App's session. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * ContextThemeWrapper applies AppTheme, so layouts inflated here can resolve the theme's
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Parsing in UTC makes each string name the same instant whatever the machine's default zone
     * is.
     */
    private fun utc(time: String): Date =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(time)!!

    /**
     * A null start gives a meeting with no dateStart, which the last case needs.
     */
    private fun meeting(id: String, start: String?) =
        ScheduleItem(id = id, dateStart = start?.let { utc(it) }, timezone = "Europe/Vienna")

    @Test
    fun meetingsAreGroupedUnderTheDayOfTheirOwnZone() {
        val adapter = MeetingsListAdapter(context) { }
        // 08:00 UTC is 10:00 in Vienna, still the 5th, so meeting 1 gets header 20270405.
        adapter.setItems(listOf(
            meeting("1", "2027-04-05 08:00"),
            meeting("2", "2027-04-05 15:00"),
            meeting("3", "2027-04-05 22:30"), // 00:30 on the 6th in Vienna
            meeting("4", "2027-04-06 09:00"),
            meeting("5", null)))

        // The assertions expect positions to follow the order given to setItems.
        val headers = (0 until 5).map { adapter.getHeaderId(it) }

        assertEquals(20270405L, headers[0])
        assertEquals(headers[0], headers[1])
        assertNotEquals(headers[1], headers[2])
        assertEquals(20270406L, headers[2])
        assertEquals(headers[2], headers[3])
        // A meeting with no start has no day and gets -1.
        assertEquals(-1L, headers[4])
    }

    @Test
    fun ownMessagesSitRightAndTheOtherPersonsLeftAlsoInARecycledRow() {
        // Message 1 carries 7, the signed-in id, and must sit right; message 2 carries 5 and must
        // sit left.
        App.getInstance().setUser(User(id = 7))
        // The messages are held per chat id in shared app data, so the list is cleared first to
        // drop any left by other tests.
        App.data.getChatMessages(5).apply {
            clear()
            add(ChatMessage(1, 7, "mine"))
            add(ChatMessage(2, 5, "theirs"))
        }
        val adapter = ChatAdapter(context, 5)
        val parent = FrameLayout(context)

        val row = adapter.getView(0, null, parent)
        val binding = ListItemChatMessageBinding.bind(row)
        assertEquals(View.VISIBLE, binding.listItemChatMessageRightMessageTv.visibility)
        assertEquals(View.GONE, binding.listItemChatMessageLeftMessageTv.visibility)
        assertEquals("mine", binding.listItemChatMessageRightMessageTv.text.toString())

        // The same row goes back in as convertView; both sides' visibility must be set again, or
        // the right text from position 0 would stay shown.
        adapter.getView(1, row, parent)
        assertEquals(View.GONE, binding.listItemChatMessageRightMessageTv.visibility)
        assertEquals(View.VISIBLE, binding.listItemChatMessageLeftMessageTv.visibility)
        assertEquals("theirs", binding.listItemChatMessageLeftMessageTv.text.toString())
    }
}
