/*
 * Reads and writes Link rows in the links table on Dispatchers.IO through onDatabase, which gets
 * the writable database for each call. toValues and toLink use the same column names and the same
 * converters, so a written link reads back field by field. The list insert runs in one
 * transaction; every other call is a single statement.
 */
package com.renterio.app.features.linkedaccount.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.banks.models.Link
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [LinksDao]: the external accounts, the institution and the two
 * statuses are stored as JSON text through [Link.Converters], the flags as 0/1. REPLACE on the id.
 */
class LinksDao_Impl(private val database: LinksDatabase) : LinksDao {
    /**
     * One instance serves both toValues and toLink, so encoding and decoding stay paired.
     */
    private val converters = Link.Converters()

    /**
     * Moves each call onto the IO dispatcher and uses the writable database even for reads.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    /**
     * The list is sized to the cursor's row count. There is no ORDER BY, so the order is whatever
     * SQLite returns.
     */
    override suspend fun getAll(): List<Link> = onDatabase { db ->
        db.query("SELECT * FROM $LINKS_TABLE_NAME").use { cursor ->
            val links = ArrayList<Link>(cursor.count)
            while (cursor.moveToNext()) links.add(cursor.toLink())
            links
        }
    }

    override suspend fun insert(links: List<Link>) = onDatabase { db ->
        db.beginTransaction()
        try {
            links.forEach { db.insert(LINKS_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, it.toValues()) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun deleteAll() = onDatabase { db ->
        db.execSQL("DELETE FROM $LINKS_TABLE_NAME")
    }

    override suspend fun count(): Int = onDatabase { db ->
        db.query("SELECT count(*) FROM $LINKS_TABLE_NAME").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    private fun Link.toValues() = ContentValues().apply {
        put("consentExpiresAt", consentExpiresAt)
        put("consentStatus", consentStatus)
        put("externalAccounts", converters.convertFromExternalAccountList(externalAccounts))
        put("id", id)
        put("institution", converters.convertFromInstitution(institution))
        // Booleans are written as 1 or 0, and toLink reads any nonzero value as true.
        put("isPrimary", if (isPrimary) 1 else 0)
        put("needsObUpgrade", if (needsObUpgrade) 1 else 0)
        put("status", converters.convertFromLinkStatus(status))
        put("statusReason", converters.convertFromLinkStatusReason(statusReason))
        put("askForConsent", if (askForConsent) 1 else 0)
    }

    private fun Cursor.toLink() = Link(
        consentExpiresAt = text("consentExpiresAt"),
        consentStatus = text("consentStatus"),
        externalAccounts = converters.convertToExternalAccountList(text("externalAccounts")),
        id = text("id"),
        institution = converters.convertToInstitution(text("institution")),
        isPrimary = getInt(getColumnIndexOrThrow("isPrimary")) != 0,
        needsObUpgrade = getInt(getColumnIndexOrThrow("needsObUpgrade")) != 0,
        status = converters.convertToLinkStatus(text("status")),
        statusReason = converters.convertToLinkStatusReason(text("statusReason")),
        askForConsent = getInt(getColumnIndexOrThrow("askForConsent")) != 0,
    )

    /**
     * Every links column is NOT NULL, which this non-null String relies on. A column missing from
     * the cursor makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
}
