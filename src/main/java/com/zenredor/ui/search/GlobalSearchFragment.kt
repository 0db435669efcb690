package com.zenredor.ui.search

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalSearchFragment : Hilt_GlobalSearchFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_global_search

    companion object {
        fun newInstance(): GlobalSearchFragment = GlobalSearchFragment()
    }
}
