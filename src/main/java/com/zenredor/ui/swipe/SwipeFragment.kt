package com.zenredor.ui.swipe

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwipeFragment : Hilt_SwipeFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_menu_swipe

    override fun onPageSelected() = Unit
}
