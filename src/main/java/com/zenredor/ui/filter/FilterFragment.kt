package com.zenredor.ui.filter

import android.os.Bundle
import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_list_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listTypeIds = arguments?.getString(ARG_LIST_TYPE_IDS)
    }

    companion object {
        private const val ARG_LIST_TYPE_IDS = "ARG_LIST_TYPE_IDS"

        /**
         * The list types of the open filter screen, kept static because the filter block views
         * (ListFilterBlockView) search filter values without a reference to this fragment.
         */
        @JvmStatic
        var listTypeIds: String? = null
            private set
    }
}
