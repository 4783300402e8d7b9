/*
 * Exposes stored linked accounts as a Flow of Right-wrapped lists, and deletes them all, returning
 * the delete's outcome as an Either.
 */
package com.renterio.banks_impl.data.local

import com.renterio.banks_impl.data.local.database.LinksDao
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall

class LinksLocalDataStore(val linksDao: LinksDao) {
    fun getLinkedAccounts() = LinkedAccountsMappedFlow(linksDao.getAll())

    suspend fun deleteLinkedAccounts(): Either<Failure, Unit> = safeSuspendDatabaseCall {
        linksDao.deleteAll()
    }
}
