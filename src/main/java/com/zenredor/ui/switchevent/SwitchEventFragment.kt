package com.zenredor.ui.switchevent

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchEventFragment : Hilt_SwitchEventFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_swipe_event
}
