/*
 * Declares the ticket wallet's operations for one user; the implementation supplies the fair and
 * the partner's key, not the caller.
 */
package events.grip.core.data.sap

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.ticketwall.TicketEntity
import java.io.File

/**
 * The ticket wallet's operations: the user's tickets at this app's fair, and a ticket's PDF.
 */
interface SapUseCase {
    /**
     * The stored tickets only; refreshTickets is what fetches new ones.
     */
    fun getTickets(username: String): LiveData<List<TicketEntity>>

    suspend fun refreshTickets(username: String)

    /** The ticket's PDF downloaded, or null when it has none or the download failed. */
    suspend fun getTicketPdf(ticket: TicketEntity): File?
}
