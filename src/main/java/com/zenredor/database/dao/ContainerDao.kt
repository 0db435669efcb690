/*
 * Room access to the cached containers table. The table is replaced as a whole in one transaction,
 * and getAll lets the UI observe it.
 */
package com.zenredor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenredor.database.entity.container.ContainerEntity

@Dao
abstract class ContainerDao {

    /**
     * Room re-emits this LiveData after each committed write to containers.
     */
    @Query("SELECT * FROM containers ORDER BY accessRights")
    abstract fun getAll(): LiveData<List<ContainerEntity>>

    @Query("DELETE FROM containers")
    abstract suspend fun deleteContainers()

    @Query("SELECT * FROM containers WHERE containerId = :id LIMIT 1")
    abstract suspend fun getCurrentContainer(id: Long): ContainerEntity?

    @Query("SELECT * FROM containers WHERE name LIKE '%' || :search || '%' OR shortName LIKE '%' || :search || '%'")
    abstract suspend fun getByName(search: String): List<ContainerEntity>

    /**
     * REPLACE overwrites any row whose key collides, rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(containerEntity: ContainerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(containerEntities: List<ContainerEntity>)

    /**
     * Deleting and reinserting inside one transaction means observers never see the empty table
     * between the two steps.
     */
    @Transaction
    open suspend fun updateContainers(containerEntities: List<ContainerEntity>) {
        deleteContainers()
        insertAll(containerEntities)
    }
}
