package events.grip.core.data.thing

/**
 * The profile, swipe and details screens' operations on other attendees, for the session's user
 * and container; its members come with those screens.
 */
interface ThingUseCase {
    /**
     * The session's user answers another user of the current event with a swipe ("yes" or "no");
     * onAnswerSuccess gets whether the answer was yes. The callbacks run on the network's thread.
     */
    suspend fun answerSkipInterestedArtificial(toUserId: Long, answer: String, onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit)
}
