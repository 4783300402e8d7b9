/*
 * Declares the Room database for cards and exposes its card DAO.
 */
package com.renterio.card.data.local

import androidx.room.RoomDatabase

abstract class CardsDatabase: RoomDatabase() {
    abstract fun cardDao(): CardDao
}
