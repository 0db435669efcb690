/*
 * Declares how a user's rating of a session is sent, with failures reported through a callback.
 */
package events.grip.core.data.session

interface RatingsRepository {
    /** The rating the server took, or null when sending failed (the message goes to onError). */
    suspend fun sendRating(sessionId: String, userId: Long, rating: Int, onError: (String) -> Unit): Int?
}
