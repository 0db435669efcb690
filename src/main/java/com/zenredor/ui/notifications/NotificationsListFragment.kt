/*
 * Lists the user's notifications through NotificationsAdapter, fed by the view model's
 * notifications LiveData. refresh runs at start, on pull-to-refresh and when the pager selects
 * this page. A sideways swipe removes the row from the adapter at once and passes that entity to
 * onDismissed. A tap goes to onNotificationClicked, which reports the notification opened and then
 * opens its screen through MenuFragment.openActionScreen.
 */
package com.zenredor.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenredor.R
import com.zenredor.database.entity.notification.NotificationEntity
import com.zenredor.databinding.FragmentNotificationsListBinding
import com.zenredor.menu.MenuFragment
import com.zenredor.util.push.PushPayloadActionData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The notifications tab: the user's notifications, pulled to refresh. A tap marks one read and
 * opens what it points at, as its push would; a swipe sideways removes it.
 */
@AndroidEntryPoint
class NotificationsListFragment : Hilt_NotificationsListFragment() {

    private val viewModel: NotificationsViewModel by viewModels()
    private lateinit var binding: FragmentNotificationsListBinding
    /**
     * Made once per fragment, not per view, and it calls back through a reference to
     * onNotificationClicked.
     */
    private val adapter = NotificationsAdapter(::onNotificationClicked)

    override fun getLayoutResource(): Int = R.layout.fragment_notifications_list

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initResources(view: View) {
        super.initResources(view)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Zero drag directions turns off reordering; only left and right swipes act.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
                // The removed entity, not its position, goes to the view model, so the server call
                // names the right notification.
                viewModel.onDismissed(adapter.removeAt(holder.bindingAdapterPosition))
            }
        }).attachToRecyclerView(binding.recycler)
        binding.swipeToRefreshContainer.setOnRefreshListener {
            // The spinner stops only in the callback, once the refresh call returns.
            viewModel.refresh { binding.swipeToRefreshContainer.isRefreshing = false }
        }
        viewModel.translation.observe(viewLifecycleOwner) { binding.toolbarTitle.text = it.toolbarNotifications }
        // Each new list replaces the adapter's copy in full, re-sorted, rows removed by swiping
        // included.
        viewModel.notifications.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.refresh()
    }

    // A page the pager has not attached yet loads in initResources.
    override fun onPageSelected() {
        if (isAdded) viewModel.refresh()
    }

    /** A notification carries the action of the push that announced it, with its parameters. */
    private fun onNotificationClicked(notification: NotificationEntity) {
        viewModel.onOpened(notification)
        // Example: parameters {id: 7}, an action A and a null url give {id: 7, action: A}, which
        // Gson then reads as PushPayloadActionData.
        val gson = Gson()
        // Both keys are added after the parameters, so a parameter named "action" or "url" is
        // overwritten.
        val payload = gson.toJsonTree(notification.actionParameters.orEmpty()).asJsonObject.apply {
            addProperty("action", notification.action)
            notification.url?.let { addProperty("url", it) }
        }
        MenuFragment.openActionScreen(context, gson.fromJson(payload, PushPayloadActionData::class.java))
    }
}
