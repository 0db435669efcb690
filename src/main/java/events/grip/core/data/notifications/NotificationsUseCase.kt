package events.grip.core.data.notifications

/**
 * The notifications screen's operations for the session's container; its members come with that
 * screen.
 */
interface NotificationsUseCase
