/*
 * Defines a Room entity for one invite signup, keyed by its string id. Its list of pokes is stored
 * as a single JSON text column through Gson.
 */
package com.renterio.app.features.home.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity
data class InviteSignups(
    val createdAt: String,
    val name: String,
    val status: String,
    val allowedAction: String,
    @TypeConverters(Converters::class)
    val pokes: List<Poke>,
    @PrimaryKey
    val id: String
) {

    class Converters {
        @TypeConverter
        fun convertFromPokeList(pokes: List<Poke>): String {
            return Gson().toJson(pokes)
        }

        @TypeConverter
        fun convertToPokeList(value: String): List<Poke> {
            // The TypeToken keeps the List<Poke> element type, so Gson builds Poke objects rather
            // than generic maps.
            return Gson().fromJson(
                value, object : TypeToken<List<Poke>>() {}.type
            )
        }
    }
}
