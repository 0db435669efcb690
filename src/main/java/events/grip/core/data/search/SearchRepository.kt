package events.grip.core.data.search

/**
 * The global search over a container's people; its members come with the search screen.
 */
interface SearchRepository
