package com.zenredor.ui.homefeed

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFeedFragment : Hilt_HomeFeedFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_home_feed

    override fun onPageSelected() = Unit
}
