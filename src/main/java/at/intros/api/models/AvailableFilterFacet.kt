/*
 * Gson model of one list facet, exposed through IFilter so the filter screen handles it like any
 * other filter.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A facet of a thing list. A "tree" facet arrives with its first level only; its other values are
 * loaded into the same list later.
 */
data class AvailableFilterFacet(
    @SerializedName("facet")
    val facet: String = "",

    @SerializedName("facet_type")
    val facetType: String? = null,

    @SerializedName("name")
    override val name: String? = null,

    @SerializedName("key")
    override val key: String? = null
) : IFilter, Serializable {

    /**
     * Declared in the body, so equals and hashCode ignore it and copy() starts with an empty list.
     */
    @SerializedName("values")
    override val values: MutableList<FilterValue> = mutableListOf()
}
