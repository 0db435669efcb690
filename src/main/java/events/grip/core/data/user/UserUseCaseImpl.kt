package events.grip.core.data.user

import android.content.Context
import events.grip.core.ApplicationSession

class UserUseCaseImpl(
    private val context: Context,
    private val userRepository: UserRepository,
    private val applicationSession: ApplicationSession
) : UserUseCase
