/*
 * Fetches a container's next user cards, reporting logout and errors via callbacks.
 */
package events.grip.core.data.swipe

import at.intros.api.models.User

interface SwipeRepository {
    suspend fun loadMoreCards(
        containerId: Long,
        doLogout: () -> Unit,
        onCardsLoadedError: (String) -> Unit
    ): List<User>
}
