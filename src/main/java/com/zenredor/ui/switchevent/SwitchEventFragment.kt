/*
 * Lists the joined events with a search field and forwards a row tap to switchTo. bindView wires
 * the views; onViewCreated observes the view model for texts, list contents, the current and
 * switching rows, errors and the final close.
 */
package com.zenredor.ui.switchevent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenredor.R
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.databinding.FragmentSwipeEventBinding
import com.zenredor.databinding.ListJoinedItemCommunityBinding
import com.zenredor.ui.commons.BindingListAdapter
import com.zenredor.ui.onboarding.OnboardingFlowActivity
import com.zenredor.util.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The joined events, opened from the More tab's switch row: a tap makes that event the current
 * one and closes the list (or hands over to the event's onboarding when it is still due).
 */
@AndroidEntryPoint
class SwitchEventFragment : Hilt_SwitchEventFragment() {

    /**
     * Set in bindView; the observers below write through it, so bindView must run before they
     * fire.
     */
    private lateinit var binding: FragmentSwipeEventBinding
    private val viewModel: SwitchEventViewModel by viewModels()
    /**
     * Created with the fragment; taps pass the row's id, and the view model ignores them while a
     * switch runs.
     */
    private val adapter = JoinedEventsAdapter { viewModel.switchTo(it.id) }

    override fun getLayoutResource(): Int = R.layout.fragment_swipe_event

    override fun bindView(view: View) {
        binding = FragmentSwipeEventBinding.bind(view)
        binding.communityOverlayJoinedLv.layoutManager = LinearLayoutManager(context)
        binding.communityOverlayJoinedLv.adapter = adapter
        binding.toolbarCloseBtn.setOnClickListener { popActivityBackStack() }
        // Clearing fires the text listener below, which hides this button and resets the search to
        // the full joined list.
        binding.searchClearButton.setOnClickListener { binding.searchEt.setText("") }
        binding.searchEt.doAfterTextChanged { text ->
            binding.searchClearButton.isVisible = !text.isNullOrEmpty()
            // A null text becomes an empty string, which the view model treats as blank.
            viewModel.search(text?.toString().orEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.translation.observe(viewLifecycleOwner) {
            binding.title.text = it.communitiyNoCardsSwitch
            binding.searchEt.hint = it.communitiesPopupSearchBarPlaceholder
            binding.dialogFragmentCommunityFilterNoSearchTv.text = it.communitiesSearchNoneFound
        }
        // The spinner goes once the first list arrives; an empty list shows the none-found
        // message.
        viewModel.containers.observe(viewLifecycleOwner) { containers ->
            binding.communityOverlaySearchPb.visibility = View.GONE
            binding.dialogFragmentCommunityFilterNoSearchFl.isVisible = containers.isEmpty()
            adapter.items = containers
        }
        viewModel.currentContainer.observe(viewLifecycleOwner) { adapter.currentId = it.id }
        viewModel.switchingTo.observe(viewLifecycleOwner) { adapter.switchingTo = it }
        viewModel.error.observe(viewLifecycleOwner) { showAndLogError(it) }
        // Both outcomes close the screen, including a tap on the current event, which reports
        // false; true starts onboarding first.
        viewModel.switched.observe(viewLifecycleOwner) { showOnboarding ->
            if (showOnboarding) startActivity(Intent(requireContext(), OnboardingFlowActivity::class.java))
            popActivityBackStack()
        }
    }

    private class JoinedEventsAdapter(
        private val onEventClicked: (ContainerEntity) -> Unit
    ) : BindingListAdapter<ContainerEntity, ListJoinedItemCommunityBinding>(ListJoinedItemCommunityBinding::inflate) {

        /**
         * Both setters redraw every row, since the indicator, toggle and spinner of any row depend
         * on them.
         */
        var currentId: Long? = null
            set(value) { field = value; notifyDataSetChanged() }
        var switchingTo: Long? = null
            set(value) { field = value; notifyDataSetChanged() }

        override fun bind(binding: ListJoinedItemCommunityBinding, item: ContainerEntity) = with(binding) {
            listItemEventNameTv.text = item.name
            UIUtils.loadCommunityIcon(listItemCommunityIconIv, item.pictureUrl ?: item.thumbnailUrl)
            listItemCommunityIndicator.isVisible = item.id == currentId
            listItemCommunityToggleTb.isChecked = item.id == currentId
            // The row being switched shows its spinner in place of its toggle.
            listItemCommunityToggleTb.isVisible = item.id != switchingTo
            listItemCommunityTogglePb.isVisible = item.id == switchingTo
            // Set again on every bind, so a recycled row reports the item it now shows.
            listItemCommunityMainLl.setOnClickListener { onEventClicked(item) }
        }
    }
}
