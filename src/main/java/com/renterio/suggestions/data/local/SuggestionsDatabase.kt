/*
 * A Room database at version 1 with one entity table, exposing one abstract DAO getter.
 */
package com.renterio.suggestions.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.suggestions.domain.model.Suggestion

@Database(entities = [Suggestion::class], version = 1)
abstract class SuggestionsDatabase : RoomDatabase() {
    abstract fun suggestionDao(): SuggestionDao
}
