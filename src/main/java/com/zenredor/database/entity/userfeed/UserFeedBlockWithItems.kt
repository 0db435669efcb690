package com.zenredor.database.entity.userfeed

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A home feed block with its items, linked by blockId.
 */
data class UserFeedBlockWithItems(
    @Embedded
    val userFeedBlock: UserFeedBlockEntity,
    @Relation(parentColumn = "blockId", entityColumn = "blockId")
    val blockItems: List<UserFeedBlockItemEntity>
)
