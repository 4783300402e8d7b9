/*
 * Holds a CardService instance as a public property and adds no behaviour.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService

class CardRepositoryHolder(val repository: CardService)
