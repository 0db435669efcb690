package events.grip.core.status

/**
 * Outcome of loading the app configuration at start-up.
 */
sealed class LoadConfigStatus {
    /** The configuration was fetched and merged into the stored settings. */
    object Success : LoadConfigStatus()

    /** The call failed or its answer could not be saved; the stored settings stay as they were. */
    object Failed : LoadConfigStatus()
}
