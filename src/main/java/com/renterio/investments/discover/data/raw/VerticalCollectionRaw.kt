/*
 * Holds one vertical collection as read from JSON and turns it into the domain VerticalCollection.
 * getCollection maps each entry of data.items, in order, into a VerticalCollectionItem. Each item
 * gets a logo from its image and mapped tier, a converted price and a fluctuation built from its
 * percentage. The id, title and subtitle pass through unchanged, and displayType is not carried
 * into the result.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments.discover.domain.model.AssetLogo
import com.renterio.investments.discover.domain.model.DiscoverCollection
import com.renterio.investments.discover.domain.model.VerticalCollection
import com.renterio.investments.discover.domain.model.VerticalCollectionItem
import com.renterio.investments_api.models.PriceFluctuation
import com.squareup.moshi.JsonClass
import app.discover.DiscoverCollectionSource
import app.tiers.AssetTierMapper

/**
 * Tells Moshi to use the VerticalCollectionRawJsonAdapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
internal data class VerticalCollectionRaw(
    val id: String,
    val title: String,
    val subtitle: String,
    val displayType: String,
    val data: VerticalCollectionDataRaw
) : DiscoverCollectionSource() {

    override fun getCollection(): DiscoverCollection {
        // An empty data.items gives a collection with an empty item list rather than an error.
        val items = data.items.map { item ->
            VerticalCollectionItem(
                logo = AssetLogo(
                    imageUrl = item.logo,
                    tier = AssetTierMapper.toAssetTier(item.tier)
                ),
                title = item.name,
                subtitle = item.description,
                price = item.price.toAmount(),
                fluctuation = PriceFluctuation.from(changePercentage = item.percentage),
                deeplink = item.deeplink
            )
        }

        return VerticalCollection(
            id = id,
            title = title,
            subtitle = subtitle,
            items = items
        )
    }
}
