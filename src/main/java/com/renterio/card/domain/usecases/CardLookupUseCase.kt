/*
 * Wraps CardService.verifyCard as a UseCase: Params carries the card id and truncated PAN, and run
 * returns the service's Either, whose success value may be a null Card.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.Card
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase

class CardLookupUseCase(
    private val cardsRepository: CardService
) : UseCase<Card, CardLookupUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, Card?> {
        return cardsRepository.verifyCard(params.cardId, params.truncatedPan)
    }

    data class Params(
        val cardId: String,
        val truncatedPan: String
    )
}
