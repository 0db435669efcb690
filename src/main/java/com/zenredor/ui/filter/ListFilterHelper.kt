/*
 * Callbacks a ListFilterBlockView makes on its host; FilterFragment answers them by hiding the
 * other blocks and later showing all of them.
 */
package com.zenredor.ui.filter

import com.zenredor.ui.ListFilterBlockView

/**
 * The filter screen that hosts the filter blocks: a block that starts a value search tells it,
 * so the screen can give that block the room, and tells it again when the search ends.
 */
interface ListFilterHelper {

    fun searchForFilterValuesStarted(block: ListFilterBlockView)

    fun searchForFilterValuesCanceled()
}
