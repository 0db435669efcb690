package events.grip.core.data.thing

import events.grip.core.ApplicationSession
import events.grip.core.data.leads.LeadsRepository

class ThingUseCaseImpl(
    private val thingRepository: ThingRepository,
    private val applicationSession: ApplicationSession,
    private val leadsRepository: LeadsRepository
) : ThingUseCase {

    override suspend fun answerSkipInterestedArtificial(toUserId: Long, answer: String, onAnswerSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        thingRepository.answerSkipInterestedArtificial(applicationSession.currentUserID, toUserId,
            applicationSession.currentContainerID, answer, onAnswerSuccess, onError)
    }
}
