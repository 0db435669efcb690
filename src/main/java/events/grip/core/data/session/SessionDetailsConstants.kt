/*
 * Lists the four filter facets of the event program; code keys on value, so changing one of these
 * strings changes which value set it finds.
 */
package events.grip.core.data.session

/**
 * The facets of the event program filter; the values key the filter value sets in Data.
 */
enum class SessionDetailsConstants(val value: String) {
    TRACK_FILTER_FACET("track"),
    LOCATION_FILTER_FACET("location"),
    DATE_FILTER_FACET("date"),
    TAGS_FILTER_FACET("tags")
}
