/*
 * Loads swipe cards for the session's current container through the repository and merges them
 * into the caller's list. A counter allows one attempt at a time: it is raised before fetching and
 * cleared only when a non-empty result is delivered, so an empty or failed fetch blocks loads
 * until resetAlreadyTriedOnceToLoadMoreUsers.
 */
package events.grip.core.data.swipe

import at.intros.api.models.User

import events.grip.core.ApplicationSession

class SwipeUseCaseImpl(private val repository: SwipeRepository, private val applicationSession: ApplicationSession, override var alreadyTriedOnceToLoadMoreUsers: Int = 0) : SwipeUseCase {

    override fun resetAlreadyTriedOnceToLoadMoreUsers() {
        alreadyTriedOnceToLoadMoreUsers = 0
    }

    override fun getCurrentContainerName() = applicationSession.currentContainer?.name.orEmpty()
    /**
     * Returns -1 when no container is selected.
     */
    override fun getCurrentContainerId() = applicationSession.currentContainer?.id ?: -1

    override suspend fun loadMoreUsers(
        users: ArrayList<User>,
        onCardsLoadedSuccess: (cards: List<User>) -> Unit,
        doLogout: () -> Unit,
        onCardsLoadedError: (errorMessage: String?) -> Unit,
    ) {
        if (alreadyTriedOnceToLoadMoreUsers != 0) return

        // Counted before the size check, so a call with more than four users still uses up the
        // attempt.
        alreadyTriedOnceToLoadMoreUsers++

        if (users.size > 4) return

        applicationSession.currentContainer?.let { currentContainer ->
            repository.loadMoreCards(
                currentContainer.id,
                doLogout,
                onCardsLoadedError
            ).filterUserListIfNeeded(users).let { cards ->
                if(cards.isNotEmpty()) {
                    onCardsLoadedSuccess(cards)
                    // Reset only when cards are delivered; an empty result leaves the counter at
                    // 1.
                    alreadyTriedOnceToLoadMoreUsers = 0
                }
            }
        }
    }

    /**
     * Runs the same gated load as loadMoreUsers, against the same counter.
     */
    override suspend fun resetMatches(
        users: ArrayList<User>,
        onCardsLoadedSuccess: (cards: List<User>) -> Unit,
        onCardsLoadedError: (errorMessage: String?) -> Unit,
        doLogout: () -> Unit,
        onResetMatchesError: (errorMessage: String) -> Unit,
    ) {
        if (alreadyTriedOnceToLoadMoreUsers != 0) return


        alreadyTriedOnceToLoadMoreUsers++

        if (users.size > 4) return

        applicationSession.currentContainer?.let { currentContainer ->
            repository.loadMoreCards(
                currentContainer.id,
                doLogout,
                onCardsLoadedError
            ).filterUserListIfNeeded(users).let { cards ->
                if(cards.isNotEmpty()) {
                    onCardsLoadedSuccess(cards)
                    alreadyTriedOnceToLoadMoreUsers = 0
                }
            }
        }
    }

    override fun getLogoUrl() = applicationSession.currentContainer?.sponsorLogo
    /**
     * False when there is no container or its id is 0 or negative.
     */
    override fun isContainerIdValid() = (applicationSession.currentContainer?.id ?: 0L) > 0

    // Appends the loaded users that are not yet in the list; empty if nothing should be shown
    private fun List<User>.filterUserListIfNeeded(users: ArrayList<User>): List<User> = if(users.size <= 4 && isNotEmpty()) {
        // With an empty caller list, the loaded cards are returned as they are and not added to
        // users.
        if (users.isNotEmpty()) {
            val ids = users.map { it.id }
            // Example: existing ids [1, 2] and loaded ids [2, 3] append user 3 and return the
            // whole list [1, 2, 3]; loaded [1] alone returns empty.
            val newUsers = this.filter { !ids.contains(it.id) }
            users.addAll(newUsers)
            if (newUsers.isEmpty()) arrayListOf() else users
        } else this
    } else arrayListOf()

}
