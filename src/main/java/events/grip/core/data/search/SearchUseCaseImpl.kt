/*
 * Searches the session's current container and always asks for page 1, so later pages cannot be
 * reached through this call.
 */
package events.grip.core.data.search

import events.grip.core.ApplicationSession

class SearchUseCaseImpl(
    private val searchRepository: SearchRepository,
    private val applicationSession: ApplicationSession
) : SearchUseCase {

    override suspend fun search(searchText: String) =
        searchRepository.doGlobalSearch(applicationSession.currentContainerID, searchText, 1)
}
