/*
 * Displays one ticket's PDF in a PDFView built in code. onViewCreated asks the view model for that
 * ticket's file by the id in its arguments, then loads each file emitted or shows an error when
 * none comes.
 */
package com.zenredor.ui.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.barteksc.pdfviewer.PDFView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** One ticket (argument TicketListFragment.ARGS_TICKET_ID) as its PDF, downloaded. */
@AndroidEntryPoint
class TicketPdfFragment : Hilt_TicketPdfFragment() {

    private val viewModel: TicketWalletViewModel by viewModels()
    private lateinit var pdfView: PDFView

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pdfView = PDFView(inflater.context, null)
        return pdfView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pdf(arguments?.getString(TicketListFragment.ARGS_TICKET_ID)).observe(viewLifecycleOwner, ::showPdf)
    }

    private fun showPdf(file: File?) {
        // A null file, whether from no ticket with that id or none returned by the use case, shows
        // the translated empty-state text as the error.
        if (file == null) showAndLogError(viewModel.translation.value?.ticketWalletEmptyState)
        else pdfView.fromFile(file).load()
    }
}
