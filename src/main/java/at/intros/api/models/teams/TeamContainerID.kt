/*
 * Holds one container id, which Gson reads and writes under "container_id".
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class TeamContainerID(
    @SerializedName("container_id")
    val containerID: Long
)
