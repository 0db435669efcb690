/*
 * Passes container work to ContainerRepository and keeps ApplicationSession's current container in
 * step with it. Reads come from storage first and fetches refresh that storage. Only
 * switchContainer writes to the session, and only when the repository gives back a container.
 */
package events.grip.core.data.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import com.zenredor.database.entity.container.ContainerEntity
import events.grip.core.ApplicationSession

class ContainerUseCaseImpl(
    private val repository: ContainerRepository,
    private val applicationSession: ApplicationSession
) : ContainerUseCase {

    /**
     * emitSource comes first so the stored rows show at once. The fetch's results reach observers
     * only through that table source, because nothing is emitted here directly.
     */
    override fun getJoinedContainers(): LiveData<List<ContainerEntity>> = liveData {
        emitSource(repository.getJoinedContainersLiveData())
        repository.fetchContainers()
    }

    override suspend fun searchContainersByName(search: String): List<ContainerEntity> =
        repository.searchContainersByName(search)

    /**
     * The session is set before the caller gets the container, so anything the caller does next
     * already sees the new one.
     */
    override suspend fun switchContainer(containerId: Long): ContainerEntity? =
        repository.fetchContainer(containerId)?.also { applicationSession.currentContainer = it }

    override fun getCurrentContainer(): LiveData<ContainerEntity> =
        MediatorLiveData<ContainerEntity>().apply {
            addSource(repository.getJoinedContainersLiveData()) { containers ->
                // The stored row is the freshest copy; the session's own object stands in while
                // the container is not stored yet. Without either nothing is sent.
                (containers.firstOrNull { it.id == applicationSession.currentContainerID }
                    ?: applicationSession.currentContainer)?.let { value = it }
            }
        }
}
