/*
 * Shows one ticket's QR code full screen. It observes the ticket whose id is in its arguments and,
 * whenever that ticket has a code, renders it at QR_SIZE into the binding's image.
 */
package com.zenredor.ui.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zenredor.databinding.ImageFullscreenLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/** One ticket (argument TicketListFragment.ARGS_TICKET_ID) as its QR code. */
@AndroidEntryPoint
class TicketQrFragment : Hilt_TicketQrFragment() {

    private val viewModel: TicketWalletViewModel by viewModels()
    private lateinit var binding: ImageFullscreenLayoutBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageFullscreenLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing ticket or one without a code leaves the current image in place; a changed code
        // is rendered again on each emission.
        viewModel.ticket(arguments?.getString(TicketListFragment.ARGS_TICKET_ID)).observe(viewLifecycleOwner) { ticket ->
            ticket?.qrCode?.let { binding.imageFullscreen.setImageBitmap(viewModel.qrCode(it, QR_SIZE)) }
        }
    }

    companion object {
        private const val QR_SIZE = 720
    }
}
