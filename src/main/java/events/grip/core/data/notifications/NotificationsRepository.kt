package events.grip.core.data.notifications

/**
 * The user's notifications, fetched into the database; its members come with the notifications
 * screen.
 */
interface NotificationsRepository
