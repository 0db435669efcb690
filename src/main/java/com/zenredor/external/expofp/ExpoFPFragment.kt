package com.zenredor.external.expofp

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpoFPFragment : Hilt_ExpoFPFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_expofp
}
