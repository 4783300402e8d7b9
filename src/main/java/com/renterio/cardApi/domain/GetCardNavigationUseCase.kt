/*
 * Maps a card overview status to a navigation target after fetching the cards once from the
 * service, with getOrElse given an empty list as the fallback. Statuses that need a card pick the
 * first card with the matching card status and give NoAction when none matches. NO_CARD and
 * INSUFFICIENT_SUBSCRIPTION_PLAN need no card. The result is always returned as Either.Right.
 */
package com.renterio.cardApi.domain

import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardNavigation
import com.renterio.cardApi.domain.models.CardOverviewStatus
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse

class GetCardNavigationUseCase internal constructor(
    private val cardRepo: CardService
) {

    /**
     * Both helpers return null for a null list; with duplicates, the first match in list order
     * wins.
     */
    private fun List<Card>?.findActiveCard(): Card? = this?.firstOrNull { it.status == CardStatus.ACTIVE }
    private fun List<Card>?.findInactiveCard(): Card? = this?.firstOrNull { it.status == CardStatus.INACTIVE }

    data class Params(val status: CardOverviewStatus)

    suspend operator fun invoke(params: Params): Either<Failure, CardNavigation> {
        val navigation = cardRepo.getCards().getOrElse(emptyList()).let { cards ->
            when (params.status) {
                CardOverviewStatus.FROZEN -> {
                    cards?.firstOrNull { it.status == CardStatus.FROZEN }?.let { frozenCard ->
                        CardNavigation.Pocket(frozenCard, frozenCard.status)
                    }
                }

                CardOverviewStatus.ACTIVE -> {
                    // Example: cards [FROZEN, ACTIVE] give Pocket(second card, ACTIVE); with only
                    // frozen cards this branch is null and the trailing elvis turns it into
                    // NoAction.
                    cards.findActiveCard()?.let { activeCard ->
                        CardNavigation.Pocket(activeCard, activeCard.status)
                    }
                }

                CardOverviewStatus.CANCELLED -> {
                    cards?.firstOrNull { it.status == CardStatus.CANCELLED }
                        ?.let { cancelledCard ->
                            CardNavigation.Pocket(
                                cancelledCard, cancelledCard.status, cards.findInactiveCard()?.id
                            )
                        }
                }

                CardOverviewStatus.NO_CARD -> {
                    CardNavigation.Order
                }

                CardOverviewStatus.INACTIVE -> {
                    cards.findInactiveCard()?.let { inactiveCard ->
                        CardNavigation.Activate(inactiveCard)
                    }
                }

                CardOverviewStatus.INSUFFICIENT_SUBSCRIPTION_PLAN -> {
                    CardNavigation.Upsell
                }

                CardOverviewStatus.ACTIVATED_REISSUED -> {
                    // Unlike the ACTIVE branch, this also passes the active card's
                    // replacingCardId, which may be null.
                    cards.findActiveCard()?.let { activeCard ->
                        CardNavigation.Pocket(
                            activeCard, activeCard.status, activeCard.replacingCardId
                        )
                    }
                }

                else -> {
                    // Any status not listed above maps straight to NoAction.
                    CardNavigation.NoAction
                }
            } ?: CardNavigation.NoAction
        }
        return Either.Right(navigation)
    }
}
