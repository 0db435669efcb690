/*
 * Serves all the ticket screens from one source. tickets is the use case's LiveData for the
 * signed-in email, and ticket and pdf are derived from it by id, so a refresh that changes the
 * stored tickets reaches every screen observing them. QR bitmaps are produced on demand by
 * QRUseCase, not stored.
 */
package com.zenredor.ui.tickets

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zenredor.commons.Dictionary
import com.zenredor.database.entity.ticketwall.TicketEntity
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.ApplicationSession
import events.grip.core.data.image.QRUseCase
import events.grip.core.data.sap.SapUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The signed-in account's partner tickets (the list, and one ticket as a QR code or a PDF).
 */
@HiltViewModel
class TicketWalletViewModel @Inject constructor(
    private val sapUseCase: SapUseCase,
    private val qrUseCase: QRUseCase,
    private val applicationSession: ApplicationSession,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    /**
     * With nobody signed in this is the empty string, and that is what the ticket calls receive.
     */
    private val username: String
        get() = applicationSession.currentUser?.email.orEmpty()

    /**
     * Bound to the username at construction, so a later sign-in doesn't change which tickets this
     * LiveData follows.
     */
    val tickets: LiveData<List<TicketEntity>> = sapUseCase.getTickets(username)

    fun refreshTickets() {
        viewModelScope.launch { sapUseCase.refreshTickets(username) }
    }

    /**
     * A null or unknown id maps every list to null.
     */
    fun ticket(ticketId: String?): LiveData<TicketEntity?> = tickets.map { list -> list.find { it.ticketId == ticketId } }

    fun qrCode(text: String, size: Int): Bitmap = qrUseCase.generateQrCode(text, size)

    /** The ticket's PDF, downloaded again only when the ticket changes; null when it can't be had. */
    fun pdf(ticketId: String?): LiveData<File?> = ticket(ticketId).distinctUntilChanged().switchMap { ticket ->
        liveData { emit(ticket?.let { sapUseCase.getTicketPdf(it) }) }
    }
}
