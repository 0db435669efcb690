/*
 * Configures the shared Gson with Date adapters that convert between Date and whole seconds.
 */
package at.intros.api.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

/**
 * The one Gson of the REST layer. Dates travel as epoch seconds, as every other API timestamp.
 * gson is a field so that both GsonProvider.gson and GsonProvider.getGson() compile.
 */
object GsonProvider {

    /**
     * Serialising drops the milliseconds: a Date at 1500 ms is written as 1 and reads back as 1000
     * ms.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ ->
            JsonPrimitive(date.time / 1000)
        })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ ->
            Date(json.asLong * 1000)
        })
        .create()

    fun getGson(): Gson = gson
}
