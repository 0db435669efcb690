/*
 * Reads language identifiers from the device's default Locale.
 */
package com.zenredor.commons.ext

import java.util.Locale

fun getLocaleCountryCode(map: Map<String, String>): String {
    val deviceLanguageTag = Locale.getDefault().toLanguageTag()
    // Keys must match the tag exactly, case included, so en-GB does not match a key en-gb.
    return if (map.containsKey(deviceLanguageTag))
        deviceLanguageTag
    else
        "en-gb"
}

fun getDeviceLangLocale(): String = Locale.getDefault().toLanguageTag().replace("_", "-").lowercase(
    Locale.ROOT)

fun getDeviceLang(): String = Locale.getDefault().language.lowercase(
    Locale.ROOT)
