/*
 * Stores and reads switching recommendations in one table. Every call runs on the IO dispatcher
 * against the writable connection. Writes go through insertRow, which flattens the nested values
 * to strings with the shared converters and inserts with CONFLICT_REPLACE, so a row that clashes
 * on a unique key is replaced. Reads go through rows and text, which rebuild each recommendation
 * from the string columns.
 */
package com.renterio.app.features.switching.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.switching.database.RecommendationDatabase_Impl.Companion.TABLE
import com.renterio.app.features.switching.models.Recommendation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [RecommendationDao]: REPLACE on the recommendation id, the rows of
 * one id, every row, the count and the delete of every row. Nested values go through
 * [Recommendation.Converters].
 */
class RecommendationDao_Impl(private val database: RecommendationDatabase) : RecommendationDao {
    private val converters = Recommendation.Converters()

    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    /**
     * Both inserts use this function, so single and batch writes fill the same columns. switchType
     * is written as is, while supplyType, meterType, potentialAnnualSavings and quoteList go
     * through their converters.
     */
    private fun SupportSQLiteDatabase.insertRow(recommendation: Recommendation) {
        val values = ContentValues().apply {
            put("recommendationId", recommendation.id)
            put("switchType", recommendation.switchType)
            put("supplyType", converters.convertFromSupplyType(recommendation.supplyType))
            put("meterType", converters.convertFromMeterType(recommendation.meterType))
            put("potentialAnnualSavings", converters.convertFromPotentialAnnualSavings(recommendation.potentialAnnualSavings))
            put("quoteList", converters.convertFromQuoteList(recommendation.quoteList))
        }
        insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    override suspend fun insert(recommendation: Recommendation) = onDatabase { db ->
        db.insertRow(recommendation)
    }

    /**
     * The whole list commits as one transaction, so a throw midway keeps none of it. An empty list
     * commits nothing.
     */
    override suspend fun insert(recommendationList: List<Recommendation>) = onDatabase { db ->
        db.beginTransaction()
        try {
            recommendationList.forEach { db.insertRow(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * rows always returns a list, so an id with no rows gives an empty list rather than null.
     * Every row matching the id comes back.
     */
    override suspend fun getRecommendation(id: String): List<Recommendation>? = onDatabase { db ->
        db.query("SELECT * FROM $TABLE WHERE recommendationId = ?", arrayOf<Any?>(id)).use { it.rows() }
    }

    override suspend fun getRecommendationList(): List<Recommendation>? = onDatabase { db ->
        db.query("SELECT * FROM $TABLE").use { it.rows() }
    }

    override suspend fun deleteRecommendations() = onDatabase { db ->
        db.execSQL("DELETE FROM $TABLE")
    }

    override suspend fun countRecommendations(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $TABLE").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /**
     * Starts from the cursor's current position, which is before the first row for a fresh query.
     * Every row is therefore read, in cursor order.
     */
    private fun Cursor.rows(): List<Recommendation> {
        val rows = mutableListOf<Recommendation>()
        while (moveToNext()) {
            rows += Recommendation(
                id = text("recommendationId"),
                switchType = text("switchType"),
                supplyType = converters.convertToSupplyType(text("supplyType")),
                meterType = converters.convertToMeterType(text("meterType")),
                potentialAnnualSavings = converters.convertToPotentialAnnualSavings(text("potentialAnnualSavings")),
                quoteList = converters.convertToFieldList(text("quoteList")),
            )
        }
        return rows
    }

    /**
     * Looks the column index up again on every call. A missing column throws
     * IllegalArgumentException.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
}
