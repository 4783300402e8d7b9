/*
 * Carries a card collection's new item list as a partial-rebind payload.
 */
package app.listeners2

import com.renterio.investments.discover.domain.model.CardItem

internal data class CardCollectionUpdate(val items: List<CardItem>) : CollectionUpdate()
