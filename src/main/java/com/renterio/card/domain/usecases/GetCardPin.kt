/*
 * Retrieves the PIN for one card by forwarding the card id in Params to CardService.getPin and
 * returning that call's result directly.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.Pin
import com.renterio.rest.interactor.UseCase

class GetCardPin(
    private val cardsRepository: CardService,
) : UseCase<Pin, GetCardPin.Params>() {

    data class Params(val cardId: String)

    override suspend fun run(params: Params) = cardsRepository.getPin(params.cardId)
}
