/*
 * Implements SharedPrefsAccess with no storage at all. Every setter and clear call does nothing,
 * and every getter returns a fixed default such as an empty string, false, zero or an empty set.
 */
package com.renterio.sharedprefs

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class NoOpSharedPrefsRepository(context: Context) : SharedPrefsAccess {
    override fun setString(key: String, value: String) = Unit

    override fun getString2(key: String) = ""

    override fun setBoolean(key: String, value: Boolean) = Unit

    override fun getBoolean2(key: String) = false

    /**
     * Each call makes a new state flow that holds false and never changes or completes.
     */
    override fun observeBoolean(key: String): Flow<Boolean> {
        return MutableStateFlow(false)
    }

    override fun setInt(value: Int, key: String) = Unit

    override fun getInt2(key: String) = 0

    override fun setLong(value: Long, key: String) = Unit

    override fun getLong2(key: String) = 0L

    override fun clear() = Unit

    override fun clearExcept(vararg exclude: String) = Unit

    override fun setDisplayedFeatureSplashes(value: LinkedHashSet<String>) = Unit

    override fun getDisplayedFeatureSplashes() = emptySet<String>()

    override fun getFloat(key: String) = 0f

    override fun getDouble(key: String) = 0.0

    override fun set(key: String, value: Float) = Unit

    override fun set(key: String, value: Double) = Unit

    override fun clear(key: String) = Unit

    override fun clearSubKeys(key: String) = Unit

    override fun clearAll() = Unit
    /**
     * Returns the Production environment object rather than stored values.
     */
    override val preferences: AppEnvironment.Production
        get() = AppEnvironment.Production
}
