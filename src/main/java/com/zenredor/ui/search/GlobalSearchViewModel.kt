/*
 * Runs searches in the view model's scope and publishes their grouped results as LiveData; search
 * cancels the previous job before starting the next.
 */
package com.zenredor.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.NetworkResponse
import at.intros.api.models.User
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.search.SearchUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The global search's results for the last query; a failed search shows none.
 */
@HiltViewModel
class GlobalSearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase
) : ViewModel() {

    /**
     * Starts empty, so the list shows nothing before the first query.
     */
    private val _results = MutableLiveData<List<User>>(emptyList())
    val results: LiveData<List<User>> = _results

    /**
     * The running search, if any; it is replaced on every call.
     */
    private var searching: Job? = null

    /**
     * A new query replaces the one still running, so an older answer never overwrites a newer
     * one. The results come by type: each type's results together, the types in the order the
     * answer first names them.
     */
    fun search(searchText: String) {
        searching?.cancel()
        searching = viewModelScope.launch {
            val found = (searchUseCase.search(searchText) as? NetworkResponse.Success)?.data.orEmpty()
            // groupBy keeps keys in first-seen order; for example, categories person, session,
            // person give person, person, session.
            _results.value = found.groupBy { it.typeCategory }.values.flatten()
        }
    }
}
