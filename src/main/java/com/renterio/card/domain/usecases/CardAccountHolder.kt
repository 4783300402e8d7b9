/*
 * Holds a CardService and defines Params keyed by a card account id.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService

class CardAccountHolder(val repository: CardService) {
    data class Params(val cardAccountId: String)
}
