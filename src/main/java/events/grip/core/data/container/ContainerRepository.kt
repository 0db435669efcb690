/*
 * Declares container access: a LiveData list of joined containers read from the database, network
 * fetches that write into it, a local name search, and a hosted buyer lookup.
 */
package events.grip.core.data.container

import androidx.lifecycle.LiveData
import at.intros.api.models.HostedBuyerInfo
import com.zenredor.database.entity.container.ContainerEntity

interface ContainerRepository {
    fun getJoinedContainersLiveData(onError: ((String) -> Unit)? = null): LiveData<List<ContainerEntity>>
    suspend fun fetchContainers(onError: ((String) -> Unit)? = null)
    suspend fun fetchContainer(
        containerId: Long,
        onError: ((String) -> Unit)? = null
    ): ContainerEntity?

    suspend fun searchContainersByName(search: String): List<ContainerEntity>

    /**
     * The callback is meant to receive the hosted buyer info for one thing in a container.
     */
    suspend fun getHostedBuyerInfo(
        containerId: Long, thingId: Long,
        onHostedBuyerInfoSuccess: ((HostedBuyerInfo?) -> Unit)
    )
}
