package events.grip.core.data.notifications

import at.intros.api.RestApi
import com.zenredor.database.GripDatabase

class NotificationsRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase
) : NotificationsRepository
