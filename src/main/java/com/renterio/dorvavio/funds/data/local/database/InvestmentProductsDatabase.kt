/*
 * Declares the Room database for investment products and its single DAO accessor.
 */
package com.renterio.dorvavio.funds.data.local.database

import androidx.room.RoomDatabase
import app.db.migrations.InvestmentProductDao

abstract class InvestmentProductsDatabase : RoomDatabase() {

    abstract fun getInvestmentProductDao(): InvestmentProductDao
}
