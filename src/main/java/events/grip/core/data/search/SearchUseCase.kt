package events.grip.core.data.search

import at.intros.api.NetworkResponse
import at.intros.api.models.User

/**
 * The search screen's operations for the session's container.
 */
interface SearchUseCase {
    /** The first page of what the container's global search finds for the text. */
    suspend fun search(searchText: String): NetworkResponse<List<User>>
}
