/*
 * Saves the investment portfolio as a single row and reads it back. On the way in,
 * InvestmentPortfolio.Converters turns its history, amounts and lists into JSON text, and on the
 * way out it turns that text back into objects. Reads go through the readable database and writes
 * through the writable one. Nothing here switches dispatcher, so each call runs on the calling
 * coroutine's thread.
 */
package com.renterio.app.features.investments.database

import androidx.room.RoomDatabase
import com.renterio.app.features.investments.models.InvestmentPortfolio

/**
 * What Room's annotation processor makes for [InvestmentPortfolioDao]: the portfolio as one row
 * (history, amounts and lists as the JSON of InvestmentPortfolio.Converters), each query as the
 * DAO writes it; an insert replaces the row with the same id.
 */
class InvestmentPortfolioDao_Impl(private val db: RoomDatabase) : InvestmentPortfolioDao {
    private val converters = InvestmentPortfolio.Converters()

    override suspend fun countInvestmentPortfolio(): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $INVESTMENT_PORTFOLIO_TABLE").use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    override suspend fun insert(savingRule: InvestmentPortfolio) {
        val statement = db.openHelper.writableDatabase.compileStatement(
            "INSERT OR REPLACE INTO `$INVESTMENT_PORTFOLIO_TABLE` (`history`,`earnings`,`accounts`,`balance`,`investments`,`id`) VALUES (?,?,?,?,?,?)"
        )
        // Bind indexes follow the column order in the statement above, 1 for history through 6 for
        // id, so reordering one means reordering the other.
        statement.bindString(1, converters.convertFromHistory(savingRule.history))
        statement.bindString(2, converters.convertFromAmount(savingRule.earnings))
        statement.bindString(3, converters.convertFromAccountList(savingRule.accounts))
        statement.bindString(4, converters.convertFromAmount(savingRule.balance))
        statement.bindString(5, converters.convertFromInvestmentList(savingRule.investments))
        statement.bindString(6, savingRule.id)
        // use closes the compiled statement after the insert, even when the insert throws.
        statement.use { it.executeInsert() }
    }

    /**
     * An empty table throws IllegalStateException instead of returning null;
     * countInvestmentPortfolio can be checked first.
     */
    override suspend fun getInvestmentPortfolio(): InvestmentPortfolio =
        db.openHelper.readableDatabase.query("SELECT * FROM $INVESTMENT_PORTFOLIO_TABLE WHERE id = ?", arrayOf<Any?>(INVESTMENT_PORTFOLIO_ID)).use { cursor ->
            check(cursor.moveToFirst()) { "No investment portfolio is stored" }
            fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
            // Each `!!` throws NullPointerException if a converter returns null for its stored
            // text.
            InvestmentPortfolio(
                history = converters.convertToHistory(text("history"))!!,
                earnings = converters.convertToAmount(text("earnings"))!!,
                accounts = converters.convertToAccountList(text("accounts"))!!,
                balance = converters.convertToAmount(text("balance"))!!,
                investments = converters.convertToInvestmentList(text("investments"))!!,
                id = text("id"),
            )
        }

    override suspend fun deleteInvestmentPortfolio() {
        // Removes every row but leaves the empty table in place.
        db.openHelper.writableDatabase.execSQL("DELETE from $INVESTMENT_PORTFOLIO_TABLE")
    }
}

/** The table the DAO's queries name. */
internal const val INVESTMENT_PORTFOLIO_TABLE = "investment_portfolios"
