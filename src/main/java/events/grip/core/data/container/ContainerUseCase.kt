package events.grip.core.data.container

import androidx.lifecycle.LiveData
import com.zenredor.database.entity.container.ContainerEntity

interface ContainerUseCase {
    /** The containers the user has joined, as stored; emits again when the table changes. */
    fun getJoinedContainers(): LiveData<List<ContainerEntity>>

    /** The session's container, sent out again each time the stored containers change. */
    fun getCurrentContainer(): LiveData<ContainerEntity>
}
