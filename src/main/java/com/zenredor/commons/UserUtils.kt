/*
 * Builds user initials from a full name and renders them as a fallback avatar bitmap. Both
 * getProfileImage overloads pass the getInitials output to BitmapController and return null if
 * bitmap creation throws.
 */
package com.zenredor.commons

import android.graphics.Bitmap
import com.zenredor.util.BitmapController

object UserUtils {

    fun getInitials(fullName: String?, limit: Int = 2): String {
        // Example: "John Smith, Jr." splits into John, Smith, and Jr.; trimming one leading or
        // trailing comma or period from each gives John, Smith and Jr, and the initials JSJ are
        // cut to JS by the default limit of 2. A null name yields an empty string.
        val names = fullName?.split("\\s+".toRegex())
            ?.map{it.replace("^[,.]|[,.]$".toRegex(),"")} ?: emptyList()

        return names.joinToString(separator = "") { it.firstOrNull()?.uppercase() ?: "" }.let {
            if (it.length > limit) it.substring(0, limit) else it
        }
    }

    fun getProfileImage(
        fullName: String,
        dimensionPx: Int,
        backgroundColor: Int
    ): Bitmap? {
        return runCatching {
            BitmapController.createBitmapWithText(
                getInitials(fullName),
                backgroundColor,
                dimensionPx,
                dimensionPx,
                true
            )
        }.getOrNull()
    }

    fun getProfileImage(
        fullName: String,
        dimensionPx: Int,
        backgroundColor: Int,
        textColor: Int,
        isRound: Boolean = true
    ): Bitmap? {
        return runCatching {
            BitmapController.createBitmapWithText(
                getInitials(fullName),
                backgroundColor,
                textColor,
                dimensionPx,
                dimensionPx,
                isRound
            )
        }.getOrNull()
    }
}
