package events.grip.core.data.search

/**
 * The search screen's operations for the session's container; its members come with that screen.
 */
interface SearchUseCase
