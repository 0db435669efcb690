package events.grip.core.data.leads

import at.intros.api.NetworkInfo
import events.grip.core.ApplicationSession

class LeadsUseCaseImpl(
    private val leadsRepository: LeadsRepository,
    private val networkInfo: NetworkInfo,
    private val applicationSession: ApplicationSession
) : LeadsUseCase
