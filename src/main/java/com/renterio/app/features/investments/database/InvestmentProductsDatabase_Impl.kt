/*
 * Builds the SQLite open helper for the investment products database and hands out its single DAO.
 * On first creation the delegate makes the investment_products table plus the room_master_table
 * row that holds IDENTITY. On every open it keeps the connection and starts the invalidation
 * tracker, which watches only investment_products. The schema check accepts the table when it has
 * exactly 23 columns and one of them is tagline; otherwise it returns an invalid result whose
 * message shows the table as read. clearAllTables deletes every row but keeps the table.
 */
package com.renterio.app.features.investments.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [InvestmentProductsDatabase] (not in the tree): the
 * investment_products table with the columns that [InvestmentProductsDao_Impl] writes (its id the
 * key, lists and objects as JSON text) at the database's version, with that DAO.
 */
class InvestmentProductsDatabase_Impl : InvestmentProductsDatabase() {
    /**
     * Created on the first investmentProductDao() call and reused after that, so every caller
     * shares one DAO bound to this database.
     */
    private val dao: InvestmentProductsDao by lazy { InvestmentProductsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 6 is the schema version compared with the file's stored version. IDENTITY is
        // passed as both identity hashes, which are matched against the hash stored in
        // room_master_table.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(6) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // 23 columns, the count that onValidateSchema requires. id is the text primary
                // key, and riskLevel, available, lowerBoundFactor and longTermAverageReturn are
                // NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `investment_products` (`id` TEXT NOT NULL, `holdings` TEXT, `displayName` TEXT, `emoji` TEXT, `currentQuote` TEXT, `unavailableReason` TEXT, `riskLevel` INTEGER NOT NULL, `fees` TEXT, `colour` TEXT, `provider` TEXT, `underlying` TEXT, `description` TEXT, `yearlyReturns` TEXT, `available` INTEGER NOT NULL, `kiidUrl` TEXT, `fundManager` TEXT, `fundSize` TEXT, `underlyingName` TEXT, `lowerBoundFactor` REAL NOT NULL, `startDate` TEXT, `flavor` TEXT, `longTermAverageReturn` REAL NOT NULL, `tagline` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // OR REPLACE keeps a single row 42 even when the tables are created again after a
                // drop.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Only the products table is dropped; room_master_table stays, and createAllTables
                // rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `investment_products`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the open connection for the base class, then starts the tracker on that
                // same connection.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val products = TableInfo.read(db, "investment_products")
                // Only the column count and one name are checked, not types or other names. A
                // table with 22 columns fails, and so does one with 23 columns but no tagline.
                val valid = products.columns.size == 23 && "tagline" in products.columns
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "investment products: found $products")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "investment_products")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `investment_products`")
    }

    override fun investmentProductDao(): InvestmentProductsDao = dao

    private companion object {
        const val IDENTITY = "investment_products_6"
    }
}
