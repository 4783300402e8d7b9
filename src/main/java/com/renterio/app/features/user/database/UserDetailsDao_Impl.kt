/*
 * Stores and reads user details in one table, running every statement on Dispatchers.IO through
 * onDatabase. insert flattens the model into ContentValues, converting nested values to text.
 * getUser rebuilds a model from the first row, or returns null when there is none. countUsers and
 * deleteUserDetails act on every row.
 */
package com.renterio.app.features.user.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.user.database.UserDetailsDatabase_Impl.Companion.TABLE
import com.renterio.app.features.user.models.UserDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [UserDetailsDao]: REPLACE on the id, the first row, the count and
 * the delete of every row. Nested values go through [UserDetails.Converters]; the nullable ones
 * (external account, account, phone number) are stored as NULL and read back as null.
 */
class UserDetailsDao_Impl(private val database: UserDetailsDatabase) : UserDetailsDao {
    /**
     * One converters instance serves both directions, so values written by insert are read back by
     * the matching convertTo methods.
     */
    private val converters = UserDetails.Converters()

    /**
     * Moves the work off the caller's thread; reads use the writable database too.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun insert(userDetails: UserDetails) = onDatabase { db ->
        val values = ContentValues().apply {
            put("id", userDetails.id)
            put("casualName", userDetails.casualName)
            put("preferredName", userDetails.preferredName)
            put("email", userDetails.email)
            put("firstName", userDetails.firstName)
            put("lastName", userDetails.lastName)
            put("birthDate", userDetails.birthDate)
            put("nationality", converters.convertFromNationality(userDetails.nationality))
            put("address", converters.convertFromAddressResult(userDetails.address))
            put("onboardingStatus", userDetails.onboardingStatus)
            // Null values are stored as SQL NULL without calling the converter; non-null ones are
            // converted to text.
            put("activeExternalAccount", userDetails.activeExternalAccount?.let { converters.convertFromActiveExternalAccount(it) })
            put("account", userDetails.account?.let { converters.convertFromAccount(it) })
            put("phoneNumber", userDetails.phoneNumber?.let { converters.convertFromPhoneNumber(it) })
            put("createdAt", userDetails.createdAt)
        }
        // CONFLICT_REPLACE overwrites a row with the same id. A different id adds a second row,
        // and countUsers then returns 2.
        db.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
        Unit
    }

    /**
     * An empty table gives null.
     */
    override suspend fun getUser(): UserDetails? = onDatabase { db ->
        db.query("SELECT * FROM $TABLE LIMIT 1").use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            // Fields read with text() must be non-null in the row, because text() is typed to
            // return String and a NULL there throws.
            UserDetails(
                id = cursor.text("id"),
                casualName = cursor.text("casualName"),
                preferredName = cursor.text("preferredName"),
                email = cursor.text("email"),
                firstName = cursor.text("firstName"),
                lastName = cursor.text("lastName"),
                birthDate = cursor.text("birthDate"),
                nationality = converters.convertToNationality(cursor.text("nationality")),
                address = converters.convertToAddressResult(cursor.text("address")),
                onboardingStatus = cursor.text("onboardingStatus"),
                activeExternalAccount = cursor.json("activeExternalAccount")?.let { converters.convertToActiveExternalAccount(it) },
                account = cursor.json("account")?.let { converters.convertToAccount(it) },
                phoneNumber = cursor.json("phoneNumber")?.let { converters.convertToPhoneNumber(it) },
                createdAt = cursor.text("createdAt"),
            )
        }
    }

    /**
     * Counts every row in the table, and gives 0 when the query returns nothing.
     */
    override suspend fun countUsers(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $TABLE").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /**
     * Removes every row, whatever its id.
     */
    override suspend fun deleteUserDetails() = onDatabase { db ->
        db.execSQL("DELETE FROM $TABLE")
    }

    /**
     * Throws if the column is missing. A NULL value also fails, because the return type is
     * non-null.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    // A nullable value: SQL NULL, or the JSON text "null" Gson writes for a null, reads as null.
    private fun Cursor.json(column: String): String? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }?.takeIf { it != "null" }
}
