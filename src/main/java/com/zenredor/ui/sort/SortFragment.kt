/*
 * The fragment reads ARGS_IS_GROUP_SORTED, takes the matching options from SortViewModel and shows
 * them through SortAdapter, which writes each tap straight into viewModel.chosen. "Show results"
 * stores the choice in App.data through apply, then signals the list and pops. The result bundle
 * carries only a flag, so the chosen order itself travels through App.data.
 */
package com.zenredor.ui.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.intros.api.models.AvailableFilter
import com.zenredor.R
import com.zenredor.databinding.FragmentSortListBinding
import com.zenredor.databinding.ItemFilterValueBinding
import com.zenredor.util.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The thing list's sort screen: one order to tick; "show results" hands it to the list (the
 * fragment result DO_LIST_SORT_REQUEST_KEY, which ListExpandedFragment listens to), back drops it.
 */
@AndroidEntryPoint
class SortFragment : Hilt_SortFragment() {

    private val viewModel: SortViewModel by viewModels()
    private lateinit var binding: FragmentSortListBinding

    override fun getLayoutResource(): Int = R.layout.fragment_sort_list

    override fun bindView(view: View) {
        binding = FragmentSortListBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments. A missing key reads as
        // false, which offers only the name order.
        val options = viewModel.options(requireArguments().getBoolean(ARGS_IS_GROUP_SORTED))
        binding.sortItemsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter reads and writes the view model's chosen directly, so a tick survives the
        // view being re-created.
        binding.sortItemsRecyclerView.adapter = SortAdapter(options, viewModel)
        viewModel.translation.observe(viewLifecycleOwner) {
            binding.toolbarTitle.text = it.manageSort
            binding.showResultsButton.text = it.scheduleFilterScreenShowResults
        }
        UIUtils.setBackgroundDrawableGlobalTint(binding.showResultsButton)
        // Back skips apply, so App.data keeps the list's previous order.
        binding.toolbarBackButton.setOnClickListener { mainFragmentActivity.popBackStack() }
        binding.showResultsButton.setOnClickListener {
            viewModel.apply()
            // apply has already run, so App.data holds the new order by the time the list's result
            // listener runs.
            parentFragmentManager.setFragmentResult("DO_LIST_SORT_REQUEST_KEY", bundleOf("DO_LIST_SORT_BUNDLE_KEY" to true))
            mainFragmentActivity.popBackStack()
        }
    }

    companion object {
        private const val ARGS_IS_GROUP_SORTED = "ARGS_IS_GROUP_SORTED"
    }
}

/** A row per order, ticked for the chosen one. */
private class SortAdapter(private val options: List<AvailableFilter>, private val viewModel: SortViewModel) :
    RecyclerView.Adapter<SortAdapter.Holder>() {

    class Holder(val binding: ItemFilterValueBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        holder.binding.filterValueCheckbox.text = option.name
        // Equality with chosen decides the tick. A null choice, or one equal to neither option,
        // leaves every row unticked.
        holder.binding.filterValueCheckbox.isChecked = option == viewModel.chosen
        UIUtils.setCheckboxGlobalTint(holder.binding.filterValueCheckbox)
        holder.itemView.setOnClickListener {
            viewModel.chosen = option
            // Rebinds every row so the old tick clears; with at most two rows this is cheap.
            notifyDataSetChanged()
        }
    }
}
