/*
 * Holds a single invite in a table named home, created through a plain SupportSQLiteOpenHelper
 * callback rather than Room's open helper, so no identity hash is written or checked. The DAO
 * below moves each call onto the IO dispatcher. It stores earnings and scheme tier as text through
 * Invite.Converters and reads back the first row of the table.
 */
package com.renterio.app.features.home.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.home.model.Invite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What Room's annotation processor makes for [InviteDatabase] (version 1): the one table of
 * [Invite] that [InviteDao]'s queries name (`home`), keyed by the invite's id, its earnings and
 * scheme tier stored as text through [Invite.Converters], and the DAO.
 */
class InviteDatabase_Impl : InviteDatabase() {
    /**
     * Created on first use and returned by every inviteDao() call.
     */
    private val dao: InviteDao by lazy { InviteDao_Impl(this) }

    /** Version 1 creates the table; there is no older version to move from. */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val schema = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Runs only when the database file is new; IF NOT EXISTS also makes it harmless on
                // an existing table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (`id` INTEGER NOT NULL, `totalSuccessfulSignups` INTEGER NOT NULL, `code` TEXT NOT NULL, `totalSignups` INTEGER NOT NULL, `earnings` TEXT NOT NULL, `schemeTier` TEXT NOT NULL, `successfulSignupsUntilBonus` INTEGER NOT NULL, `shareableUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(schema).build()
        )
    }

    /**
     * Only the invite table is registered with Room's tracker.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun inviteDao(): InviteDao = dao

    internal companion object {
        const val TABLE = "home"
    }
}

/** The DAO that Room generates for [InviteDao]: IGNORE on the id, as its insert declares. */
class InviteDao_Impl(private val database: InviteDatabase) : InviteDao {
    /**
     * Converts earnings and scheme tier to and from their stored text.
     */
    private val converters = Invite.Converters()

    /**
     * Every DAO call runs on Dispatchers.IO against the writable database.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun insert(invite: Invite) = onDatabase { db ->
        val values = ContentValues().apply {
            put("id", invite.id)
            put("totalSuccessfulSignups", invite.totalSuccessfulSignups)
            put("code", invite.code)
            put("totalSignups", invite.totalSignups)
            put("earnings", converters.convertFromEarnings(invite.earnings))
            put("schemeTier", converters.convertFromSchemeTier(invite.schemeTier))
            put("successfulSignupsUntilBonus", invite.successfulSignupsUntilBonus)
            put("shareableUrl", invite.shareableUrl)
        }
        // CONFLICT_IGNORE keeps a stored invite with the same id; an invite with a different id
        // adds a second row, and getInvite then returns whichever row the query yields first.
        db.insert(InviteDatabase_Impl.TABLE, SQLiteDatabase.CONFLICT_IGNORE, values)
        Unit
    }

    override suspend fun getInvite(): Invite = onDatabase { db ->
        db.query("SELECT * FROM ${InviteDatabase_Impl.TABLE}").use { cursor ->
            cursor.moveToFirst()
            // These local readers look up each column by name and throw IllegalArgumentException
            // for a missing column.
            fun int(column: String) = cursor.getInt(cursor.getColumnIndexOrThrow(column))
            fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
            Invite(
                id = int("id"),
                totalSuccessfulSignups = int("totalSuccessfulSignups"),
                code = text("code"),
                totalSignups = int("totalSignups"),
                earnings = converters.convertToEarnings(text("earnings")),
                schemeTier = converters.convertToSchemeTier(text("schemeTier")),
                successfulSignupsUntilBonus = int("successfulSignupsUntilBonus"),
                shareableUrl = text("shareableUrl"),
            )
        }
    }

    override suspend fun deleteInvite() = onDatabase { db ->
        db.execSQL("DELETE FROM ${InviteDatabase_Impl.TABLE}")
    }

    override suspend fun countInvites(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM ${InviteDatabase_Impl.TABLE}").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }
}
