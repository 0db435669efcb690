package com.zenredor.database.entity.userfeed

/**
 * The event program filter a home feed block or item opens with, embedded in their tables. Dates
 * are millisecond timestamps as text; tracks and stages are ids.
 */
data class AgendaFilterEntity(
    val date: List<String>? = null,
    val track: List<Int>? = null,
    val stage: List<Int>? = null,
    val tag: List<String>? = null
)
