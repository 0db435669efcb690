/*
 * Decoded by Gson from filter JSON; name and key also satisfy IFilter. Gson fills the body
 * properties as well as the constructor ones.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A search filter of a thing list. searchFilterKey is sent as the sort key when the filter is
 * used for sorting; groupSortIds holds the group order of the group sort.
 *
 * The values stay out of the constructor, and so out of equals and hashCode: a filter is a map
 * key in Data while its value list is sorted in place.
 */
data class AvailableFilter(
    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("key")
    override val key: String? = null,

    @SerializedName("search_filter")
    val searchFilter: String? = null,

    @SerializedName("search_filter_key")
    val searchFilterKey: String = ""
) : IFilter, Serializable {

    /**
     * Mutable, so callers can sort or fill the list in place without replacing the filter.
     */
    @SerializedName("values")
    override val values: MutableList<FilterValue> = mutableListOf()

    /**
     * A var without SerializedName, set on the client after parsing; like values, it plays no part
     * in equals, copy or toString.
     */
    var groupSortIds: List<Long>? = null
}
