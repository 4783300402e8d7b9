/*
 * Reads and saves the last used country code, either of which may be null.
 */
package com.solnoza.payments.core.store

public interface CountryStore {
    public suspend fun getLastUsedCountryCode(): String?
    public suspend fun saveLastUsed(countryCode: String?)
}
