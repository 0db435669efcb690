package events.grip.core.data.sap

import at.intros.api.RestApi
import com.zenredor.database.GripDatabase

class SapRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase
) : SapRepository
