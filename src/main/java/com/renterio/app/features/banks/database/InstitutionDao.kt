/*
 * Room access to the institutions table: look up one institution by name, bulk-insert a list and
 * clear the whole table.
 */
package com.renterio.app.features.banks.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.banks.models.Institution

@Dao
interface InstitutionDao {
    /**
     * Returns null when no row has that name; the limit keeps at most one row.
     */
    @Query("SELECT * FROM institutions WHERE name = :name limit 1")
    fun getInstitution(name: String): Institution?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(institution: @JvmSuppressWildcards List<Institution>)

    @Query("DELETE FROM institutions")
    fun deleteInstitutions()
}
