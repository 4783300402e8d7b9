/*
 * Room database at schema version 1 whose only entity is Merchant, exposing the merchants DAO.
 */
package com.renterio.savers_impl.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.savers.domain.models.Merchant

@Database(entities = [Merchant::class], version = 1)
abstract class MerchantsDatabase : RoomDatabase() {
    abstract fun merchantsDao(): MerchantsDao
}
