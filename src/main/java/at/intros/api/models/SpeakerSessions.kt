package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sessions a speaker appears in.
 */
data class SpeakerSessions(
    @SerializedName("sessions")
    val sessions: List<EventProgramItem>? = null
) : Serializable
