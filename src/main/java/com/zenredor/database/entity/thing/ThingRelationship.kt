package com.zenredor.database.entity.thing

/**
 * A relationship of the user (a name and the names related under it), stored inside the Thing row
 * as JSON through Converters.
 */
data class ThingRelationship(
    val name: String? = null,
    val relations: List<String>? = null
)
