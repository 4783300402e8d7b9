/*
 * Reads and writes the single linking overview row in Room with manual SQL and binding. The status
 * is stored as its enum name text and parsed back by matching that text. The bank logo list goes
 * through BankLogosConverter as JSON in both directions. Writes run inside an explicit
 * transaction, so a throw during binding rolls them back. The read runs outside a transaction and
 * frees its pooled query in a finally block.
 */
package com.renterio.user_overview_impl.data.local.linking_overview

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.renterio.user_overview.domain.models.LinkStatus
import java.util.concurrent.Callable

class LinkingOverviewDaoImpl(
    private val database: RoomDatabase
): LinkingOverviewDao {

    private val converter = LinkingOverviewEntity.BankLogosConverter()

    private val insertAdapter = object: EntityInsertionAdapter<LinkingOverviewEntity>(database) {

        override fun createQuery(): String {

            // REPLACE overwrites any row with the same id, so repeated inserts with the default id
            // "1" keep a single row. The column order sets the bind indexes 1 to 3 below.
            return "INSERT OR REPLACE INTO `linking_overview` (`status`,`bankLogos`,`id`) VALUES (?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: LinkingOverviewEntity) {
            // Any status other than the three listed throws, which aborts the insert before
            // setTransactionSuccessful, so nothing is stored.
            statement.bindString(1, when (value.status) {
                LinkStatus.OK -> "OK"
                LinkStatus.WARNING -> "WARNING"
                LinkStatus.ERROR -> "ERROR"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: ${value.status}")
            })
            statement.bindString(2, converter.toJson(value.bankLogos))
            statement.bindString(3, value.id)
        }

    }

    /**
     * One compiled delete statement is shared, so every acquire must be paired with a release, as
     * deleteById does.
     */
    private val deleteAdapter = object : SharedSQLiteStatement(
        database
    ) {

        override fun createQuery(): String {
            return "DELETE FROM linking_overview where id=?"
        }

    }

    /**
     * The true flag marks this call as a write transaction. setTransactionSuccessful must run
     * before endTransaction, or the insert is rolled back.
     */
    override suspend fun insert(userOverview: LinkingOverviewEntity): Unit = CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            insertAdapter.insert(userOverview)
            database.setTransactionSuccessful()
            Unit
        } finally {
            database.endTransaction()
        }
    })

    override suspend fun getById(id: String): LinkingOverviewEntity? {
        val sql = "SELECT * FROM linking_overview where id=?"

        // Pooled query sized for one bound argument, returned to the pool in the finally block
        // below.
        val statement = RoomSQLiteQuery.acquire(sql, 1)

        statement.bindString(1, id)

        val cancellationSignal = createCancellationSignal()

        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable<LinkingOverviewEntity?> {

            val cursor = query(database, statement, false, null)

            try {
                val statusColumnIndex = getColumnIndexOrThrow(cursor, "status")
                val bankLogosColumnIndex = getColumnIndexOrThrow(cursor, "bankLogos")
                val idColumnIndex = getColumnIndexOrThrow(cursor, "id")

                // Only the first row is read, and since id is the primary key, at most one can
                // match.
                if (cursor.moveToFirst()) {
                    LinkingOverviewEntity(
                        status = cursor.getString(statusColumnIndex).let {
                            when (it) {
                                "OK" -> LinkStatus.OK
                                "WARNING" -> LinkStatus.WARNING
                                "ERROR" -> LinkStatus.ERROR
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $it")
                            }
                        },
                        bankLogos = converter.fromJson(cursor.getString(bankLogosColumnIndex)),
                        id = cursor.getString(idColumnIndex)
                    )
                } else {
                    // A missing row yields null, which the local data source passes on as no
                    // overview.
                    null
                }

            } finally {
                cursor.close()
                statement.release()
            }

        })
    }

    override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(database, true, Callable {
        // Acquired before the transaction, and the outer finally releases it even when the delete
        // or the transaction fails.
        val statement = deleteAdapter.acquire()

        statement.bindString(1, id)

        try {
            database.beginTransaction()
            try {
                // The affected-row count is ignored, so deleting an id with no row is not an
                // error.
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAdapter.release(statement)
        }
    })

}
