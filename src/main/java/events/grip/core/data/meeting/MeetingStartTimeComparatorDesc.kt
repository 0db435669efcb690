/*
 * Sorts meetings by a status rank first, then by start time with the latest first.
 */
package events.grip.core.data.meeting

import at.intros.api.models.Meeting

class MeetingStartTimeComparatorDesc(private val userId: Long) : Comparator<Meeting> {

    override fun compare(m1: Meeting, m2: Meeting): Int {
        val valueM1 = getOrderFromStatus(m1)
        val valueM2 = getOrderFromStatus(m2)

        // Ranks run from 1 to 4, so a received invitation (3) against an accepted meeting (1)
        // gives 2 and the accepted meeting sorts first.
        return if (valueM1 == valueM2) {
            m2.dateStartMillis.compareTo(m1.dateStartMillis)
        } else valueM1 - valueM2

    }

    private fun getOrderFromStatus(meeting: Meeting): Int {
        // Expiry is checked first, so an expired pending meeting still ranks 4.
        return if (meeting.dateEndMillis < System.currentTimeMillis()) {
            4 // show as last - expired meetings
        } else if (meeting.isPending()) {
            if (meeting.recipientId?.toLong() == userId)
                3 // invitation received
            else
                2 // invitation sent
        } else
            1 // not pending
    }

}
