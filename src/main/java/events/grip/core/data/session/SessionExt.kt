package events.grip.core.data.session

import at.intros.api.models.EventProgramItem

/**
 * Stores the user's new rating on the session itself (the caller's object is changed) and
 * returns it.
 */
fun insertNewRating(session: EventProgramItem, rating: Int): EventProgramItem =
    session.apply { feedback = rating }
