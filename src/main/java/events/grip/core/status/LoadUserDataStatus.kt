package events.grip.core.status

/**
 * Outcome of loading the signed-in user and their current container at start-up.
 */
sealed class LoadUserDataStatus {
    /**
     * User and container are in the session. onboardingSeen is false while the user still has to
     * go through the onboarding of that container.
     */
    data class Success(val onboardingSeen: Boolean) : LoadUserDataStatus()

    /** No one is signed in, or the server no longer accepts the stored token. */
    object NotLoggedIn : LoadUserDataStatus()

    /** The user or container could not be loaded, and nothing usable was cached. */
    data class Failed(val message: String?) : LoadUserDataStatus()
}
