/*
 * Every converter pair goes through the same two private helpers, so all lists and maps share one
 * Gson instance and one null rule.
 */
package com.zenredor.database

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenredor.database.entity.container.ExtensionEntity
import com.zenredor.database.entity.thing.ThingGroup
import com.zenredor.database.entity.thing.ThingRelationship
import com.zenredor.database.entity.thing.ThingSession
import java.util.Date

/**
 * Turns the lists and maps the entities hold into one JSON text column and back, and dates into
 * epoch milliseconds. A null value stays NULL in both directions. Provided to the database builder
 * (addTypeConverter), so the _Impl classes fetch this instance from the database.
 */
@ProvidedTypeConverter
class Converters {

    /**
     * One Gson instance serves all converters; Gson instances can be shared across threads.
     */
    private val gson = Gson()

    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * The reified anonymous TypeToken keeps the full generic type, so a List<ThingGroup> comes
     * back with ThingGroup elements rather than plain maps.
     */
    private inline fun <reified T> fromJson(json: String?): T? =
        json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /**
     * Example: listOf("a", "b") is stored as ["a","b"], and reading that text back yields an
     * ArrayList.
     */
    @TypeConverter
    fun fromStringList(list: List<String>?): String? = toJson(list)

    @TypeConverter
    fun toArrayListString(json: String?): ArrayList<String>? = fromJson(json)

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? = toJson(list)

    @TypeConverter
    fun toListInt(json: String?): List<Int>? = fromJson(json)

    @TypeConverter
    fun fromStringMap(map: Map<String, String>?): String? = toJson(map)

    /**
     * Despite its name, this reads a map: the JSON object written by fromStringMap.
     */
    @TypeConverter
    fun fromString(json: String?): Map<String, String>? = fromJson(json)

    @TypeConverter
    fun fromThingGroupList(list: List<ThingGroup>?): String? = toJson(list)

    @TypeConverter
    fun toListThingGroup(json: String?): List<ThingGroup>? = fromJson(json)

    @TypeConverter
    fun fromThingRelationshipList(list: List<ThingRelationship>?): String? = toJson(list)

    @TypeConverter
    fun toListThingRelationship(json: String?): List<ThingRelationship>? = fromJson(json)

    @TypeConverter
    fun fromThingSessionList(list: List<ThingSession>?): String? = toJson(list)

    @TypeConverter
    fun toListThingSession(json: String?): List<ThingSession>? = fromJson(json)

    @TypeConverter
    fun fromExtensionList(list: List<ExtensionEntity>?): String? = toJson(list)

    @TypeConverter
    fun toListExtension(json: String?): List<ExtensionEntity>? = fromJson(json)

    /**
     * Example: a Date 1500 ms after the epoch is stored as 1500, and fromTimestamp(1500) rebuilds
     * an equal Date.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(timestamp: Long?): Date? = timestamp?.let { Date(it) }
}
