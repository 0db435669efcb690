/*
 * Gson maps each constant to and from the lowercase wire name given by SerializedName.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Where a banner ad is shown; the name is also sent as the source of an ad click.
 */
enum class AdLocation {
    @SerializedName("lists")
    LISTS,

    @SerializedName("event_agenda")
    EVENT_AGENDA,

    @SerializedName("more_tab")
    MORE_TAB
}
