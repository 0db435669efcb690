package com.zenredor.ui.homefeed.adapter

import java.util.TimeZone

/**
 * The zone a feed item's times are shown in: its own zone id, or the device's when it has none.
 */
fun String?.getTimeZone(): TimeZone =
    if (isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(this)
