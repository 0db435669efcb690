/*
 * SortFragment's rows write taps into chosen, and "show results" calls apply.
 * App.data.selectedListSortKey is the shared store apply writes to.
 */
package com.zenredor.ui.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import at.intros.api.models.AvailableFilter
import com.zenredor.App
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The list's sort order as the sort screen chooses it: the list's own until the user picks another,
 * handed to the list only when the user asks for the results.
 */
@HiltViewModel
class SortViewModel @Inject constructor(
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    /**
     * Read from App.data once, when the view model is created; later changes there do not reach
     * it.
     */
    var chosen: AvailableFilter? = App.data.selectedListSortKey

    /** By name always; by group order only for a list whose url gives one. */
    fun options(isGroupSorted: Boolean): List<AvailableFilter> =
        if (isGroupSorted) listOf(SortConstants.NAME_FILTER, SortConstants.GROUP_FILTER) else listOf(SortConstants.NAME_FILTER)

    fun apply() {
        // Writes the choice back as it is, null included.
        App.data.selectedListSortKey = chosen
    }
}
