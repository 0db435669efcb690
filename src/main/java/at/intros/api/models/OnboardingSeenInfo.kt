package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body that marks the onboarding as seen (1) or not (0).
 */
data class OnboardingSeenInfo(
    @SerializedName("seen")
    val seen: Int
)
