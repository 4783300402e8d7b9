/*
 * Defines a Room table row holding one notification type's subscription state, keyed by
 * notificationType. The nested Converters class holds Gson-based converter pairs that turn list
 * fields into JSON text and back.
 */
package com.renterio.app.features.youraccount.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * notificationType is the primary key, so the table holds at most one row per type; frequency may
 * be null.
 */
@Entity(tableName = "notification_subscriptions")
data class NotificationSubscriptions(
    val frequency: String?,
    val frequencyEnabled: Boolean,
    val description: String,
    val validFrequencies: List<NotificationSubscriptionFrequency>,
    val displayName: String,
    val subscribed: Boolean,
    @PrimaryKey val notificationType: String
) {
    class Converters {

        /**
         * The !! turns Gson's platform-typed result into a non-null String for the column value.
         */
        @TypeConverter
        fun convertFromValidFrequenciesStringList(input: List<String>) =
            Gson().toJson(input)!!

        @TypeConverter
        fun convertToValidFrequenciesStringList(value: String) =
            Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type)

        @TypeConverter
        fun convertFromValidFrequenciesList(input: List<NotificationSubscriptionFrequency>) =
            Gson().toJson(input)!!

        /**
         * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
         * builds NotificationSubscriptionFrequency objects instead of generic maps.
         */
        @TypeConverter
        fun convertToValidFrequenciesList(value: String) =
            Gson().fromJson<List<NotificationSubscriptionFrequency>>(
                value,
                object : TypeToken<List<NotificationSubscriptionFrequency>>() {}.type
            )
    }
}
