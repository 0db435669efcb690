package com.zenredor.ui.notifications

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsListFragment : Hilt_NotificationsListFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_notifications_list

    override fun onPageSelected() = Unit
}
