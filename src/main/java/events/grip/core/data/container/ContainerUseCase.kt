/*
 * Two LiveData streams read the stored containers, and two suspend calls do one-off work. Only
 * switchContainer changes the session. getCurrentContainer follows that change because it looks up
 * the session's container id again each time the stored list emits, and not at the moment of the
 * switch.
 */
package events.grip.core.data.container

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.container.ContainerEntity

interface ContainerUseCase {
    /**
     * The containers the user has joined, as stored; emits again when the table changes, and the
     * stored list is refreshed from the server once it is observed.
     */
    fun getJoinedContainers(): LiveData<List<ContainerEntity>>

    /** The stored joined containers whose name or short name contains the text. */
    suspend fun searchContainersByName(search: String): List<ContainerEntity>

    /**
     * Makes the joined container, fresh from the server, the session's one; null (and the session
     * unchanged) when it can't be loaded.
     */
    suspend fun switchContainer(containerId: Long): ContainerEntity?

    /** The session's container, sent out again each time the stored containers change. */
    fun getCurrentContainer(): LiveData<ContainerEntity>
}
