/*
 * Keeps Long values under string keys in a private preferences file named "cacheSyncTime", writing
 * synchronously with commit so each change is stored before the call returns.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsSyncTimeStorage(applicationContext: Context) : WatchlistLocalStore {

    private val prefs: SharedPreferences =
        applicationContext.getSharedPreferences(
            "cacheSyncTime",
            Context.MODE_PRIVATE
        )


    override fun renameEntry(value: Long, name: String) {
        val editor = prefs.edit()
        editor.putLong(name, value)
        editor.commit()
    }

    /**
     * Returns 0 when no value has been stored under this name.
     */
    override fun findIdByName(name: String): Long = prefs.getLong(name, 0)

    override fun clearAll() {
        val editor = prefs.edit()
        editor.clear()
        editor.commit()
    }
}
