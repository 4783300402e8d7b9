/*
 * Reads and writes goal completed rows, keyed by account id, in the goal_completed table. Every
 * call is moved onto the IO dispatcher and runs on the database's writable connection. Because
 * insert uses REPLACE, a second insert for the same account overwrites its row. The nullable flag
 * travels as 1, 0 or SQL NULL in both directions.
 */
package com.renterio.app.features.savings.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.savings.database.GoalCompletedDatabase_Impl.Companion.TABLE
import com.renterio.app.features.savings.models.GoalCompleted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [GoalCompletedDao]: the account's id is the `id` column, the flag
 * 0/1 (NULL for null). REPLACE on the id.
 */
class GoalCompletedDao_Impl(private val database: GoalCompletedDatabase) : GoalCompletedDao {

    /**
     * Every query and write goes through this helper, so the DAO can be called from the main
     * thread without running SQL there.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    /**
     * Returns 1 when a row exists for the id and 0 otherwise, whatever its flag holds. A null id
     * gives 0, because = NULL is never true in SQL.
     */
    override suspend fun goalCompletedFlowForAccount(id: String?): Int = onDatabase { db ->
        db.query("SELECT EXISTS(SELECT 1 FROM $TABLE WHERE id = ?)", arrayOf<Any?>(id))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override suspend fun getGoalCompletedForAccount(id: String): GoalCompleted? = onDatabase { db ->
        db.query("SELECT * FROM $TABLE WHERE id = ?", arrayOf<Any?>(id)).use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            // A stored NULL maps back to null and 0 maps to false. Any other integer maps to true.
            val flag = cursor.getColumnIndexOrThrow("isGoalCompleted")
            GoalCompleted(
                accountID = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                isGoalCompleted = if (cursor.isNull(flag)) null else cursor.getInt(flag) != 0,
            )
        }
    }

    override suspend fun deleteGoal(id: String) = onDatabase { db ->
        db.delete(TABLE, "id = ?", arrayOf<Any?>(id))
        Unit
    }

    override suspend fun deleteAllGoals() = onDatabase { db ->
        db.execSQL("DELETE FROM $TABLE")
    }

    override suspend fun insert(goalCompleted: GoalCompleted) = onDatabase { db ->
        val values = ContentValues().apply {
            put("id", goalCompleted.accountID)
            put("isGoalCompleted", goalCompleted.isGoalCompleted?.let { if (it) 1 else 0 })
        }
        db.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
        Unit
    }
}
