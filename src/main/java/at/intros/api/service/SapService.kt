/*
 * Declares the single GET against the ticketing host that returns a visitor's orders.
 */
package at.intros.api.service

import at.intros.api.models.sap.OrdersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Retrofit interface for the partner ticketing host. The fair, the visitor and the API key
 * travel as headers; the answer is not wrapped in "data".
 */
interface SapService {

    /**
     * Kotlin's non-null types require all three header values. The body is parsed straight into
     * OrdersResponse.
     */
    @GET("orders")
    suspend fun getOrders(
        @Header("X-Fair-ID") xFairID: String,
        @Header("X-User") xUser: String,
        @Header("X-Api-Key") xApiKey: String
    ): Response<OrdersResponse>
}
