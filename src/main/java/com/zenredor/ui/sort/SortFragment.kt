package com.zenredor.ui.sort

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortFragment : Hilt_SortFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_sort_list
}
