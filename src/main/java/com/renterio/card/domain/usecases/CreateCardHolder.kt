/*
 * Holds a CardService and defines Params pairing a CreateCard request with a card id, with an
 * empty companion object open to extension functions.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.CreateCard

class CreateCardHolder(val cardsRepository: CardService) {
    data class Params(val createCard: CreateCard, val cardId: String) {
        companion object
    }
}
