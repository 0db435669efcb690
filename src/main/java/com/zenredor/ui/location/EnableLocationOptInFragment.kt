package com.zenredor.ui.location

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenredor.R

/**
 * Asks for the location permissions before the floor plan opens (Utils.openPageInFragment). Not
 * a Hilt entry point: the component does not name it.
 */
class EnableLocationOptInFragment : Fragment(R.layout.enable_location_opt_in_fragment) {

    companion object {
        const val ARGS_URL = "url"
        const val ARGS_TITLE = "title"
        const val ARGS_TAG = "tag"

        fun newInstance(url: String?, title: String?, tag: String?): Fragment =
            EnableLocationOptInFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putString(ARGS_TITLE, title)
                    putString(ARGS_TAG, tag)
                }
            }
    }
}
