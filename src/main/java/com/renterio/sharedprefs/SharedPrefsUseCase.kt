/*
 * Passes each typed read, typed write and clear straight to SharedPrefsRepository, with one getter
 * and one save overload per type. The repository alone decides how values are stored and what
 * comes back for absent keys.
 */
package com.renterio.sharedprefs

class SharedPrefsUseCase(private val repository: SharedPrefsRepository) {
    fun getInt(key: String): Int = repository.getInt(key)
    /**
     * Only the string getter is nullable, and the other getters return a plain value.
     */
    fun getString(key: String): String? = repository.getString(key)
    fun getBoolean(key: String): Boolean = repository.getBoolean(key)
    fun getFloat(key: String): Float = repository.getFloat(key)
    fun getDouble(key: String): Double = repository.getDouble(key)
    fun getLong(key: String): Long = repository.getLong(key)
    /**
     * The overload is chosen by argument type, so save(key, 1) writes an Int and save(key, 1L)
     * writes a Long. Read each one back with the matching getter.
     */
    fun save(key: String, value: Int) = repository.set(key, value)
    fun save(key: String, value: String) = repository.set(key, value)
    fun save(key: String, value: Boolean) = repository.set(key, value)
    fun save(key: String, value: Float) = repository.set(key, value)
    fun save(key: String, value: Double) = repository.set(key, value)
    fun save(key: String, value: Long) = repository.set(key, value)
    fun clear(key: String) = repository.clear(key)
    fun clearSubKeys(key: String) = repository.clearSubKeys(key)
    fun clearAll() = repository.clearAll()
}
