/*
 * Int checks that allow null: any null operand makes the infix comparisons false, and a null
 * isInRange bound leaves that side open.
 */
package com.zenredor.commons.ext

infix fun Int?.isGreaterThan(other: Int?) = this != null && other != null && this > other

infix fun Int?.isLessThan(other: Int?) = this != null && other != null && this < other

fun Int.isInRange(min: Int?, max: Int?) = when {
    min != null && max != null -> this in min..max
    min != null -> this >= min
    max != null -> this <= max
    else -> true
}

fun Int?.orDefault(i: Int = 0) = this ?: i
