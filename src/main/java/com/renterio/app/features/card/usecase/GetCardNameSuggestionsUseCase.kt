/*
 * Exposes the repository's name-suggestion lookup as a use case keyed by user id.
 */
package com.renterio.app.features.card.usecase

import com.renterio.app.features.card.repository.CardsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetCardNameSuggestionsUseCase(private val cardsRepository: CardsRepository) : UseCase<List<String>, GetCardNameSuggestionsUseCase.Params>() {

    data class Params(val userId: String)

    /**
     * Returns the repository's Either unchanged, so failures come from there.
     */
    override suspend fun run(params: Params): Either<Failure, List<String>> =
            cardsRepository.getNameSuggestions(params.userId)
}
