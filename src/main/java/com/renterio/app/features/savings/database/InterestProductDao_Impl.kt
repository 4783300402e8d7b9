/*
 * Stores and loads interest products in the savings account database's interest products table.
 * Every call runs on the IO dispatcher against the writable connection. toValues turns a product
 * into a row and toInterestProduct turns a row back into a product. The type is kept as the enum
 * constant's name, and both inserts replace any row with the same id.
 */
package com.renterio.app.features.savings.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [InterestProductDao]: the type is stored by its name, REPLACE on
 * the id.
 */
class InterestProductDao_Impl(private val database: AccountDatabase) : InterestProductDao {

    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun getInterestProducts(): List<InterestProduct> = onDatabase { db ->
        db.query("SELECT * FROM $INTEREST_TABLE_NAME").use { cursor ->
            val products = ArrayList<InterestProduct>(cursor.count)
            // The list is presized from the cursor count and filled in cursor order. An empty
            // table gives an empty list.
            while (cursor.moveToNext()) products.add(cursor.toInterestProduct())
            products
        }
    }

    /**
     * COUNT(*) always yields one row, so the fallback 0 only covers a cursor with no rows.
     */
    override suspend fun getSize(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $INTEREST_TABLE_NAME").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override suspend fun deleteAll() = onDatabase { db ->
        db.execSQL("DELETE FROM $INTEREST_TABLE_NAME")
    }

    override suspend fun insertAll(interestProducts: List<InterestProduct>) = onDatabase { db ->
        db.beginTransaction()
        // The whole batch shares one transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful and every row of the batch is rolled back.
        try {
            interestProducts.forEach { db.insert(INTEREST_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, it.toValues()) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun insert(interestProduct: InterestProduct) = onDatabase { db ->
        db.insert(INTEREST_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, interestProduct.toValues())
        Unit
    }

    private fun InterestProduct.toValues() = ContentValues().apply {
        put("id", id)
        put("displayName", displayName)
        // Stored as the constant's name, which toInterestProduct reads back with valueOf. After a
        // constant is renamed, rows holding the old name throw IllegalArgumentException when read.
        put("type", type.name)
        put("providerName", providerName)
        put("noticeDays", noticeDays)
        put("rate", rate)
    }

    private fun Cursor.toInterestProduct() = InterestProduct(
        id = getInt(getColumnIndexOrThrow("id")),
        type = InterestType.valueOf(getString(getColumnIndexOrThrow("type"))),
        rate = getDouble(getColumnIndexOrThrow("rate")),
        noticeDays = getInt(getColumnIndexOrThrow("noticeDays")),
        displayName = getString(getColumnIndexOrThrow("displayName")),
        providerName = getString(getColumnIndexOrThrow("providerName")),
    )
}
