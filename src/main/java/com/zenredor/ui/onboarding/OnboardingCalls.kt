package com.zenredor.ui.onboarding

/**
 * Waits for an OnboardingUseCase call that answers through callbacks: returns what it delivered,
 * or null when it failed or, lacking the session's ids, did not answer at all.
 */
internal suspend fun <T> answerOf(call: suspend (onAnswer: (T) -> Unit, onError: (Boolean) -> Unit) -> Unit): T? {
    var answer: T? = null
    call({ answer = it }, {})
    return answer
}

/** Waits for a write that reports through one Boolean: true only when the server stored it. */
internal suspend fun stored(call: suspend (onStored: (Boolean) -> Unit) -> Unit): Boolean {
    var ok = false
    call { ok = it }
    return ok
}

internal const val SAVE_ERROR = "Error on saving data"
