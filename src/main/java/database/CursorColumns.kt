package database

import android.database.Cursor

/**
 * The index of [columnName] in this cursor, or null where the cursor has no such column.
 */
fun Cursor.getColumnIndexOrNull(columnName: String): Int? =
    getColumnIndex(columnName).takeIf { it >= 0 }
