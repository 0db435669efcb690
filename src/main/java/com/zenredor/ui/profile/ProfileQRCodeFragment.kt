/*
 * Shows the QR code for the scan id passed in the arguments, full screen under a top toolbar whose
 * title names the event. The bitmap is built once in onViewCreated through the view model, while
 * the title follows every translation change.
 */
package com.zenredor.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.zenredor.App
import com.zenredor.R
import com.zenredor.databinding.ImageFullscreenLayoutBinding
import com.zenredor.util.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's QR code for their scan id (argument Constants.BUNDLE_ID), titled with the event, as
 * MainFragmentActivity.showQRCodeScreen opens it.
 */
@AndroidEntryPoint
class ProfileQRCodeFragment : Hilt_ProfileQRCodeFragment() {

    private val viewModel: ProfileQRCodeViewModel by viewModels()
    private lateinit var binding: ImageFullscreenLayoutBinding

    override fun retrieveData(arguments: Bundle) {
        // Put into the arguments before super.retrieveData runs, so the flag reaches it with them.
        arguments.putBoolean(ARGS_SHOULD_SHOW_TOP_TOOLBAR, true)
        super.retrieveData(arguments)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageFullscreenLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view is looked up by id rather than through the binding.
        val title = view.findViewById<TextView>(R.id.top_toolbar_title)
        viewModel.translation.observe(viewLifecycleOwner) {
            title.text = it.profileQRCodeText.replace("[event_name]", App.getInstance().currentContainerName.orEmpty())
        }
        // Without a scan id no image is set.
        arguments?.getString(Constants.BUNDLE_ID)?.let { binding.imageFullscreen.setImageBitmap(viewModel.qrCode(it, QR_SIZE)) }
    }

    private companion object {
        /**
         * The size passed to generateQrCode for the bitmap.
         */
        const val QR_SIZE = 720
    }
}
