/*
 * Fixed sort options that SortViewModel offers and that SortAdapter ticks by equality with the
 * chosen one.
 */
package com.zenredor.ui.sort

import at.intros.api.models.AvailableFilter

/**
 * The two sort orders every thing list offers besides the server's sort filters. Their keys start
 * with "key_temp_" so they never collide with a server filter key; the search filter key is what
 * the search request sends as its sort.
 */
object SortConstants {

    /**
     * Offered for every list; the row shows its name exactly as written here, untranslated.
     */
    @JvmField
    val NAME_FILTER = AvailableFilter(name = "Name", key = "key_temp_name", searchFilterKey = "name")

    /**
     * Group order as the list url's group_id_order gives it; the list sets groupSortIds.
     */
    @JvmField
    val GROUP_FILTER = AvailableFilter(name = "Group", key = "key_temp_group", searchFilterKey = "group")
}
