package at.intros.api.models

/**
 * One label and value pair built from User.rtm; isWebsite marks values shown as a link.
 */
data class Rtm(
    val label: String?,
    val value: String?,
    val isWebsite: Boolean
)
