/*
 * Runs InvestmentPortfolioDao's queries on Room's coroutine executor. Reads take a pooled
 * RoomSQLiteQuery and walk a cursor. Writes go through one insertion adapter or one shared delete
 * statement, inside a transaction. Cursors, queries and statements are handed back in finally
 * blocks, even when a read or write throws. One Converters instance turns values into text and
 * back, so the JSON that insert writes is the JSON that getInvestmentPortfolio reads.
 */
package portfolio

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.common.domain.models.InvestmentStatus
import java.util.concurrent.Callable

/**
 * Room's implementation of [InvestmentPortfolioDao] for InvestmentPortfolioDatabase_Impl: the
 * lists and the stats are stored as JSON text through InvestmentPortfolio.Converters, the status
 * by its name (column default 'NONE').
 */
class InvestmentPortfolioDaoImpl(
    private val database: RoomDatabase
) : InvestmentPortfolioDao {

    private val converters = InvestmentPortfolio.Converters()

    private val insertAdapter = object : EntityInsertionAdapter<InvestmentPortfolio>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `investment_portfolio` (`accounts`,`investments`,`stats`,`investmentStatus`,`id`) VALUES (?,?,?,?,?)"

        // The bind indexes 1 to 5 follow the column order of createQuery, and reordering either
        // side puts values in the wrong columns. The status is stored by its enum name, which
        // getInvestmentPortfolio turns back with valueOf.
        override fun bind(statement: SupportSQLiteStatement, entity: InvestmentPortfolio) {
            statement.bindString(1, converters.convertFromAccountList(entity.accounts))
            statement.bindString(2, converters.convertFromInvestmentList(entity.investments))
            statement.bindString(3, converters.convertFromInvestmentPortfolioStats(entity.stats))
            statement.bindString(4, entity.investmentStatus.name)
            statement.bindString(5, entity.id)
        }
    }

    /**
     * Room keeps one compiled DELETE for reuse, and each call takes it with acquire and must give
     * it back with release.
     */
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM investment_portfolio"
    }

    override suspend fun countInvestmentPortfolios(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM investment_portfolio", 0)
        // Passing false runs the read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                // An empty cursor gives 0 instead of failing; otherwise column 0 holds the count.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun insertInvestmentPortfolio(investmentPortfolio: InvestmentPortfolio): Unit =
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // Because the SQL is INSERT OR REPLACE, a row that clashes with a stored one on a
                // unique key replaces it instead of failing.
                insertAdapter.insert(investmentPortfolio)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })

    override suspend fun getInvestmentPortfolio(): InvestmentPortfolio {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM investment_portfolio LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                // Each lookup throws if its column is missing, for example investmentStatus in a
                // table not yet migrated to version 8.
                val accountsIndex = getColumnIndexOrThrow(cursor, "accounts")
                val investmentsIndex = getColumnIndexOrThrow(cursor, "investments")
                val statsIndex = getColumnIndexOrThrow(cursor, "stats")
                val statusIndex = getColumnIndexOrThrow(cursor, "investmentStatus")
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                // No row means an IllegalStateException rather than null, since the return type is
                // non-null.
                if (!cursor.moveToFirst()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.renterio.dorvavio.common.domain.models.InvestmentPortfolio>.")
                }
                // valueOf throws for a stored name that matches no InvestmentStatus constant; rows
                // migrated from version 7 read 'NONE'.
                InvestmentPortfolio(
                    accounts = converters.convertToAccountList(cursor.getString(accountsIndex)),
                    investments = converters.convertToInvestmentList(cursor.getString(investmentsIndex)),
                    stats = converters.convertToInvestmentPortfolioStats(cursor.getString(statsIndex)),
                    investmentStatus = InvestmentStatus.valueOf(cursor.getString(statusIndex)),
                    id = cursor.getString(idIndex),
                )
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun deleteInvestmentPortfolio(): Unit =
        CoroutinesRoom.execute(database, true, Callable {
            // The statement is taken outside the transaction and released in the outer finally, so
            // it goes back to Room even when the delete or the commit throws.
            val statement = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // This marks the delete for commit; if executeUpdateDelete throws, the mark is
                    // skipped and endTransaction rolls the delete back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
            Unit
        })
}
