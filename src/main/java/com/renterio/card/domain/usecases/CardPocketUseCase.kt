/*
 * Builds one card's state stream enriched with feature flags and Google Pay token status.
 * getGooglePayInfo fetches features, sets the reorder flag, and when Google Pay is enabled checks
 * registered tokens per card event. invoke combines that with the observed card and drops repeats.
 */
package com.renterio.card.domain.usecases

import kotlinx.coroutines.flow.distinctUntilChanged
import com.renterio.cardApi.domain.CardService
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class CardPocketUseCase(
    private val cardsRepository: CardService,
    private val googlePayTokenCheckUseCase: CardGPayDependencies,
    private val configRepository: ConfigRepository,
) {

    /**
     * Never modified; every result is a fresh copy of it, so nothing from an earlier event is
     * carried over except what each copy sets again.
     */
    private val state: CardAndGPayInfo = CardAndGPayInfo()

    fun getGooglePayInfo(cardId: String): Flow<CardAndGPayInfo> = flow {
        configRepository.fetchFeatures()
            .onSuccessSuspended { features ->
                var result = state.copy(canReorderCard = !features.contains(Feature.DISABLE_REORDER_CARD))
                if (features.contains(Feature.GOOGLE_PAY_ENABLED)) {
                    cardsRepository.observeCardEvents(cardId).collect { cardEvent ->
                        val tokenStatus =
                            googlePayTokenCheckUseCase.gPayTokenPresenceChecker.getRegisteredTokens(
                                cardEvent.last4Digits,
                                googlePayTokenCheckUseCase.analyticsUseCase,
                            )

                        result = state.copy(
                            extendedInfo = cardEvent,
                            tokenStatus = tokenStatus,
                            canReorderCard = !features.contains(Feature.DISABLE_REORDER_CARD))
                    }

                    // This runs after collect returns, so it emits once the card-event flow
                    // completes, with the values from the last event.
                    emit(
                        result
                    )
                } else {
                    emit(result)
                }
            }
    }

    operator fun invoke(cardId: String): Flow<CardAndGPayInfo> {
        val googlePayInfo = getGooglePayInfo(cardId = cardId)
        val card = cardsRepository.observeCard(cardId)

        // combine emits only after both flows have produced a value, then pairs the latest of
        // each; the observed card overwrites the card field.
        return card.combine(googlePayInfo) { cardInfo, gpayInfo ->
                gpayInfo.copy(card = cardInfo)
            }.distinctUntilChanged()
    }
}
