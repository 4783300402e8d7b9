/*
 * Stores app settings by key in a preferences file, encrypted when encryption setup succeeds. The
 * interface pairs typed getters and setters with short-form overloads that forward to them.
 * SharedPrefsStore implements it on a lazily built SharedPreferences: the encrypted file, or the
 * plain file if encryption setup throws. On construction the store copies the plain file's entries
 * into the encrypted one and empties the plain file. Every write ends in commit, and missing keys
 * read as false, zero, an empty string or an empty set.
 */
package com.renterio.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

interface SharedPrefsRepository {
    // --- String Methods ---
    fun setString(key: String, value: String)
    fun getString2(key: String): String

    // --- Boolean Methods ---
    fun setBoolean(key: String, value: Boolean)
    fun getBoolean2(key: String): Boolean
    fun observeBoolean(key: String): Flow<Boolean>

    // --- Integer Methods ---
    fun setInt(value: Int, key: String)
    fun getInt2(key: String): Int

    // --- Long Methods ---
    fun setLong(value: Long, key: String)
    fun getLong2(key: String): Long

    // --- Utility Methods ---
    fun clear()
    fun clearExcept(vararg exclude: String)

    fun setDisplayedFeatureSplashes(value: LinkedHashSet<String>)
    fun getDisplayedFeatureSplashes(): Set<String>

    // --- Short forms used by SharedPrefsUseCase and other callers ---
    fun getString(key: String): String = getString2(key)
    fun getBoolean(key: String): Boolean = getBoolean2(key)
    fun getInt(key: String): Int = getInt2(key)
    fun getLong(key: String): Long = getLong2(key)
    fun getFloat(key: String): Float
    fun getDouble(key: String): Double
    /**
     * These overloads forward to the typed setters; the Int and Long forms swap argument order to
     * match setInt and setLong.
     */
    fun set(key: String, value: String) = setString(key, value)
    fun set(key: String, value: Boolean) = setBoolean(key, value)
    fun set(key: String, value: Int) = setInt(value, key)
    fun set(key: String, value: Long) = setLong(value, key)
    fun set(key: String, value: Float)
    fun set(key: String, value: Double)
    // Removes the one key.
    fun clear(key: String)
    // Removes the key and every key that starts with it.
    fun clearSubKeys(key: String)
    fun clearAll()

    /**
     * Two lazy values come from LazyStoreInitializer: index 0 gives the preferences and index 1
     * the master key. Init calls createEncryptedPreferences, so the master key is built during
     * construction.
     */
    class SharedPrefsStore(val applicationContext: Context) : SharedPrefsRepository {
        // Built on first getPreferences call by a second createEncryptedPreferences call, falling
        // back to the plain "plum" file if that returns null.
        private val preferences by lazy(
            LazyStoreInitializer(this, 0)
        )

        private val masterKey by lazy(
            LazyStoreInitializer(this, 1)
        )

        init {
            // Moves any values from the plain preferences file into the encrypted one
            val oldPrefs = applicationContext.getSharedPreferences("plum", Context.MODE_PRIVATE)
            // If this returns null, nothing is copied and the plain file keeps its data, which the
            // preferences fallback then reads.
            val encryptedPrefs = createEncryptedPreferences()
            if (encryptedPrefs != null && oldPrefs.all.isNotEmpty()) {
                // Each entry gets its own editor and commit, so entries already copied stay
                // written even if a later one fails.
                oldPrefs.all.forEach { (key, value) ->
                    val editor = encryptedPrefs.edit()
                    // Only String, Int, Long, Float, Boolean and string-set values are copied; other
                    // types are passed over.
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                    }
                    editor.commit()
                }

                // The plain file is emptied only after the copy, so on a later start it is empty
                // and this block is skipped.
                oldPrefs.edit()
                    .clear()
                    .commit()
            }
        }

        // Any exception, including one thrown while building the master key inside the try, yields
        // null.
        fun createEncryptedPreferences(): EncryptedSharedPreferences? =
            try {
                EncryptedSharedPreferences.create(
                    applicationContext,
                    "plum_encrypted",
                    masterKey as MasterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                ) as EncryptedSharedPreferences
            } catch (e: Exception) {
                null
            }

