/*
 * Chooses the time zone for a program item: its own zone only for in-person containers with
 * local-time display off, else the device default, which also covers a null zone or any thrown
 * exception.
 */
package com.zenredor.util

import at.intros.api.models.EventProgramItem
import com.zenredor.App
import java.util.TimeZone

fun getEventProgramTimeZone(item : EventProgramItem): TimeZone {
    return runCatching {
        item.timezone?.let {
            if (shouldUseItemTimeZone())
                TimeZone.getTimeZone(it)
            else {
                TimeZone.getDefault()
            }
        } ?: TimeZone.getDefault()
    }.getOrElse {
        TimeZone.getDefault()
    }


}

private fun shouldUseItemTimeZone(): Boolean {
    //if fullyVirtual do not use zone, but use Default
    return !App.getInstance().shouldShowMeetingTimeInLocalTimezone()
            && App.getInstance().currentContainer?.format == "in_person"
}
