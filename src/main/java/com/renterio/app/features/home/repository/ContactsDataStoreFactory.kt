/*
 * Chooses the contact source: the database cache only when the caller says contacts are cached and
 * the table actually has rows, otherwise the device reader.
 */
package com.renterio.app.features.home.repository

open class ContactsDataStoreFactory(
    private val contactDataCache: ContactDataCache,
    private val contactCursorData: ContactCursorData
) {

    fun getDataStore(contactDataCached: Boolean): ContactDataStore =
        if (hasStoredData() && contactDataCached) contactDataCache
        else contactCursorData

    fun getDataCache(): ContactDataStore = contactDataCache

    private fun hasStoredData() = contactDataCache.hasDataStored()

}