        // Writes one value with its own editor; values of other types are ignored, though the
        // empty edit is still committed.
        private fun SharedPreferences.putValue(key: String, value: Any?) {
            edit()
                .apply {
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Float -> putFloat(key, value)
                        is Boolean -> putBoolean(key, value)
                    }
                }
                .commit() // Force synchronous save
        }

        // The cast holds because both initializer branches return a SharedPreferences.
        fun getPreferences(): SharedPreferences = preferences as SharedPreferences

        // --- Boolean Methods ---
        override fun setBoolean(key: String, value: Boolean) {
            getPreferences().putValue(key, value)
        }
        override fun getBoolean2(key: String): Boolean = getPreferences().getBoolean(key, false)

        // Emits the current value first, then re-reads it whenever this key changes.
        // distinctUntilChanged drops repeats, so writing true over a stored true emits nothing
        // new.
        override fun observeBoolean(key: String): Flow<Boolean> = callbackFlow {
            // trySend is used because the callback cannot suspend; it does not wait if the channel
            // cannot take the value.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (key == changedKey) trySend(getBoolean2(key)) // Emit updated value
            }

            send(getBoolean2(key))

            getPreferences().registerOnSharedPreferenceChangeListener(listener)

            // Keeps the flow open until the collector cancels, then unregisters the listener.
            awaitClose { getPreferences().unregisterOnSharedPreferenceChangeListener(listener) }
        }.distinctUntilChanged()

        // --- Integer Methods ---
        override fun setInt(value: Int, key: String) {
            getPreferences().putValue(key, value)
        }
        override fun getInt2(key: String): Int = getPreferences().getInt(key, 0)

        // --- Long Methods ---
        override fun setLong(value: Long, key: String) {
            getPreferences().putValue(key, value)
        }
        override fun getLong2(key: String): Long = getPreferences().getLong(key, 0L)

        // --- String Methods ---
        override fun setString(key: String, value: String) {
            getPreferences().putValue(key, value)
        }
        // A missing key or a null result both read as an empty string.
        override fun getString2(key: String): String = getPreferences().getString(key, "") ?: ""

        // --- Utility Methods ---
        override fun clear() {
            // Removes only the "pin" key; clear(key) and clearAll handle other removals.
            getPreferences().edit()
                .remove("pin")
                .commit()
        }

        // Removes every key not named in exclude. For example, keys a, b and c with exclude b
        // leave only b. All removals share one editor and one commit.
        override fun clearExcept(vararg exclude: String) {
            val editor = getPreferences().edit()
            getPreferences().all
                .filterKeys { key -> key !in exclude }
                .keys
                .forEach { key -> editor.remove(key) }
            editor.commit()
        }

        // Replaces the whole stored set under its fixed key.
        override fun setDisplayedFeatureSplashes(value: LinkedHashSet<String>) {
            getPreferences().edit()
                .putStringSet(
                    "displayed_feature_splashes",
                    value
                )
                .commit()
        }

        // Returns an empty set when the key is missing.
        override fun getDisplayedFeatureSplashes(): Set<String> =
            getPreferences().getStringSet("displayed_feature_splashes", emptySet())
                ?: emptySet()

        override fun getFloat(key: String): Float = getPreferences().getFloat(key, 0f)

        // A Double is kept as the raw bits of a Long.
        override fun getDouble(key: String): Double =
            java.lang.Double.longBitsToDouble(getPreferences().getLong(key, java.lang.Double.doubleToRawLongBits(0.0)))

        override fun set(key: String, value: Float) {
            getPreferences().putValue(key, value)
        }

        // Example: 1.0 is written as the Long 4607182418800017408 and read back by getDouble. A
        // missing key gives bits 0, which reads as 0.0.
        override fun set(key: String, value: Double) {
            getPreferences().putValue(key, java.lang.Double.doubleToRawLongBits(value))
        }

        override fun clear(key: String) {
            getPreferences().edit().remove(key).commit()
        }

        // Matches by plain prefix, so "user" also removes "user_id" and "username", and the key
        // itself matches too.
        override fun clearSubKeys(key: String) {
            val editor = getPreferences().edit()
            getPreferences().all.keys.filter { it.startsWith(key) }.forEach { editor.remove(it) }
            editor.commit()
        }

        // Empties the whole file, including keys that clear() leaves in place.
        override fun clearAll() {
            getPreferences().edit().clear().commit()
        }
    }
}
