/*
 * Room DAO for the Thing table. Inserts replace any row with the same primary key. Every user
 * query filters on a non-null access token, so deleting, updating or reading the user touches all
 * rows that hold a token.
 */
package com.zenredor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenredor.database.entity.thing.ThingEntity

/**
 * The signed-in user is the Thing row that has an access token.
 */
@Dao
interface ThingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(thingEntity: ThingEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(thingEntities: List<ThingEntity>)

    @Query("DELETE FROM Thing WHERE access_token is not null")
    suspend fun deleteUser()

    /**
     * Not a suspend function, so it runs on the calling thread.
     */
    @Query("UPDATE Thing SET picture_url=:pictureUrl WHERE access_token is not null")
    fun updatePictureUrl(pictureUrl: String?)

    @Query("SELECT * FROM Thing WHERE access_token is not null")
    fun getUserLiveData(): LiveData<ThingEntity?>

    @Query("SELECT * FROM Thing WHERE access_token is not null")
    suspend fun getUser(): ThingEntity?
}
