/*
 * Adapts the fling-swipe library's card callbacks to four lambdas supplied by the caller. A card
 * exit forwards its object only when it is a User, and any other object is silently dropped.
 * removeFirstObjectInAdapter does nothing, so no item is removed from the data here.
 */
package com.zenredor.ui.swipe

import at.intros.api.models.User
import com.lorentzos.flingswipe.SwipeFlingAdapterView

class SwipeFlingListener(private val onLeftCardExitAnswered: (user: User) -> Unit,
                         private val onRightCardExitAnswered: (user: User) -> Unit,
                         private val adapterAboutToEmpty: (itemsInAdapter: Int) -> Unit,
                         private val scroll: (sc: Float) -> Unit)
    : SwipeFlingAdapterView.onFlingListener {

    override fun removeFirstObjectInAdapter() {
    }

    override fun onRightCardExit(dataObject: Any?) {
        (dataObject as? User)?.let { onRightCardExitAnswered(it) }
    }

    override fun onLeftCardExit(dataObject: Any?) {
        (dataObject as? User)?.let { onLeftCardExitAnswered(it) }
    }

    override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {
        adapterAboutToEmpty(itemsInAdapter)
    }

    override fun onScroll(sc: Float) {
        scroll(sc)
    }
}
