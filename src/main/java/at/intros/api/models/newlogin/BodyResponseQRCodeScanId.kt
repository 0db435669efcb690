package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

/**
 * The id that the user's own QR code holds, for others to scan.
 */
data class BodyResponseQRCodeScanId(
    @SerializedName("scan_id")
    val scanId: String? = null
)
