package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A swipe answer ("yes" or "no") kept for sending later.
 */
data class PostAnswer(
    @SerializedName("container_id")
    val containerId: Long,

    @SerializedName("answer")
    val answer: String?,

    @SerializedName("thing_id")
    val thingId: Long
) : Serializable
