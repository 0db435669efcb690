package events.grip.core.data.user

/**
 * The signed-in user's own profile (server and stored copy); its members come with the profile
 * screens.
 */
interface UserRepository
