/*
 * Gson model of the orders answer that SapService.getOrders returns without a "data" wrapper.
 * Every field is nullable, so an absent "orders" key leaves orders null, not an empty list.
 */
package at.intros.api.models.sap

import com.google.gson.annotations.SerializedName

/**
 * The partner ticketing system's orders of a visitor at a fair, one ticket each.
 */
data class OrdersResponse(
    @SerializedName("orders")
    val orders: List<Order>? = null
) {
    /**
     * One ticket. A key missing from the JSON, such as "qr_code", leaves its field null, so
     * callers check each field they use.
     */
    data class Order(
        @SerializedName("ticket_id")
        val ticketId: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("image_url")
        val imageUrl: String? = null,

        @SerializedName("color")
        val color: String? = null,

        @SerializedName("pdf_url")
        val pdfUrl: String? = null,

        @SerializedName("qr_code")
        val qrCode: String? = null
    )
}
