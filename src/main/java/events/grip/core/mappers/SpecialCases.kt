/*
 * Maps home feed contentType strings to the two types handled specially; from needs an exact,
 * case-sensitive match, and null or unknown input gives null.
 */
package events.grip.core.mappers

/**
 * Home feed content types whose blocks are merged by row (see UserFeedMapper); the values are
 * the contentType strings HomeFeedAdapter compares with.
 */
enum class SpecialCases(val type: String?) {
    PROFILE("profile"),
    LINK("link");

    companion object {
        fun from(type: String?): SpecialCases? = values().find { it.type == type }
    }
}
