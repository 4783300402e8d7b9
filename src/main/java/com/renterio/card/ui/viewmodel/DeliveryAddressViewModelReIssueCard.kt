/*
 * Reissues a card through the repository held by the reissue use case, passing the card id and
 * createCard from the params. A Right result sets the CardCreatedSuccess navigation effect, and a
 * Left result calls onCardCreationFailed.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.domain.usecases.ReissueCard
import com.renterio.card.ui.models.DeliveryAddressView
import com.renterio.core.onLeft
import com.renterio.core.onRight

context(DeliveryAddressViewModel)
    internal suspend fun reIssueCard(params: ReissueCard.Params) {
    reissueCardUseCase.cardsRepository
            .reissueCard(params.cardId, params.createCard)
            .also { result ->
                result.onRight {
                    effects.value = DeliveryAddressView.Effect.Navigate.CardCreatedSuccess
                }
                result.onLeft {
                    onCardCreationFailed()
                }
            }
}
