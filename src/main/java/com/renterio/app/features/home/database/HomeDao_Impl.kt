/*
 * Keeps the home page in one table row, with each object field turned into JSON text by
 * HomePage.Converters and each call moved onto the IO dispatcher through onDatabase. Insert leaves
 * an existing row with the same id untouched. getHome reads only the row whose id is HOME_ID and
 * throws when that row is absent.
 */
package com.renterio.app.features.home.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.home.database.HomeDatabase_Impl.Companion.TABLE
import com.renterio.app.features.home.model.HomePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [HomeDao]: the page's fields as the JSON columns of
 * HomePage.Converters; IGNORE on the id.
 */
class HomeDao_Impl(private val database: HomeDatabase) : HomeDao {
    private val converters = HomePage.Converters()

    /**
     * Switches to Dispatchers.IO and hands the block the writable database, so callers may suspend
     * from any dispatcher.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun insert(home: HomePage) = onDatabase { db ->
        val values = ContentValues().apply {
            put("errorBubble", converters.convertFromErrorBubble(home.errorBubble))
            put("investments", converters.convertFromInvestments(home.investments))
            put("links", converters.convertFromLinkList(home.links))
            put("regularExpenses", converters.convertFromRegularExpenseList(home.regularExpenses))
            put("savings", converters.convertFromSavings(home.savings))
            put("user", converters.convertFromUser(home.user))
            put("externalAccountsSort", converters.convertFromStringList(home.externalAccountsSort))
            // accountList is nullable; a null list is stored as SQL NULL rather than passed to the
            // converter.
            put("accountList", home.accountList?.let(converters::convertFromAccountList))
            put("id", home.id)
        }
        // With CONFLICT_IGNORE, inserting a page whose id exists returns -1 and keeps the stored
        // page, so replacing it takes a delete first.
        db.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, values)
        // Discards the row id that insert returns, so the block yields Unit.
        Unit
    }

    override suspend fun getHome(): HomePage = onDatabase { db ->
        db.query("SELECT * FROM $TABLE WHERE id = ?", arrayOf<Any?>(HOME_ID)).use { c ->
            check(c.moveToFirst()) { "No home page stored" }
            fun text(column: String) = c.getString(c.getColumnIndexOrThrow(column))
            HomePage(
                errorBubble = converters.convertToErrorBubble(text("errorBubble")),
                investments = converters.convertToInvestments(text("investments")),
                links = converters.convertToLinkList(text("links")),
                regularExpenses = converters.convertToRegularExpenseList(text("regularExpenses")),
                savings = converters.convertToSavings(text("savings")),
                user = converters.convertToUser(text("user")),
                externalAccountsSort = converters.convertToStringList(text("externalAccountsSort")),
                accountList = converters.convertToAccountList(text("accountList")),
                id = text("id"),
            )
        }
    }

    override suspend fun deleteHome() = onDatabase { db ->
        db.execSQL("DELETE FROM $TABLE")
    }

    override suspend fun countHome(): Int = onDatabase { db ->
        db.query("SELECT Count(*) FROM $TABLE").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }
}
