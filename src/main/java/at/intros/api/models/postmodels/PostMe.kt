package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * Profile fields to change; null fields are left out of the request and keep their value.
 */
data class PostMe(
    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("job_title")
    val jobTitle: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("summary")
    val summary: String? = null
)
