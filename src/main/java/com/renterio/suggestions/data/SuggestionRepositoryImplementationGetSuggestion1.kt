/*
 * Feeds a flow of suggestion results. It first emits the cached row with id "1", if any. When the
 * cache policy allows a refresh, it fetches remotely, saves on success or emits the failure, and
 * then emits the re-read row or DatabaseNoEntry.
 */
package com.renterio.suggestions.data

import app.di15.ModuleRegistrar
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.suggestions.data.remote.entities.SuggestionRaw
import com.renterio.suggestions.domain.model.Suggestion
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionRepositoryImplementationGetSuggestion1(private val repository: SuggestionRepositoryImplementation) {
    suspend fun invoke(flow: FlowCollector<Either<Failure, Suggestion>>) {
        // Emit the cached suggestion first, if any.
        repository.localDataSource.let {
            if (it.hasDataStored()) {
                // A null row emits nothing here, even when hasDataStored is true.
                it.dao.findById("1")?.let { visit ->
                    flow.emit(Either.Right(visit))
                }
            }
        }

        // Refresh from the remote source only when the cache policy allows it.
        if (repository.cacheMechanism.refreshIfNeeded()) {
            val rawSuggestion = SuggestionRaw()
            // Sends a new default SuggestionRaw and registrar. Success and failure are each handed
            // to their own helper before the re-read below.
            repository.remoteDataSource.fetchSuggestion(api = repository.remoteDataSource.api.get(), registrar = ModuleRegistrar(26), parameters = rawSuggestion).onSuccessSuspended {
                SuggestionRepositoryImplementationGetSuggestion12(repository).invoke(it)
            }.onFailureSuspended {
                SuggestionRepositoryImplementationGetSuggestion13(repository).invoke(it, flow)
            }

            // This runs after either outcome, so a failed fetch emits its Left and then this
            // result. The collector can also receive the same cached row twice.
            val dbVisit = repository.localDataSource.dao.findById("1")
            if (dbVisit != null) {
                flow.emit(Either.Right(dbVisit))
            } else {
                flow.emit(Either.Left(Failure.DatabaseNoEntry))
            }
        }
    }
}
