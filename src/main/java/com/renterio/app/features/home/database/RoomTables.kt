package com.renterio.app.features.home.database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The open helper that Room's annotation processor writes into a database's _Impl: it creates each
 * table (name to its column definitions), records the schema's identity, checks on open that every
 * column is there, and hands the opened database to [opened] (the _Impl's own set-up).
 */
internal fun roomOpenHelper(
    config: DatabaseConfiguration,
    version: Int,
    tables: Map<String, String>,
    opened: (SupportSQLiteDatabase) -> Unit,
): SupportSQLiteOpenHelper {
    val identity = "${tables.keys.joinToString("_")}_$version"
    val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(version) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
            tables.forEach { (table, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)") }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(identity))
        }

        override fun dropAllTables(db: SupportSQLiteDatabase) {
            tables.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        }

        override fun onCreate(db: SupportSQLiteDatabase) = Unit

        override fun onOpen(db: SupportSQLiteDatabase) = opened(db)

        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val missing = tables.entries.firstOrNull { (table, columns) ->
                val names = Regex("`(\\w+)` [A-Z]").findAll(columns).map { it.groupValues[1] }.toSet()
                !TableInfo.read(db, table).columns.keys.containsAll(names)
            }
            return RoomOpenHelper.ValidationResult(missing == null, missing?.let { "${it.key}: found ${TableInfo.read(db, it.key)}" })
        }
    }, identity, identity)
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
    )
}
