/*
 * Lists the wallet's tickets in a RecyclerView and opens one on tap. onViewCreated wires a
 * TicketAdapter to this fragment's TicketWalletViewModel: each tickets emission replaces the
 * adapter's items and toggles the empty-state text, and the view model draws each row's code as a
 * bitmap. A tapped ticket is pushed through MainFragmentActivity with its id and title in the
 * arguments, and TicketQrFragment and TicketPdfFragment read the id back under ARGS_TICKET_ID.
 */
package com.zenredor.ui.tickets

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.database.entity.ticketwall.TicketEntity
import com.zenredor.databinding.TicketItemBinding
import com.zenredor.ui.commons.BindingListAdapter
import com.zenredor.util.Properties
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ticket wallet: the signed-in account's partner tickets, refreshed on opening. A ticket opens
 * as its QR code, or as its PDF when it has no code.
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment() {

    private val viewModel: TicketWalletViewModel by viewModels()
    private lateinit var list: RecyclerView
    private lateinit var empty: TextView

    override fun getLayoutResource(): Int = R.layout.fragment_ticket_list

    /** Opened with no title (MoreFragment), the wallet titles itself. */
    override fun retrieveData(arguments: Bundle) {
        // Always overwrites any toolbar flag and title passed in, setting them before
        // super.retrieveData runs, so the translated wallet title is used.
        arguments.putBoolean(ARGS_SHOULD_SHOW_TOP_TOOLBAR, true)
        arguments.putString(ARGS_TOP_TOOLBAR_TEXT, App.data.translation.ticketWalletTitle)
        super.retrieveData(arguments)
    }

    override fun bindView(view: View) {
        list = view.findViewById(R.id.ticket_list)
        empty = view.findViewById(R.id.ticket_list_empty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Thumbnails are drawn at THUMBNAIL_SIZE, 144, through the view model each time a row with
        // a code is bound.
        val adapter = TicketAdapter(::openTicket) { viewModel.qrCode(it, THUMBNAIL_SIZE) }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        viewModel.translation.observe(viewLifecycleOwner) { empty.text = it.ticketWalletEmptyState }
        viewModel.tickets.observe(viewLifecycleOwner) {
            adapter.items = it
            // An empty list shows the translated empty-state text; any rows hide it.
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // Refresh only on a fresh creation; after recreation from saved state, the tickets
        // LiveData is observed without another refresh.
        if (savedInstanceState == null) viewModel.refreshTickets()
    }

    private fun openTicket(ticket: TicketEntity) {
        // A QR code takes precedence, so a ticket with both opens TicketQrFragment; with neither,
        // the tap does nothing.
        val screen = when {
            ticket.qrCode != null -> TicketQrFragment()
            ticket.pdfUrl != null -> TicketPdfFragment()
            else -> return
        }
        val args = Bundle().apply {
            putString(ARGS_TICKET_ID, ticket.ticketId)
            putBoolean(ARGS_SHOULD_SHOW_TOP_TOOLBAR, true)
            putString(ARGS_TOP_TOOLBAR_TEXT, ticket.title)
        }
        MainFragmentActivity.getInstance().addFragment(screen, args, screen.javaClass.name, "Right", "Right")
    }

    companion object {
        const val ARGS_TICKET_ID = "ticket_id"
        private const val THUMBNAIL_SIZE = 144
    }
}

/** The tickets' rows: title, subtitle, the event's colour and, for a ticket with a code, its QR code. */
private class TicketAdapter(
    private val onClick: (TicketEntity) -> Unit,
    private val qrCode: (String) -> Bitmap
) : BindingListAdapter<TicketEntity, TicketItemBinding>(TicketItemBinding::inflate) {

    override fun bind(binding: TicketItemBinding, ticket: TicketEntity) = binding.run {
        textTitle.text = ticket.title
        textSubtitle.text = ticket.subtitle
        colorBar.setBackgroundColor(Properties.getInstance().globalColor)
        // Rows without a code get a null bitmap, which clears any image left from a recycled row.
        ticketImage.setImageBitmap(ticket.qrCode?.let(qrCode))
        root.setOnClickListener { onClick(ticket) }
    }
}
