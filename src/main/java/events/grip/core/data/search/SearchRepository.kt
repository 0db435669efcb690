/*
 * Declares the search call; it returns the raw NetworkResponse, so callers can tell success from
 * each kind of error.
 */
package events.grip.core.data.search

import at.intros.api.NetworkResponse
import at.intros.api.models.User

/**
 * The global search over a container's people and sessions.
 */
interface SearchRepository {
    suspend fun doGlobalSearch(containerId: Long, searchText: String, page: Int): NetworkResponse<List<User>>
}
