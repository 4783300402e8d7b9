package com.renterio.suggestions.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.suggestions.domain.model.Suggestion
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionRepositoryImplementationGetSuggestion13(private val repository: SuggestionRepositoryImplementation) {
    suspend fun invoke(failure: Failure, flow: FlowCollector<Either<Failure, Suggestion>>) {
        // A 404 means the suggestion no longer exists remotely, so drop the local copy.
        if (failure is Failure.Error && failure.status == 404) {
            repository.localDataSource.deleteAll()
        }
        // The failure is emitted for every status, 404 included.
        flow.emit(Either.Left(failure))
    }
}
