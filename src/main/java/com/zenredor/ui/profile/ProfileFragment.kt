package com.zenredor.ui.profile

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_menu_profile
}
