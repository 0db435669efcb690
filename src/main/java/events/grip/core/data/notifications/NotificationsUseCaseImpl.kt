package events.grip.core.data.notifications

import events.grip.core.ApplicationSession

class NotificationsUseCaseImpl(
    private val repository: NotificationsRepository,
    private val applicationSession: ApplicationSession
) : NotificationsUseCase
