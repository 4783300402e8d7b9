/*
 * Stores, reads and clears Transaction rows in transaction_table through Room. Reads come back as
 * a Flow that Room runs again whenever the table changes. Each write runs through
 * CoroutinesRoom.execute inside a database transaction, which is committed only if
 * setTransactionSuccessful is reached before endTransaction. insertionAdapter binds a Transaction
 * to the eight placeholders of an insert-or-replace. deleteAllStatement is one compiled statement
 * that is borrowed and returned around each delete.
 */
package com.renterio.pockets.data.local

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import androidx.sqlite.db.SupportSQLiteStatement

class TransactionDaoImpl(
    val database: RoomDatabase,
) : TransactionDao {
    override fun observeById(id: String): Flow<Transaction> {
        // The second argument is the number of placeholders, so exactly one value is bound below,
        // at index 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM transaction_table WHERE id=?", 1)
        query.bindString(1, id)
        // The flow runs the query again whenever transaction_table is invalidated. The query is
        // bound once, before the flow is built. A query with no row gives null, which is skipped.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("transaction_table"),
            TransactionCursorLoader(this, query),
        ).filterNotNull()
    }

    /**
     * The true flag makes Room run the Callable as a transaction-bound write, off the caller's
     * coroutine.
     */
    override suspend fun insert(transaction: Transaction) = CoroutinesRoom.execute(
        database,
        true,
        Callable {
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // insert back and the exception reaches the caller.
            database.beginTransaction()
            try {
                insertionAdapter.insert(transaction)
                database.setTransactionSuccessful()
                // Makes the Callable's result Unit, so insert returns Unit.
                Unit
            } finally {
                database.endTransaction()
            }
        },
    )

    override suspend fun deleteAll() = CoroutinesRoom.execute(
        database,
        true,
        Callable {
            // The statement is acquired before the transaction begins and released in the outer
            // finally, so it goes back to the pool even if beginTransaction or the delete fails.
            val statement = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        },
    )

    val insertionAdapter = object : EntityInsertionAdapter<Transaction>(database) {
        override fun bind(statement: SupportSQLiteStatement, value: Transaction) {
            statement.bindString(1, value.id)
            // Enums are stored as their constant names. Any other value throws here, which aborts
            // the insert and rolls it back.
            val typeTmp = when (value.type) {
                Transaction.Type.BUY_ORDER -> "BUY_ORDER"
                Transaction.Type.SELL_ORDER -> "SELL_ORDER"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value.type)
            }
            statement.bindString(2, typeTmp)
            val statusTmp = when (value.status) {
                Transaction.Status.PENDING -> "PENDING"
                Transaction.Status.COMPLETED -> "COMPLETED"
                Transaction.Status.CANCELLED -> "CANCELLED"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value.status)
            }
            statement.bindString(3, statusTmp)
            // Each date is stored as its toString text, and a null date becomes SQL NULL at the
            // same index.
            val submittedDateTmp = value.submittedDate?.toString()
            if (submittedDateTmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, submittedDateTmp)
            }
            val estimationDateTmp = value.estimationDate?.toString()
            if (estimationDateTmp == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, estimationDateTmp)
            }
            val completionDateTmp = value.completionDate?.toString()
            if (completionDateTmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, completionDateTmp)
            }
            // amount is always written as JSON text. requestedAmount is optional and becomes NULL
            // when absent.
            statement.bindString(7, Transaction.TransactionJson.toJson(value.amount))
            val requestedAmountTmp = value.requestedAmount?.let { Transaction.TransactionJson.toJson(it) }
            if (requestedAmountTmp == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, requestedAmountTmp)
            }
        }

        // The column order must match the bind indexes 1 to 8 above. OR REPLACE overwrites a row
        // that conflicts with the new one instead of failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `transaction_table` (`id`,`type`,`status`,`submittedDate`,`estimationDate`,`completionDate`,`amount`,`requestedAmount`) VALUES (?,?,?,?,?,?,?,?)"
    }

    /**
     * Shared so the DELETE is compiled once and reused by each deleteAll call.
     */
    val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM transaction_table"
    }

    // Type converter for the transaction columns
    val converter = Transaction.TransactionJson
}
