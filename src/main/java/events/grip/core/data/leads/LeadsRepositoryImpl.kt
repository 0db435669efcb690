package events.grip.core.data.leads

import at.intros.api.RestApi
import com.zenredor.database.GripDatabase

class LeadsRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase
) : LeadsRepository
