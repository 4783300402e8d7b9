package com.renterio.card.data

import com.renterio.cardApi.domain.models.Card
import coroutines.CoroutineLauncher

/**
 * Implements (Card) -> Unit, so an instance can be passed anywhere a plain card callback is
 * expected.
 */
class CardStatusAction(
    val repository: CardRepositoryImpl,
    val kind: Int,
) : (Card) -> Unit {
    // Kind 0 updates the card status, any other kind activates the card.
    override fun invoke(card: Card) {
        when (kind) {
            0 -> CoroutineLauncher.launch(`CardRepositoryImpl$updateCardStatus$2$1`(repository, card, null))
            else -> CoroutineLauncher.launch(`CardRepositoryImpl$activateCard$2$1`(repository, card, null))
        }
    }
}
