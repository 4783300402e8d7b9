/*
 * Cancels a card through CardService, but only if the current status the caller passes in allows
 * it, and returns the service's Either result.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase

class CancelCard(private val cardsRepository: CardService) : UseCase<Card, CancelCard.Params>() {

    data class Params(val cardId: String, val currentStatus: CardStatus)

    override suspend fun run(params: Params) =
        when (params.currentStatus) {
            /**
             * Only ACTIVE or FROZEN cards are moved to CANCELLED; any other status returns a Left
             * holding Failure.Error(0, null), and the service is not called.
             */
            CardStatus.ACTIVE, CardStatus.FROZEN -> {
                cardsRepository.updateCardStatus(params.cardId, CardStatus.CANCELLED)
            }
            else -> Either.Left(Failure.Error(0, null))
        }
}
