/*
 * Room data-access implementation that keeps one overview record per id in the `features` table,
 * with total value, feature list and optional value trend stored as JSON text. insert serializes
 * through Moshi inside the binding adapter. getById reads the row back and parses the JSON columns
 * through the entity converters, and deleteById removes by id. Each suspending call runs its
 * database work through CoroutinesRoom.execute, and acquires and releases its statement or query
 * within that call.
 */
package com.renterio.user_overview_impl.data.local.user_overview

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.renterio.rest.utils.buildMoshi
import com.renterio.user_overview.domain.models.TotalValue
import com.renterio.user_overview.domain.models.ValueTrend
import java.util.concurrent.Callable
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

class UserOverviewDaoImpl(database: RoomDatabase) : UserOverviewDao {
    /**
     * Used only when reading rows back in getById; writing serializes through buildMoshi in the
     * insertion adapter.
     */
    private val converters = UserOverviewEntity.Converters()

    private val database: RoomDatabase = database

    /**
     * Binds one entity to the four placeholders in the column order of createQuery; INSERT OR
     * REPLACE means an id that already exists has its row replaced rather than causing a conflict
     * error.
     */
    private val insertionAdapter: EntityInsertionAdapter<UserOverviewEntity> =
        object : EntityInsertionAdapter<UserOverviewEntity>(database) {
            // Complex columns are stored as Moshi JSON strings.
            public override fun bind(statement: SupportSQLiteStatement, entity: UserOverviewEntity) {
                val totalValueJson = buildMoshi(emptyList()).adapter(TotalValue::class.java).toJson(entity.totalValue)
                statement.bindString(1, totalValueJson)
                val featuresJson = buildMoshi(emptyList()).adapter(List::class.java).toJson(entity.features)
                statement.bindString(2, featuresJson)
                val valueTrend: ValueTrend? = entity.valueTrend
                val valueTrendJson: String? = if (valueTrend == null) {
                    null
                } else {
                    buildMoshi(emptyList()).adapter(ValueTrend::class.java).toJson(valueTrend)
                }
                // A null trend is stored as SQL NULL, which getById checks with isNull before
                // parsing.
                if (valueTrendJson == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, valueTrendJson)
                }
                statement.bindString(4, entity.id)
            }

            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `features` (`totalValue`,`features`,`valueTrend`,`id`) VALUES (?,?,?,?)"
        }

    /**
     * Shared prepared statement; each deleteById call acquires it, binds the id and must release
     * it afterwards.
     */
    private val deleteByIdStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        public override fun createQuery(): String = "DELETE FROM features where id=?"
    }

    override suspend fun insert(entity: UserOverviewEntity) {
        // The true flag runs this as a write transaction; if insert throws, endTransaction runs
        // without setTransactionSuccessful and the write is rolled back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(entity)
                database.setTransactionSuccessful()
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getById(id: String): UserOverviewEntity? {
        // The second argument is the number of bind arguments, matching the single placeholder for
        // id.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM features where id=?", 1)
        statement.bindString(1, id)
        // Lets cancelling the calling coroutine cancel the running query.
        val cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable<UserOverviewEntity?> {
            val cursor: Cursor = query(database, statement, false, null)
            try {
                val totalValueIndex = getColumnIndexOrThrow(cursor, "totalValue")
                val featuresIndex = getColumnIndexOrThrow(cursor, "features")
                val valueTrendIndex = getColumnIndexOrThrow(cursor, "valueTrend")
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                var result: UserOverviewEntity? = null
                // Only the first row is read; when no row matches, result stays null.
                if (cursor.moveToFirst()) {
                    val totalValue = converters.parseTotalValue(cursor.getString(totalValueIndex))
                    val features = converters.parseFeatures(cursor.getString(featuresIndex))
                    val valueTrendJson: String? = if (cursor.isNull(valueTrendIndex)) {
                        null
                    } else {
                        cursor.getString(valueTrendIndex)
                    }
                    var valueTrend: ValueTrend? = null
                    if (valueTrendJson != null) {
                        valueTrend = converters.parseValueTrend(valueTrendJson)
                    }
                    val entityId = cursor.getString(idIndex)
                    result = UserOverviewEntity(totalValue, features, valueTrend, entityId)
                }
                result
            } finally {
                // Closing the cursor and releasing the pooled query happen even when parsing
                // throws.
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun deleteById(id: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteByIdStatement.acquire()
            statement.bindString(1, id)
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
                // Released in the outer finally so the shared statement is returned even if the
                // delete or the transaction fails.
                deleteByIdStatement.release(statement)
            }
        })
    }
}
