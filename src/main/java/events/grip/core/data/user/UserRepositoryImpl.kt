package events.grip.core.data.user

import at.intros.api.RestApi
import com.zenredor.database.GripDatabase
import events.grip.core.ApplicationSession

class UserRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val applicationSession: ApplicationSession
) : UserRepository
