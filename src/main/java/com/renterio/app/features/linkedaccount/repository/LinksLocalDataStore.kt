/*
 * Runs each LinksDao call inside onSuspendDatabaseCall, which returns an Either. Reads turn a Left
 * into a default value. Writes hand the Either back to the caller.
 */
package com.renterio.app.features.linkedaccount.repository

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.linkedaccount.database.LinksDao
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class LinksLocalDataStore(private val dao: LinksDao) : IDatabaseRequest {

    /**
     * A failed query also gives an empty list, so a caller can't tell a database error from an
     * empty table.
     */
    suspend fun getAll(): List<Link> {
        return when (val result = onSuspendDatabaseCall { dao.getAll() }) {
            is Either.Left -> emptyList()
            is Either.Right -> result.value
        }
    }

    suspend fun insertLinks(links: List<Link>): Either<Failure, Unit> =
            onSuspendDatabaseCall { dao.insert(links) }

    /**
     * Returns true only when the count succeeds and is above zero; a failed count reads as no
     * data.
     */
    suspend fun hasDataStored(): Boolean = when (val result = onSuspendDatabaseCall { dao.count() }) {
        is Either.Left -> false
        is Either.Right -> result.value > 0
    }

    suspend fun deleteAll(): Either<Failure, Unit> {
        Timber.d("---------------------------> LINKS STORED: %s", dao.count())
        // The count is logged again after the delete, whatever the delete's result.
        return onSuspendDatabaseCall { dao.deleteAll() }.also {
            Timber.d("---------------------------> AFTER DELETION LINKS STORED: %s", dao.count())
        }
    }
}
