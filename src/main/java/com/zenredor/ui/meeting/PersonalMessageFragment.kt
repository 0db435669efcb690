package com.zenredor.ui.meeting

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalMessageFragment : Hilt_PersonalMessageFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_personal_message
}
