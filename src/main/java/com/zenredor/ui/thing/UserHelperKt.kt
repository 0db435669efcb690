@file:JvmName("UserHelperKt")

package com.zenredor.ui.thing

// Returns a copy of the elements with the one at [index] replaced by [elem].
fun <E> Iterable<E>.updated(
    index: Int,
    elem: E,
): List<E> = mapIndexed { i, existing -> if (i == index) elem else existing }
