/*
 * Passes each search straight to the REST API, with the text, the page and the response unchanged.
 */
package events.grip.core.data.search

import at.intros.api.RestApi

class SearchRepositoryImpl(private val restApi: RestApi) : SearchRepository {

    override suspend fun doGlobalSearch(containerId: Long, searchText: String, page: Int) =
        restApi.doGlobalSearch(containerId, searchText, page)
}
