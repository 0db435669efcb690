/*
 * Orders meetings first by a status rank and then, within a rank, by start time with the latest
 * first. Upcoming non-pending meetings come first, then pending meetings whose recipient is not
 * the current user, then pending meetings addressed to the current user, then ended ones.
 */
package com.zenredor.util;

import at.intros.api.models.Meeting;

import com.zenredor.App;

import java.util.Comparator;

public class MeetingStartTimeComparatorDesc implements Comparator<Meeting> {



    @Override
    public int compare(Meeting m1, Meeting m2) {

        int orderM1 = getOrderFromStatus(m1);
        int orderM2 = getOrderFromStatus(m2);

        if (orderM1 == orderM2) {
            return Long.compare(m2.getDateStartMillis(), m1.getDateStartMillis());
        } else {
            //lower status order comes first
            return orderM1 - orderM2;
        }

    }

    private int getOrderFromStatus(Meeting meeting) {


        // Past is checked before pending, so an ended meeting ranks 4 even if it is still pending.
        // The rank is recomputed from the clock on every comparison.
        if(meeting.getDateEndMillis() < System.currentTimeMillis()){
            return 4; //past meeting

        }  else if(meeting.isPending()){

            if(meeting.getRecipientId() != null && meeting.getRecipientId().intValue() == App.getInstance().getCurrentUserId()){
                return 3; //pending accept meetings
            } else {
                return 2; //pending request meetings
            }

        } else {
            return 1; //upcoming meeting
        }
    }

}
