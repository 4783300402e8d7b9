/*
 * Suspend Room access to the home table, which is kept to one row identified by HOME_ID.
 */
package com.renterio.app.features.home.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.home.model.HomePage

@Dao
interface HomeDao {

    // Saves only one user, so we can have single ID
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(home: HomePage)

    /**
     * HOME_ID is spliced into the SQL at compile time, so this reads the row whose id is 1.
     */
    @Query("SELECT * FROM home WHERE id = $HOME_ID")
    suspend fun getHome() : HomePage

    @Query("DELETE FROM home")
    suspend fun deleteHome()

    @Query("SELECT Count(*) FROM home")
    suspend fun countHome(): Int
}

/**
 * Must stay a compile-time constant because the getHome query string embeds it.
 */
const val HOME_ID = "1"
