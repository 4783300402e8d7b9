/*
 * A DiscoverCollection holding a titled, ordered list of CardItem entries.
 */
package com.renterio.investments.discover.domain.model

internal data class CardCollection(
    override val id: String,
    val title: String,
    val subtitle: String,
    val items: List<CardItem>
) : DiscoverCollection()
