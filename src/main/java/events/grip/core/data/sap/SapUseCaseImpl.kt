/*
 * Adds the build's fair, and for refreshes the build's API key, to each repository call. It names
 * each ticket's PDF file after its ticketId inside cacheDir.
 */
package events.grip.core.data.sap

import com.zenredor.BuildConfig
import com.zenredor.database.entity.ticketwall.TicketEntity
import events.grip.core.data.pdf.PdfFileRepository
import java.io.File

/**
 * Ticket PDFs go into cacheDir through the PdfFileRepository. The fair and the partner's API key
 * are the build's.
 */
class SapUseCaseImpl(
    private val cacheDir: File,
    private val sapRepository: SapRepository,
    private val pdfFileRepository: PdfFileRepository
) : SapUseCase {

    override fun getTickets(username: String) = sapRepository.getTickets(BuildConfig.SAP_FAIR, username)

    override suspend fun refreshTickets(username: String) =
        sapRepository.refreshTickets(BuildConfig.SAP_FAIR, BuildConfig.SAP_X_API_KEY, username)

    override suspend fun getTicketPdf(ticket: TicketEntity): File? = ticket.pdfUrl?.let {
        // There is one file per ticket id, so a later download of the same ticket overwrites the
        // earlier one; ticket 42, for example, always lands in cacheDir/ticket_42.pdf.
        pdfFileRepository.downloadPdfFile(it, File(cacheDir, "ticket_${ticket.ticketId}.pdf"))
    }
}
