/*
 * Separate Room database at version 1 that holds only GoalCompleted records and reuses the Account
 * converters. Changing the GoalCompleted entity requires raising the version together with a
 * Migration.
 */
package com.renterio.app.features.savings.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.savings.models.Account.Converters
import com.renterio.app.features.savings.models.GoalCompleted

@Database(entities = [GoalCompleted::class], version = 1)
@TypeConverters(Converters::class)
abstract class GoalCompletedDatabase : RoomDatabase() {
    abstract fun goalCompletedDao(): GoalCompletedDao
}
