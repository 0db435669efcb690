/*
 * Fetches the partner's orders through the REST API and turns each order that has a ticketId into
 * a TicketEntity for the fair and username. The DAO then replaces the rows stored for that fair
 * and username pair.
 */
package events.grip.core.data.sap

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import com.zenredor.database.GripDatabase
import com.zenredor.database.entity.ticketwall.TicketEntity

class SapRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase
) : SapRepository {

    override fun getTickets(fair: String, username: String) = db.ticketDao.getTickets(fair, username)

    override suspend fun refreshTickets(fair: String, apiKey: String, username: String) {
        val response = restApi.getSapTickets(fair, apiKey, username)
        if (response !is NetworkResponse.Success) return
        // Orders without a ticketId are dropped; for example, three orders where one lacks the id
        // store two tickets. A Success with no data stores an empty list.
        val tickets = response.data?.orders.orEmpty().mapNotNull { order ->
            order.ticketId?.let {
                TicketEntity(it, fair, username, order.title, order.subtitle, order.qrCode, order.pdfUrl)
            }
        }
        db.ticketDao.updateTickets(fair, username, tickets)
    }
}
