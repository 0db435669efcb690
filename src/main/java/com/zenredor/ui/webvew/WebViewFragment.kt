package com.zenredor.ui.webvew

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    override fun getLayoutResource(): Int = R.layout.fragment_webview
}
