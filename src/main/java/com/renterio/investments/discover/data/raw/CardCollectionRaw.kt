/*
 * Parses a card-style discover collection and turns it into the domain CardCollection through
 * getCollection, which copies each raw item into a CardItem.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments.discover.domain.model.CardCollection
import com.renterio.investments.discover.domain.model.CardItem
import com.renterio.investments.discover.domain.model.DiscoverCollection
import com.squareup.moshi.JsonClass
import app.discover.DiscoverCollectionSource
import tiers.toAssetTier

@JsonClass(generateAdapter = true)
internal data class CardCollectionRaw(
    val id: String,
    val title: String,
    val subtitle: String,
    val displayType: String,
    val data: CardCollectionDataRaw
) : DiscoverCollectionSource() {

    /**
     * The result carries id, title, subtitle and the mapped items, and displayType stays on the
     * raw object. An empty items list gives a collection with no items.
     */
    override fun getCollection(): DiscoverCollection {
        return CardCollection(
            id = id,
            title = title,
            subtitle = subtitle,
            items = data.items.map {
                // Fields are copied one to one, except tier, which is converted by toAssetTier
                // called on a possibly null raw value.
                CardItem(
                    logo = it.logo,
                    name = it.name,
                    description = it.description,
                    percentage = it.percentage,
                    avgAnnualReturn = it.avgAnnualReturn,
                    fundYield = it.fundYield,
                    deeplink = it.deeplink,
                    tier = it.tier.toAssetTier()
                )
            }
        )
    }
}
