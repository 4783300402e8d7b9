/*
 * Flips a card between ACTIVE and FROZEN: it works out the new status from the current status the
 * caller passes and sends it to CardService.updateCardStatus.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.rest.interactor.UseCase

class ToggleCardStatus(private val cardsRepository: CardService) :
        UseCase<Card, ToggleCardStatus.Params>() {

    /**
     * currentStats is taken from the caller as given and is not read back from the service before
     * the toggle.
     */
    data class Params(val cardId: String, val currentStats: CardStatus)

    override suspend fun run(params: Params) = cardsRepository.updateCardStatus(
        params.cardId,
        when (params.currentStats) {
            /**
             * ACTIVE becomes FROZEN and FROZEN becomes ACTIVE; any other status, such as
             * CANCELLED, throws UnsupportedOperationException before the service is called,
             * instead of returning a Left as CancelCard does.
             */
            CardStatus.ACTIVE -> CardStatus.FROZEN
            CardStatus.FROZEN -> CardStatus.ACTIVE
            else -> throw UnsupportedOperationException("Card with status " +
                "${params.currentStats} cannot be operated upon.")
        }
    )
}
