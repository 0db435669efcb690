/*
 * Declares the navigation calls that fragments can ask their host activity to make: adding a
 * fragment with arguments under a transaction name, and opening screens by id, title, URL or
 * filter.
 */
package com.zenredor

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenredor.database.entity.userfeed.AgendaFilterEntity

interface MainActivityInterface {

    fun addFragment(fragment: Fragment, arguments: Bundle?, transactionName: String)

    fun showQRCodeScreen(scanId: String)

    fun showNewProfileScreenFromRight(thingId: Long)

    fun showBarcodeScanner()

    fun showThingListScreen(title: String, nativeListUrl: String)

    /**
     * The agenda filter defaults to null, so callers may open the program unfiltered.
     */
    fun showEventProgramScreen(title: String, agendaFilter: AgendaFilterEntity? = null)

    fun showScheduleScreen(contentContext: String, title: String)

    fun showChatListScreen(title: String)

    fun showSwipeScreen(title: String)

    fun openPageInFragment(url: String, title: String, tag: String, expoFP: Boolean)
}
