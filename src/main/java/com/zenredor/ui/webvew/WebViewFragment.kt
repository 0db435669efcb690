/*
 * Shows the link from the fragment arguments. onViewCreated sets the title and listeners and
 * configures the WebView. It then subscribes to the view model's two outputs before asking it to
 * open the URL. Whichever output arrives decides the visible view: showPage loads the URL into the
 * WebView, and showPdf renders the file and asks the view model to save it. binding is lateinit,
 * so bindView must have run before onViewCreated reads it.
 */
package com.zenredor.ui.webvew

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.zenredor.R
import com.zenredor.databinding.FragmentWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * A link opened in the app (Utils.openPageInFragment, arguments "url" and "title"): a web page in
 * the WebView, or a PDF downloaded, shown in the PDFView and saved to the download folder.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    private lateinit var binding: FragmentWebviewBinding
    private val viewModel: WebViewViewModel by viewModels()

    override fun getLayoutResource(): Int = R.layout.fragment_webview

    override fun bindView(view: View) {
        binding = FragmentWebviewBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = arguments?.getString(ARGS_TITLE)
        binding.backArrow.setOnClickListener { onBackArrowClick() }
        binding.btnClose.setOnClickListener { popActivityBackStack() }
        binding.webView.settings.javaScriptEnabled = true
        // Setting any client keeps link taps inside this WebView rather than handing them to a
        // browser. This client also hides the spinner once a page has finished loading.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        viewModel.onWebUrlReady.observe(viewLifecycleOwner) { showPage(it) }
        viewModel.onPdfReady.observe(viewLifecycleOwner) { showPdf(it) }
        // Runs only on a first creation. After a rotation, the retained view model's LiveData
        // hands its last page or file to the new observers, so the URL is not opened a second
        // time. A missing url argument becomes an empty string.
        if (savedInstanceState == null) viewModel.openExternalUrl(arguments?.getString(ARGS_URL).orEmpty())
    }

    /** Back goes through the page's history first. */
    override fun onBackClicked(): Boolean {
        if (!binding.webView.canGoBack()) return false
        binding.webView.goBack()
        return true
    }

    private fun showPage(url: String) {
        binding.pdfView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        binding.webView.loadUrl(url)
    }

    private fun showPdf(file: File) {
        binding.webView.visibility = View.GONE
        // A PDF finishes no page load, so the spinner is hidden here instead.
        binding.progressBar.visibility = View.GONE
        binding.pdfView.visibility = View.VISIBLE
        binding.pdfView.fromFile(file).load()
        viewModel.saveFileExternally()
    }

    companion object {
        const val ARGS_URL = "url"
        const val ARGS_TITLE = "title"
    }
}
