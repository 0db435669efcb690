package events.grip.core.data.thing

/**
 * The profile, swipe and details screens' operations on other attendees, for the session's user
 * and container; its members come with those screens.
 */
interface ThingUseCase
