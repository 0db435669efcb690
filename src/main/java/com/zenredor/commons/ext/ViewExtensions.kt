/*
 * Kotlin helpers for a view's inflater and for guarded navigation, which Java sees as static
 * methods on ViewExtKt.
 */
@file:JvmName("ViewExtKt")

package com.zenredor.commons.ext

import android.view.LayoutInflater
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

fun NavController.navigateSafely(direction: NavDirections) {
    val currentDestination = this.currentDestination
    val action = currentDestination?.getAction(direction.actionId)
    if (action != null) {
        val destination = action.destinationId.orDefault()
        // A graph node searches from itself, and any other node searches from its parent graph.
        val fromNode = if (currentDestination is NavGraph) {
            currentDestination
        } else {
            currentDestination?.parent
        }
        // A missing action, a null current destination, an id of 0 or an unreachable target makes
        // this call a silent no-op.
        if (destination != 0 && fromNode != null && fromNode.findNode(destination) != null) {
            navigate(direction)
        }
    }
}
