/*
 * Holds a CardService instance as the public cardsRepository property, with no behaviour.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService

class CardsRepositoryHolder(val cardsRepository: CardService)
