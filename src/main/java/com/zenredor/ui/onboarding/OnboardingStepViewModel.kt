/*
 * Shares busy and error state among the onboarding step view models and turns callback-style
 * use-case calls into suspending results. busyWith wraps each load or save, and answerOf and
 * stored let that work read a callback's value as a return value.
 */
package com.zenredor.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** What each onboarding step shows while it loads or saves, and the error of a failed save. */
abstract class OnboardingStepViewModel : ViewModel() {

    /**
     * Starts true, so a step shows its progress before its first load is launched.
     */
    private val _busy = MutableLiveData(true)
    val busy: LiveData<Boolean> = _busy

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /** Runs a load or a save with the step busy; work that returns false shows the save error. */
    protected fun busyWith(work: suspend () -> Boolean): Job = viewModelScope.launch {
        _busy.value = true
        // Cleared on every run, so an old message is not handed again to a new observer.
        _error.value = null
        val ok = work()
        _busy.value = false
        if (!ok) _error.value = "Error on saving data"
    }
}

/**
 * Waits for an OnboardingUseCase call that answers through callbacks: returns what it delivered,
 * or null when it failed or, lacking the session's ids, did not answer at all.
 */
internal suspend fun <T> answerOf(call: suspend (onAnswer: (T) -> Unit, onError: (Boolean) -> Unit) -> Unit): T? {
    var answer: T? = null
    // onError is ignored, so a failure leaves answer null.
    call({ answer = it }, {})
    return answer
}

/** Waits for a write that reports through one Boolean: true only when the server stored it. */
internal suspend fun stored(call: suspend (onStored: (Boolean) -> Unit) -> Unit): Boolean {
    var ok = false
    call { ok = it }
    return ok
}
