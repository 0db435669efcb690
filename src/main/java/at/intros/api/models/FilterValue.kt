/*
 * Shared by facets and search filters through IFilter.values; Serializable, so whole filter lists
 * can be passed by Java serialization.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A value of a filter or facet. In a tree facet, level counts from 1 and path holds the value ids
 * of the ancestors; fullFacetPath is set on selection and stays out of equals and hashCode.
 */
data class FilterValue(
    @SerializedName("value")
    val value: String = "",

    @SerializedName("value_id")
    val valueId: String? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("path")
    val path: List<String>? = null,

    @SerializedName("is_leaf")
    val isLeaf: Boolean? = null
) : Serializable {

    /**
     * Mutable and declared in the body, so copy() drops it, and values differing only here still
     * compare equal in lists and sets.
     */
    var fullFacetPath: String? = null
}
