/*
 * Builds and updates User values for lists: simpleUser fills only id, name, headline and picture
 * URL, and replaceExistingUser swaps the first user with the given id for a copy carrying the new
 * name, headline and picture.
 */
package com.zenredor.ui.thing

import at.intros.api.models.User

object UserHelper {

    fun simpleUser(
        id: Long,
        name: String,
        headline: String?,
        pictureUrl: String,
    ) = User(
        id = id,
        name = name,
        headline = headline,
        pictureUrl = pictureUrl
    )

    fun replaceExistingUser(
        users: List<User>,
        id: Long,
        pictureUrl: String?,
        headline: String?,
        name: String?,
    ): List<User> {
        var updatedExistingUsers: List<User> = users
        val index = updatedExistingUsers.indexOfFirst { existingUser -> existingUser.id == id }
        // With no match the same list is returned; on a match a null argument overwrites the
        // stored value.
        if (index != -1) {
            updatedExistingUsers = updatedExistingUsers.updated(
                index = index,
                elem = updatedExistingUsers[index].copy(
                    name = name,
                    headline = headline,
                    pictureUrl = pictureUrl
                )
            )
        }
        return updatedExistingUsers
    }
}
