/*
 * Room database that stores only the products table and uses the product model's own converters;
 * its DAO is reached through investmentProductDao().
 */
package com.renterio.app.features.investments.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.investments.models.InvestmentProduct

@Database(
    entities = [(InvestmentProduct::class)],
    version = 6
)
@TypeConverters(InvestmentProduct.Converters::class)
abstract class InvestmentProductsDatabase : RoomDatabase() {
    abstract fun investmentProductDao(): InvestmentProductsDao
}
