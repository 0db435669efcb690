/*
 * Holds the event's card stack in a private list and publishes a copy through cards after each
 * change. Fetches go through fetch(), whose counter drives loading; answers go through answer(),
 * whose counter holds loadMore back until every pending answer has been sent. lastAnswered keeps
 * one card for bringBack, and onAnswerTakenBack then clears the answer of whichever card is on
 * top.
 */
package com.zenredor.ui.swipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.models.Connection
import at.intros.api.models.ConnectionStatus
import at.intros.api.models.User
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.swipe.SwipeUseCase
import events.grip.core.data.thing.ThingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The stack of cards of the current event, the top one first. Answering a card takes it off the
 * stack; the last answered card can be brought back on top, showing its answer, which the card
 * then takes back. A yes to someone who had said yes is a handshake.
 */
@HiltViewModel
class SwipeViewModel @Inject constructor(
    private val useCase: SwipeUseCase,
    private val thingUseCase: ThingUseCase,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation
    val eventName: String get() = useCase.getCurrentContainerName()
    val logoUrl: String? get() = useCase.getLogoUrl()

    private val users = ArrayList<User>()
    private val _cards = MutableLiveData<List<User>>()
    val cards: LiveData<List<User>> = _cards

    /** True from the start, or from "swipe again", until the fetches under way have answered. */
    val loading = MutableLiveData(true)

    /** The card answered last, while it can be brought back. */
    val lastAnswered = MutableLiveData<User?>()

    /** A handshake to show, until shown. */
    val match = MutableLiveData<User?>()
    val error = MutableLiveData<String?>()
    val logout = MutableLiveData(false)

    private var answering = 0
    private var fetching = 0

    /**
     * Fetches more cards when few are left. The use case fetches once until a fetch brings new
     * cards, so layouts may ask as often as they like; an answer lets it ask again.
     */
    fun loadMore() {
        // The last answer to return calls loadMore itself, so a fetch skipped here is not lost.
        if (answering == 0) fetch { useCase.loadMoreUsers(users, ::show, { logout.postValue(true) }, error::postValue) }
    }

    /** Looks for cards again once the stack has run out. */
    fun swipeAgain() {
        useCase.resetAlreadyTriedOnceToLoadMoreUsers()
        loading.value = true
        fetch { useCase.resetMatches(users, ::show, error::postValue, { logout.postValue(true) }, error::postValue) }
    }

    private fun fetch(load: suspend () -> Unit) {
        // loadMore followed by swipeAgain makes this 2, and loading stays true until both have
        // returned.
        fetching++
        viewModelScope.launch {
            load()
            if (--fetching == 0) loading.value = false
        }
    }

    fun answer(user: User, interested: Boolean) {
        users.remove(user)
        // Kept on the card so that bringBack can show the answer it was given.
        user.connectionWithUser = Connection(if (interested) ConnectionStatus.INTERESTED else ConnectionStatus.SKIPPED)
        lastAnswered.value = user
        // A copy, so observers keep a fixed list while users changes later.
        _cards.value = ArrayList(users)
        answering++
        viewModelScope.launch {
            // A handshake is posted only when the callback gets true and the card's didAnswerYes
            // is 1.
            thingUseCase.answerSkipInterestedArtificial(user.id ?: 0, if (interested) YES else NO,
                { yes -> if (yes && user.didAnswerYes == 1) match.postValue(user) }, error::postValue)
            // Two quick answers make this 2: the first return leaves 1 and its loadMore does
            // nothing, the second leaves 0 and fetches.
            answering--
            useCase.resetAlreadyTriedOnceToLoadMoreUsers()
            loadMore()
        }
    }

    /** Puts the last answered card back on top, where it shows its answer. */
    fun bringBack() {
        val user = lastAnswered.value ?: return
        // Cleared first, so one card can't be put back twice.
        lastAnswered.value = null
        users.add(0, user)
        _cards.value = ArrayList(users)
    }

    /** The top card's answer was taken back, so it can be answered again. */
    fun onAnswerTakenBack() {
        // On an empty stack nothing changes and only the copy is republished.
        users.firstOrNull()?.connectionWithUser = null
        _cards.value = ArrayList(users)
    }

    /** Shows the cards again as they are, e.g. after taking an answer back failed. */
    fun refresh() {
        _cards.value = ArrayList(users)
    }

    /**
     * A fetch hands back the whole stack when it found new cards behind it; only new cards are
     * shown, since the stack asks for more on every layout.
     */
    private fun show(cards: List<User>) {
        // When the use case hands back users itself, adding it again would duplicate every card.
        if (cards !== users) users.addAll(cards)
        // Held 5 against 3 shown republishes; 3 against 3 does not.
        if (users.size != _cards.value?.size) _cards.value = ArrayList(users)
    }

    private companion object {
        const val YES = "yes"
        const val NO = "no"
    }
}
