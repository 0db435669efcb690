package com.zenredor.database.entity.ticketwall

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "tickets": the partner tickets of one fair and user email, shown in the ticket
 * wallet as a title and subtitle with the ticket's QR code or PDF.
 */
@Entity(tableName = "tickets")
data class TicketEntity(
    @PrimaryKey
    val ticketId: String,
    val fair: String,
    val email: String,
    val title: String? = null,
    val subtitle: String? = null,
    val qrCode: String? = null,
    val pdfUrl: String? = null
)
