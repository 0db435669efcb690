/*
 * Request body holding one scan id, which Gson writes under "scan_id".
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostScanId(
    @SerializedName("scan_id")
    val scanId: String
)
