package com.zenredor.ui.thing.leads

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileLeadsFragment : Hilt_ProfileLeadsFragment() {
    override fun getLayoutResource(): Int = R.layout.profile_leads_fragment
}
