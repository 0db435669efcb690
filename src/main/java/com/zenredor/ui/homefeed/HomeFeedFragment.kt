/*
 * Shows the feed in a RecyclerView through HomeFeedAdapter, fed by three LiveData from
 * HomeFeedViewModel. The feed is fetched again when the view is set up and each time its pager
 * page is selected. The adapter reports a block click with the block's action fields and an item
 * click with the item. Block actions open screens of the hosting MainActivityInterface, and item
 * clicks are chosen by BlockItemType; unknown actions and kinds do nothing.
 */
package com.zenredor.ui.homefeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenredor.MainActivityInterface
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.commons.ext.toColorOrDefault
import com.zenredor.database.entity.userfeed.AgendaFilterEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.databinding.FragmentHomeFeedBinding
import com.zenredor.menu.MenuFragment
import com.zenredor.ui.homefeed.adapter.HomeFeedAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home page of the home-feed menu: the event's banner and the blocks of the user's feed. A
 * block (or a link tile) opens what its primary action names; an item opens its person, session
 * or meeting.
 */
@AndroidEntryPoint
class HomeFeedFragment : Hilt_HomeFeedFragment() {

    private val viewModel: HomeFeedViewModel by viewModels()
    private lateinit var binding: FragmentHomeFeedBinding
    /**
     * Built with the fragment and reused across view recreations; its callbacks are references to
     * this fragment's methods.
     */
    private val adapter = HomeFeedAdapter(::onBlockClicked, ::onBlockItemClicked)

    override fun getLayoutResource(): Int = R.layout.fragment_home_feed

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initResources(view: View) {
        super.initResources(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Observed with the view's lifecycle, so updates stop with the view and a recreated view
        // does not get a second observer.
        viewModel.translation.observe(viewLifecycleOwner) { adapter.onTranslationChanged(it) }
        viewModel.feed.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.backgroundColor.observe(viewLifecycleOwner) { color ->
            color?.let { binding.userFeedRoot.setBackgroundColor(it.toColorOrDefault()) }
        }
        // Every view creation fetches again, besides page selection.
        viewModel.refresh()
    }

    // A page the pager has not attached yet loads in initResources.
    override fun onPageSelected() {
        if (isAdded) viewModel.refresh()
    }

    private fun onBlockClicked(
        action: String?, title: String?, contentContext: String?, url: String?, scanId: String?,
        nativeListUrl: String?, agendaFilter: AgendaFilterEntity?
    ) {
        // Outside a MainActivityInterface host the click is dropped.
        val main = activity as? MainActivityInterface ?: return
        // A null title or id reaches the screens as an empty string.
        val name = title.orEmpty()
        when (action) {
            ACTION_QR_CODE -> main.showQRCodeScreen(scanId.orEmpty())
            ACTION_SCAN -> main.showBarcodeScanner()
            ACTION_NATIVE_LIST -> main.showThingListScreen(name, nativeListUrl.orEmpty())
            ACTION_EVENT_PROGRAM -> main.showEventProgramScreen(name, agendaFilter)
            ACTION_SCHEDULE -> main.showScheduleScreen(contentContext.orEmpty(), name)
            ACTION_CHAT -> main.showChatListScreen(name)
            ACTION_SWIPE -> main.showSwipeScreen(name)
            // The last argument is true only when contentContext is "floorplan".
            ACTION_WEB -> main.openPageInFragment(url.orEmpty(), name, TAG, contentContext == CONTEXT_FLOOR_PLAN)
        }
    }

    /** A feed item keeps the id of what it stands for in thingId. */
    private fun onBlockItemClicked(item: UserFeedBlockItemEntity) {
        when (BlockItemType.getType(item)) {
            BlockItemType.THING -> (activity as? MainActivityInterface)?.showNewProfileScreenFromRight(item.thingId)
            // Opened by id string through a static call that needs no host check.
            BlockItemType.SESSION -> MainFragmentActivity.openSessionDetails(item.thingId.toString())
            // The user's meetings are on the schedule tab.
            BlockItemType.MEETING -> MenuFragment.setCurrentPage(SCHEDULE_TAB)
            // Kinds the feed does not know are ignored.
            null -> Unit
        }
    }

    companion object {
        private val TAG = HomeFeedFragment::class.java.name
        /**
         * Page index handed to MenuFragment.setCurrentPage for meeting items.
         */
        private const val SCHEDULE_TAB = 2
        private const val CONTEXT_FLOOR_PLAN = "floorplan"

        /** The primary actions of blocks and link tiles. */
        private const val ACTION_QR_CODE = "qr_code"
        private const val ACTION_SCAN = "scan"
        private const val ACTION_NATIVE_LIST = "native_list"
        private const val ACTION_EVENT_PROGRAM = "event_program"
        private const val ACTION_SCHEDULE = "schedule"
        private const val ACTION_CHAT = "chat"
        private const val ACTION_SWIPE = "swipe"
        private const val ACTION_WEB = "web"
    }
}
