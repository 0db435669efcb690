/*
 * Declares the ticket store, keyed by fair and username: reads come from the database, and a
 * refresh asks the partner with an API key.
 */
package events.grip.core.data.sap

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.ticketwall.TicketEntity

/**
 * The partner's (SAP) tickets of a fair, fetched into the database.
 */
interface SapRepository {
    /**
     * Reads the database only; refreshTickets is what fetches new tickets.
     */
    fun getTickets(fair: String, username: String): LiveData<List<TicketEntity>>

    /** Replaces the stored tickets with the partner's; keeps them when the partner can't be asked. */
    suspend fun refreshTickets(fair: String, apiKey: String, username: String)
}
