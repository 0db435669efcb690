/*
 * Wraps the server's phase string and tells the phases apart by case-insensitive comparison with
 * the companion constants.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The hosted-buyer phase of the current user in a container. "closed_scheduled" is a closed
 * phase in which scheduled meetings still show, so isClosedPhase is true for it as well.
 */
data class HostedBuyerInfo(
    @SerializedName("phase")
    val phase: String? = null
) : Serializable {

    /**
     * A null or unknown phase makes every check false.
     */
    fun isPrePhase(): Boolean = PHASE_PRE.equals(phase, ignoreCase = true)

    fun isOpenPhase(): Boolean = PHASE_OPEN.equals(phase, ignoreCase = true)

    /**
     * For example, "CLOSED_SCHEDULED" fails the first comparison but passes
     * isClosedScheduledPhase, so this returns true.
     */
    fun isClosedPhase(): Boolean =
        PHASE_CLOSED.equals(phase, ignoreCase = true) || isClosedScheduledPhase()

    fun isClosedScheduledPhase(): Boolean = PHASE_CLOSED_SCHEDULED.equals(phase, ignoreCase = true)

    companion object {
        const val PHASE_PRE = "pre"
        const val PHASE_OPEN = "open"
        const val PHASE_CLOSED = "closed"
        const val PHASE_CLOSED_SCHEDULED = "closed_scheduled"
    }
}
