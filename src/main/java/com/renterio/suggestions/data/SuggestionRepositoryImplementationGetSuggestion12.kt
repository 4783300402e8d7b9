/*
 * Saves a suggestion from a successful remote fetch through the repository.
 */
package com.renterio.suggestions.data

import com.renterio.suggestions.domain.model.Suggestion

internal class SuggestionRepositoryImplementationGetSuggestion12(private val repository: SuggestionRepositoryImplementation) {
    suspend fun invoke(r: Suggestion) {
        repository.saveRemoteResponse(r)
    }
}
