package events.grip.core.data.user

/**
 * The profile screens' operations on the signed-in user; its members come with those screens.
 */
interface UserUseCase
