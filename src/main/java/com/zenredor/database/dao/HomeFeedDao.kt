/*
 * Room caches the home feed per container as blocks, each holding child items. Both reads return
 * blocks with their items, as one list or as a LiveData. insertUserFeed replaces one container's
 * feed atomically and leaves other containers untouched.
 */
package com.zenredor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenredor.database.entity.userfeed.UserFeedBlockEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems

@Dao
abstract class HomeFeedDao {

    @Query("SELECT * FROM user_feed WHERE containerId = :containerId")
    abstract suspend fun getUserFeedWithItems(containerId: Long): List<UserFeedBlockWithItems>

    @Query("SELECT * FROM user_feed WHERE containerId = :containerId")
    abstract fun getUserFeedWithItemsLiveData(containerId: Long): LiveData<List<UserFeedBlockWithItems>>

    /**
     * Removes only block rows, and only for the given containerId.
     */
    @Query("DELETE FROM user_feed WHERE containerId = :containerId")
    abstract suspend fun deleteForContainerId(containerId: Long)

    /**
     * Returns the row id of the inserted block, which insertUserFeed then writes into each item's
     * blockId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOneUserFeed(userFeedBlockEntity: UserFeedBlockEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUserFeedsItems(userFeedBlockItemEntities: List<UserFeedBlockItemEntity>)

    /**
     * Must run in one transaction so that readers never observe a container with its old feed
     * deleted and the new feed only partly inserted.
     */
    @Transaction
    open suspend fun insertUserFeed(containerId: Long, userFeedBlockWithItems: List<UserFeedBlockWithItems>) {
        deleteForContainerId(containerId)
        userFeedBlockWithItems.forEach {
            // Items are linked to the row id of their freshly inserted block
            val blockId = insertOneUserFeed(it.userFeedBlock)
            // Copies each item so its blockId matches the new block; for example, block row id 7
            // turns every one of its items into blockId 7.
            insertUserFeedsItems(it.blockItems.map { blockItem -> blockItem.copy(blockId = blockId) })
        }
    }
}
