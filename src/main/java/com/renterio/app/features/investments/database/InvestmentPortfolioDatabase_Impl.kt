/*
 * Builds the open helper for the portfolio database. On a fresh file, RoomOpenHelper creates the
 * table and the room_master_table identity row; when opening, it checks the columns, and then
 * onOpen hands the opened database to Room's base class. The DAO and clearAllTables name the same
 * table constant. A column change must therefore be made in the create SQL, the validation set and
 * the DAO's insert and query together.
 */
package com.renterio.app.features.investments.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [InvestmentPortfolioDatabase] (not in the tree): the
 * portfolios table (its id the key, the rest JSON text) at the database's version, with
 * [InvestmentPortfolioDao_Impl] as the DAO.
 */
class InvestmentPortfolioDatabase_Impl : InvestmentPortfolioDatabase() {
    private val dao: InvestmentPortfolioDao by lazy { InvestmentPortfolioDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 6 is the schema version. The same IDENTITY string serves as both the identity hash and
        // the legacy hash, and Room refuses to open a file whose stored hash differs.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(6) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `$INVESTMENT_PORTFOLIO_TABLE` (`history` TEXT NOT NULL, `earnings` TEXT NOT NULL, `accounts` TEXT NOT NULL, `balance` TEXT NOT NULL, `investments` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$INVESTMENT_PORTFOLIO_TABLE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Setting mDatabase and starting the invalidation tracker here makes Room's base
                // class usable once the file is open.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val portfolios = TableInfo.read(db, INVESTMENT_PORTFOLIO_TABLE)
                // The column names must match exactly, so a missing or extra column fails
                // validation and the message reports what was found.
                val valid = portfolios.columns.keys == setOf("history", "earnings", "accounts", "balance", "investments", "id")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "investment portfolios: found $portfolios")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Only the portfolios table is tracked, with no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), INVESTMENT_PORTFOLIO_TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$INVESTMENT_PORTFOLIO_TABLE`")
    }

    override fun investmentPortfolioDao(): InvestmentPortfolioDao = dao

    private companion object {
        const val IDENTITY = "investment_portfolios_6"
    }
}
