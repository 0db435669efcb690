/*
 * Plain JUnit tests, with no Android runtime, of rules the use cases apply on top of their
 * repositories. A hand-written MeetingRepository records the ids it is asked for and returns a
 * fixed list built relative to the current time. That lets MeetingUseCaseImpl's filtering and
 * ordering be checked without a server. The session object supplies the container id and the count
 * of meetings that need action.
 */
package events.grip.core.data

import at.intros.api.models.Meeting
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.thing.ThingEntity
import events.grip.core.ApplicationSessionImpl
import events.grip.core.data.meeting.MeetingRepository
import events.grip.core.data.meeting.MeetingUseCaseImpl
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the use cases add over their repositories, with the session they read ids from. */
class UseCasesTest {

    private val session = ApplicationSessionImpl().apply {
        currentUser = ThingEntity(id = 7, actionNeededMeetings = 2)
        currentContainer = ContainerEntity(id = 5)
    }

    /**
     * Times are relative to now, so past and future stay true whenever the test runs; hours are
     * 3_600_000 ms and each meeting lasts 30 minutes.
     */
    private fun meeting(id: Int, status: String, hoursFromNow: Long, recipientId: Int? = null): Meeting {
        val start = System.currentTimeMillis() + hoursFromNow * 3_600_000
        return Meeting(meetingId = id, status = status, dateStart = Date(start), dateEnd = Date(start + 1_800_000), recipientId = recipientId)
    }

    @Test
    fun meetingsLeaveOutDeclinedAndStalePendingOnesAndSortReceivedRequestsAfterSentOnes() = runBlocking {
        var askedFor: Pair<Long, Long>? = null
        val repository = object : MeetingRepository {
            override suspend fun getMeetingsForUser(userId: Long, containerId: Long, onError: (String) -> Unit): List<Meeting> {
                askedFor = userId to containerId
                return listOf(
                    meeting(1, "declined", 5),
                    meeting(2, "pending", -5),
                    meeting(3, "pending", 3, recipientId = 7),
                    meeting(4, "pending", 2, recipientId = 9),
                    meeting(5, "accepted", 1),
                    meeting(6, "accepted", 4),
                    meeting(7, "accepted", -5)
                )
            }
        }
        var shown: List<Int?> = emptyList()

        // Trace: declined 1 and pending 2, which began 5 hours ago, are dropped. Accepted 6 (+4h)
        // comes before 5 (+1h), pending 4 and 3 follow, and accepted 7, 5 hours past, comes last.
        MeetingUseCaseImpl(repository, session).getMeetingsForUser(9, { list -> shown = list.map { it.meetingId } }, {})

        // the user asked about, in the session's container
        assertEquals(9L to 5L, askedFor)
        // accepted (latest first), sent, received, then past ones
        assertEquals(listOf(6, 5, 4, 3, 7), shown)
    }

    @Test
    fun dealingWithAMeetingRequestCountsDownToZero() {
        // Starting from 2, each call lowers the count by one and returns the new value; at 0 it
        // stays 0 instead of going negative.
        assertEquals(1, session.setActionNeededMeetingsMinusOne())
        assertEquals(0, session.setActionNeededMeetingsMinusOne())
        assertEquals(0, session.setActionNeededMeetingsMinusOne())
        assertEquals(0, session.actionNeededMeetings)
    }
}
