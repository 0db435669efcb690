package com.zenredor.ui.session

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionDetailsFragment : Hilt_SessionDetailsFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_session_details
}
