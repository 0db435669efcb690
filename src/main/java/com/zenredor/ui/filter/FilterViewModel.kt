/*
 * Holds no selection state of its own: the filter list, the any-selected check and clearing all go
 * straight to App.data, which the list screen reads as well.
 */
package com.zenredor.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import at.intros.api.models.IFilter
import com.zenredor.App
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The thing list's filters and facets as the list loaded them (App.data), and their selection.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    /** The filters first, then the facets: a block each. */
    val filters: List<IFilter>
        get() = App.data.availableFilters + App.data.availableFacets

    /**
     * Read anew each time; the fragment asks again after every change.
     */
    val isAnySelected: Boolean
        get() = App.data.isAnyListFilterValuesSelected

    fun clearAll() = App.data.clearSelectedListFilters()
}
