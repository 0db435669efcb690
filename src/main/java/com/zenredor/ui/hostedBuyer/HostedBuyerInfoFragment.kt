package com.zenredor.ui.hostedBuyer

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostedBuyerInfoFragment : Hilt_HostedBuyerInfoFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_hosted_buyer_info

    override fun onPageSelected() = Unit
}
