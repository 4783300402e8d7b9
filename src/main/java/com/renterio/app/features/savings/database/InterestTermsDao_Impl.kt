/*
 * Stores and loads interest terms rows, one per id, in the savings account database's interest
 * terms table. Every call runs on the IO dispatcher against the writable connection. The per-type
 * read, count and delete select rows by comparing interestType with the type's name. toValues and
 * toInterestTerms convert between objects and rows, and inserts replace any row with the same id.
 */
package com.renterio.app.features.savings.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [InterestTermsDao]: the interest type is stored by its name,
 * REPLACE on the id.
 */
class InterestTermsDao_Impl(private val database: AccountDatabase) : InterestTermsDao {

    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun getInterestTerms(): List<InterestTerms> = onDatabase { db ->
        db.query("SELECT * FROM $INTEREST_TERMS_TABLE_NAME").use { cursor ->
            val terms = ArrayList<InterestTerms>(cursor.count)
            while (cursor.moveToNext()) terms.add(cursor.toInterestTerms())
            terms
        }
    }

    /**
     * Several rows may share a type. The query has no ORDER BY, so SQLite decides which row
     * moveToFirst lands on. When no row has the type, the result is null.
     */
    override suspend fun getTermsForProduct(type: InterestType): InterestTerms? = onDatabase { db ->
        db.query("SELECT * FROM $INTEREST_TERMS_TABLE_NAME WHERE interestType = ?", arrayOf<Any?>(type.name)).use { cursor ->
            if (cursor.moveToFirst()) cursor.toInterestTerms() else null
        }
    }

    /**
     * Counts only rows of the given type. For example, two rows of one type and one row of another
     * give 2 for the first type. The fallback 0 only guards a cursor with no row.
     */
    override suspend fun getSizeForProduct(type: InterestType): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $INTEREST_TERMS_TABLE_NAME WHERE interestType = ?", arrayOf<Any?>(type.name))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override suspend fun deleteAll() = onDatabase { db ->
        db.execSQL("DELETE FROM $INTEREST_TERMS_TABLE_NAME")
    }

    /**
     * Removes every row of that type and leaves rows of other types untouched.
     */
    override suspend fun deleteTerms(type: InterestType) = onDatabase { db ->
        db.delete(INTEREST_TERMS_TABLE_NAME, "interestType = ?", arrayOf<Any?>(type.name))
        Unit
    }

    override suspend fun insertAll(interestTerms: List<InterestTerms>) = onDatabase { db ->
        db.beginTransaction()
        // All inserts commit together. If one throws, endTransaction runs without
        // setTransactionSuccessful and none of them are kept.
        try {
            interestTerms.forEach { db.insert(INTEREST_TERMS_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, it.toValues()) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun insert(interestTerms: InterestTerms) = onDatabase { db ->
        db.insert(INTEREST_TERMS_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, interestTerms.toValues())
        Unit
    }

    private fun InterestTerms.toValues() = ContentValues().apply {
        put("id", id)
        // This name is what the WHERE clauses above compare against, and valueOf turns it back
        // into the enum when reading.
        put("interestType", interestType.name)
        put("summaryOfTerms", summaryOfTerms)
        put("termsAndConditions", termsAndConditions)
    }

    private fun Cursor.toInterestTerms() = InterestTerms(
        id = getInt(getColumnIndexOrThrow("id")),
        interestType = InterestType.valueOf(getString(getColumnIndexOrThrow("interestType"))),
        summaryOfTerms = getString(getColumnIndexOrThrow("summaryOfTerms")),
        termsAndConditions = getString(getColumnIndexOrThrow("termsAndConditions")),
    )
}
