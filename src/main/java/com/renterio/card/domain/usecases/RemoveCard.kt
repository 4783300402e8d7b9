/*
 * Deletes a card by passing its id to CardService.deleteCard; success carries Unit, so callers get
 * no data back.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.rest.interactor.UseCase

class RemoveCard(private val cardsRepository: CardService) : UseCase<Unit, RemoveCard.Params>() {

    data class Params(val cardId: String)

    override suspend fun run(params: Params) = cardsRepository.deleteCard(params.cardId)
}
