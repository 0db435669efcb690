/*
 * Keeps containers in the local database in step with the REST API. Fetches write their results
 * through the container DAO, while reads and searches go to the database directly. Network calls
 * run on the injected IO context, except the hosted buyer lookup, which runs on the caller's
 * context. Errors are passed to optional callbacks as message strings.
 */
package events.grip.core.data.container

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.HostedBuyerInfo
import com.zenredor.database.GripDatabase
import events.grip.core.mappers.toContainerEntity
import events.grip.core.mappers.toContainerList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ContainerRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : ContainerRepository {
    override suspend fun fetchContainers(onError: ((String) -> Unit)?): Unit = withContext(ioCoroutineContext) {
        val response = restApi.getContainers()
        if (response is NetworkResponse.Success) {
            // A null body or a null mapped list leaves the stored containers unchanged. Otherwise
            // updateContainers receives the full mapped list.
            response.data?.toContainerList()?.let { db.containerDao.updateContainers(it) }
        } else if (response is NetworkResponse.Error) {
            onError?.invoke(response.message)
        }
    }

    override suspend fun fetchContainer(containerId: Long, onError: ((String) -> Unit)?) =
        withContext(ioCoroutineContext) {
            return@withContext when (val response = restApi.getContainerJoined(containerId)) {
                is NetworkResponse.Success -> {
                    val container = response.data?.toContainerEntity()
                    // The joined container is stored before it is returned, so database observers
                    // see it too. On error the result is null.
                    container?.let { db.containerDao.insert(it) }
                    container
                }
                is NetworkResponse.Error -> {
                    onError?.invoke(response.message)
                    null
                }
            }
        }

    override suspend fun searchContainersByName(search: String) = withContext(ioCoroutineContext) {
        db.containerDao.getByName(search)
    }

    override suspend fun getHostedBuyerInfo(
        containerId: Long,
        thingId: Long,
        onHostedBuyerInfoSuccess: (HostedBuyerInfo?) -> Unit
    ) {
        when (val response = restApi.getHostedBuyerState(containerId, thingId)) {
            is NetworkResponse.Success -> {
                // Neither a null body nor an error reaches the callback, so callers get no signal
                // in those cases.
                response.data?.let {
                    onHostedBuyerInfoSuccess.invoke(it)
                }
            }
            is NetworkResponse.Error -> {
                // errors are ignored here
            }
        }
    }

    override fun getJoinedContainersLiveData(onError: ((String) -> Unit)?) =
        db.containerDao.getAll()

}
