package com.zenredor.ui.thing

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThingDetailsFragment : Hilt_ThingDetailsFragment() {
    override fun getLayoutResource(): Int = R.layout.thing_details_fragment
}
