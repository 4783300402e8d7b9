package com.renterio.suggestions.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall

/** The suggestions table (suggestions-db), as the repository reads it. */
class SuggestionsLocalDataSource(private val dao: SuggestionDao) {
    suspend fun deleteAll(): Either<Failure, Unit> = safeSuspendDatabaseCall { dao.deleteAll() }
}
