/*
 * Creates a card by passing the CreateCard request in Params straight to CardService.createCard
 * and returning that result as the use case's Card output.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CreateCard
import com.renterio.rest.interactor.UseCase

class CreateCardUseCase(
    private val cardsRepository: CardService,
) : UseCase<Card, CreateCardUseCase.Params>() {

    data class Params(val createCard: CreateCard) {
        /**
         * The empty companion lets other code declare extension functions on Params.Companion.
         */
        companion object
    }

    override suspend fun run(params: Params) = cardsRepository.createCard(params.createCard)
}
