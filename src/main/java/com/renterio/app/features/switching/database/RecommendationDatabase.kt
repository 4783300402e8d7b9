/*
 * A Room database that holds only the Recommendation table, at schema version 2; how older files
 * are upgraded depends on the builder's migration setup.
 */
package com.renterio.app.features.switching.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.switching.models.Recommendation

@Database(
    entities = [
        Recommendation::class
    ],
    version = 2,
    exportSchema = false
)
abstract class RecommendationDatabase : RoomDatabase() {
    abstract fun recommendationDao(): RecommendationDao
}
