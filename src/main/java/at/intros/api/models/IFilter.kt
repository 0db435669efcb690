/*
 * Implemented by AvailableFilterFacet; values is mutable so a facet can grow after loading.
 */
package at.intros.api.models

/**
 * A block of the list filter screen: a search filter or a facet, each with its values.
 */
interface IFilter {
    val values: MutableList<FilterValue>
    val name: String?
    val key: String?
}
