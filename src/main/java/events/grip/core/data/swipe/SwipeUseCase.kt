/*
 * Contract for the swipe screen's card loading: it exposes the current container's name, id and
 * logo, and loads or resets users with callbacks for success, errors and logout.
 */
package events.grip.core.data.swipe

import at.intros.api.models.User

interface SwipeUseCase {
    /**
     * The implementation skips any load while this is nonzero, until it is reset.
     */
    var alreadyTriedOnceToLoadMoreUsers: Int
    fun resetAlreadyTriedOnceToLoadMoreUsers()
    fun getCurrentContainerName(): String
    fun getCurrentContainerId(): Long

    suspend fun loadMoreUsers(
        users: ArrayList<User>,
        onCardsLoadedSuccess: (cards: List<User>) -> Unit,
        doLogout: () -> Unit,
        onCardsLoadedError: (errorMessage: String?) -> Unit,
    )

    suspend fun resetMatches(
        users: ArrayList<User>,
        onCardsLoadedSuccess: (cards: List<User>) -> Unit,
        onCardsLoadedError: (errorMessage: String?) -> Unit,
        doLogout: () -> Unit,
        onResetMatchesError: (errorMessage: String) -> Unit,
    )

    fun getLogoUrl(): String?
    fun isContainerIdValid(): Boolean
}
