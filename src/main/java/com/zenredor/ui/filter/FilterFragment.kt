/*
 * Builds one ListFilterBlockView per filter and facet from FilterViewModel and keeps them in
 * blocks, so that a block searching its values can be shown alone and all blocks brought back
 * afterwards through the ListFilterHelper callbacks. Selections live in App.data, not in the
 * views, so leaving by back or by show results reports the same choice. The clear button is
 * visible only while a value is selected. It is rechecked after a clear, after a search ends and
 * on each SelectedListFiltersChangedEvent.
 */
package com.zenredor.ui.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenredor.R
import com.zenredor.databinding.FragmentListFilterBinding
import com.zenredor.eventbus.filters.SelectedListFiltersChangedEvent
import com.zenredor.ui.ListFilterBlockView
import com.zenredor.util.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

/**
 * The thing list's filter screen: a block per filter and facet, with their (nested) values to tick.
 * Back and "show results" both hand the choice to the list (the fragment result
 * DO_LIST_FILTER_REQUEST_KEY, which ListExpandedFragment listens to), as the event program's
 * filter screen does.
 */
@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(), ListFilterHelper {

    /**
     * Scoped to this fragment, so it survives the view being destroyed and rebuilt.
     */
    private val viewModel: FilterViewModel by viewModels()
    private lateinit var binding: FragmentListFilterBinding
    /**
     * The block views of the current layout, in the order the view model lists its filters.
     */
    private val blocks = mutableListOf<ListFilterBlockView>()

    override fun getLayoutResource(): Int = R.layout.fragment_list_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null without the argument; each filter screen created overwrites the value the previous
        // one left.
        listTypeIds = arguments?.getString(ARG_LIST_TYPE_IDS)
    }

    override fun bindView(view: View) {
        binding = FragmentListFilterBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment and this list outlive a destroyed view, so blocks of the old layout are
        // dropped before new ones are added.
        blocks.clear()
        // filters joins the two lists afresh on each read, e.g. two filters and one facet give
        // three blocks, the facet last.
        for (filter in viewModel.filters) {
            val block = ListFilterBlockView(requireContext())
            block.setAvailableFilter(filter, this)
            binding.filtersContainer.addView(block)
            blocks += block
        }
        viewModel.translation.observe(viewLifecycleOwner) {
            binding.toolbarTitle.text = it.scheduleFilterScreenTitle
            binding.clearFiltersButton.text = it.scheduleFilterScreenClear
            binding.showResultsButton.text = it.scheduleFilterScreenShowResults
        }
        UIUtils.setBackgroundDrawableGlobalTint(binding.showResultsButton)
        // Covers a selection already held in App.data when the screen opens.
        refreshClearButton()
        binding.backButton.setOnClickListener { showResults() }
        binding.showResultsButton.setOnClickListener { showResults() }
        binding.clearFiltersButton.setOnClickListener {
            // The stored selection is cleared first, so the closing searchForFilterValuesCanceled
            // finds nothing selected and hides the button.
            viewModel.clearAll()
            blocks.forEach { it.removeFilterItemSelectionText() }
            searchForFilterValuesCanceled()
        }
    }

    private fun showResults() {
        // Set before the pop; the fragment manager holds the result until a listener for this key
        // is started.
        parentFragmentManager.setFragmentResult("DO_LIST_FILTER_REQUEST_KEY", bundleOf("DO_LIST_FILTER_BUNDLE_KEY" to true))
        mainFragmentActivity.popBackStack()
    }

    private fun refreshClearButton() {
        binding.clearFiltersButton.isVisible = viewModel.isAnySelected
    }

    @Subscribe
    fun onSelectedListFiltersChanged(event: SelectedListFiltersChangedEvent) = refreshClearButton()

    /** While a block searches its values, it has the screen to itself. */
    override fun searchForFilterValuesStarted(block: ListFilterBlockView) {
        // Matched by identity, so only that exact block stays visible.
        blocks.forEach { it.isVisible = it === block }
    }

    /** After a search, or a block's selection cleared: every block again, ticked as selected now. */
    override fun searchForFilterValuesCanceled() {
        blocks.forEach {
            it.isVisible = true
            it.unselectCheckbox(it)
        }
        refreshClearButton()
    }

    companion object {
        private const val ARG_LIST_TYPE_IDS = "ARG_LIST_TYPE_IDS"

        /**
         * The list types of the open filter screen, kept static because the filter block views
         * (ListFilterBlockView) search filter values without a reference to this fragment.
         */
        @JvmStatic
        var listTypeIds: String? = null
            private set
    }
}
