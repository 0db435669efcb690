package com.zenredor.database.entity.thing

/**
 * A group of the user, stored inside the Thing row as JSON through Converters; the fields mirror
 * those the app reads on the API's ThingGroup.
 */
data class ThingGroup(
    val id: Long? = null,
    val name: String? = null,
    val isSpeedNetworkingGroup: Int? = null,
    val access: String? = null
)
