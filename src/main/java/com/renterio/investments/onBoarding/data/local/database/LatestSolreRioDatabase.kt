/*
 * Abstract Room database exposing one DAO, which LatestSolreRioDatabase_Impl builds and the schema
 * backs.
 */
package com.renterio.investments.onBoarding.data.local.database

import androidx.room.RoomDatabase
import solrerio.LatestSolreRioDao

internal abstract class LatestSolreRioDatabase: RoomDatabase() {
    abstract fun getLatestSolreRioDao(): LatestSolreRioDao
}
