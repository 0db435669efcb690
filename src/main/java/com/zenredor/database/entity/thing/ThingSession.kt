package com.zenredor.database.entity.thing

/**
 * A session the user speaks at, stored inside the Thing row as JSON through Converters.
 */
data class ThingSession(
    val id: String? = null,
    val title: String? = null
)
