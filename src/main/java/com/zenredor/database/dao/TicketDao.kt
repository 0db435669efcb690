/*
 * Room access to tickets, scoped by fair and the email column. It can observe them newest first or
 * replace one fair/user's set atomically.
 */
package com.zenredor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenredor.database.entity.ticketwall.TicketEntity

@Dao
abstract class TicketDao {

    /**
     * The username argument is compared against the email column, and the highest ticketId comes
     * first.
     */
    @Query("SELECT * FROM tickets WHERE fair = :fair AND email = :username ORDER BY ticketId DESC")
    abstract fun getTickets(fair: String, username: String): LiveData<List<TicketEntity>>

    @Query("DELETE FROM tickets WHERE fair = :fair AND email = :username")
    abstract suspend fun deleteTickets(fair: String, username: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addTickets(tickets: List<TicketEntity>)

    /**
     * Only rows for this fair and email are deleted, so other users' tickets survive.
     */
    @Transaction
    open suspend fun updateTickets(fair: String, username: String, tickets: List<TicketEntity>) {
        deleteTickets(fair, username)
        addTickets(tickets)
    }
}
