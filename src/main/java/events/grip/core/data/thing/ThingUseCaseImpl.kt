package events.grip.core.data.thing

import events.grip.core.ApplicationSession
import events.grip.core.data.leads.LeadsRepository

class ThingUseCaseImpl(
    private val thingRepository: ThingRepository,
    private val applicationSession: ApplicationSession,
    private val leadsRepository: LeadsRepository
) : ThingUseCase
