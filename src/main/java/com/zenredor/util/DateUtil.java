/*
 * Classifies an EventProgramItem as past, happening now or future. Its start and end are
 * multiplied by 1000L and compared with the current time in milliseconds. All comparisons are
 * strict, so at exactly the start millisecond none of the three methods returns true.
 */
package com.zenredor.util;

import at.intros.api.models.EventProgramItem;

public class DateUtil {

    public static boolean isInPast(EventProgramItem eventProgramItem) {
        return System.currentTimeMillis() > (eventProgramItem.getDateEnd())*1000L;
    }

    public static boolean isHappeningNow(EventProgramItem eventProgramItem) {
        return (eventProgramItem.getDateStart()*1000L) < System.currentTimeMillis() && (eventProgramItem.getDateEnd()*1000L) > System.currentTimeMillis();
    }

    public static boolean isInFuture(EventProgramItem eventProgramItem) {
        return System.currentTimeMillis() < (eventProgramItem.getDateStart())*1000L;
    }
}
