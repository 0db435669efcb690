/*
 * Every field is a var, so a scan can be updated in place after parsing.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A badge scan and the thing it resolved to. Only the constructor values take part in equals and
 * hashCode, because scans are kept in a set while headline and picture are filled in later.
 */
data class Scan(
    @SerializedName("scan_id")
    var scanId: String? = null,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("thing_id")
    var thingId: Long? = null
) : Serializable {

    @SerializedName("headline")
    var headline: String? = null

    /**
     * Gson fills this from "picture_url", so the Kotlin name differs from the JSON key.
     */
    @SerializedName("picture_url")
    var profileImageUrl: String? = null
}
