/*
 * Derives the info page's texts from the dictionary's translation LiveData, so they are computed
 * again each time the translation changes. The phase is read from the session's current container
 * at that moment and is not observed, so a change of phase alone does not refresh the page.
 */
package com.zenredor.ui.hostedBuyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import at.intros.api.models.HostedBuyerInfo
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.ApplicationSession
import javax.inject.Inject

@HiltViewModel
class HostedBuyerViewModel @Inject constructor(
    private val dictionary: Dictionary,
    private val applicationSession: ApplicationSession
) : ViewModel() {

    /**
     * Title and message of the info page, or null while the buyer's phase is open (or closed with
     * meetings scheduled), when the app's networking is there instead. The message names the event.
     */
    val info: LiveData<Pair<String, String>?> = dictionary.translation.map { translation ->
        val phase = HostedBuyerInfo(applicationSession.currentContainer?.hostedBuyerPhase)
        if (phase.isPrePhase() || (phase.isClosedPhase() && !phase.isClosedScheduledPhase())) {
            translation.hostedBuyerMobileAppEmptyStateTitle to translation.hostedBuyerMobileAppEmptyStateMessage
                .replace(EVENT_NAME, applicationSession.currentContainerName)
        } else null
    }

    private companion object {
        /**
         * Placeholder in the translated message that is swapped for the current container's name;
         * String.replace swaps every occurrence, not only the first.
         */
        const val EVENT_NAME = "[EVENTNAME]"
    }
}
