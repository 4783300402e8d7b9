/*
 * Turns a Moshi-decoded standard discover collection into the domain StandardCollection.
 * getCollection converts each raw item into a CollectionItem, mapping the tier through toAssetTier
 * and the price into an Amount with a java.util.Currency. It keeps the first three items and
 * returns them as one chunk.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments.discover.domain.model.CollectionItem
import com.renterio.investments.discover.domain.model.CollectionItemPrice
import com.renterio.investments.discover.domain.model.DiscoverCollection
import com.renterio.investments.discover.domain.model.StandardCollection
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass
import app.discover.DiscoverCollectionSource
import tiers.toAssetTier
import java.util.Currency

@JsonClass(generateAdapter = true)
internal data class StandardCollectionRaw(
    val id: String,
    val title: String,
    val subtitle: String,
    val displayType: String,
    val isFullListAvailable: Boolean,
    val data: StandardCollectionDataRaw,
) : DiscoverCollectionSource() {
    /**
     * Currency.getInstance throws for an unrecognized currency code. Because map runs over every
     * item before take, a bad code on any item makes this throw, including items past the third.
     */
    override fun getCollection(): DiscoverCollection {
        // Only the first three items are shown in the collection preview
        val items = data.items.map {
            CollectionItem(
                symbol = it.symbol,
                logo = it.logo,
                tier = it.tier.toAssetTier(),
                name = it.name,
                price = CollectionItemPrice(
                    amount = Amount(it.price.amount, currency = Currency.getInstance(it.price.currency)),
                    percentage = it.price.percentage,
                ),
                deeplink = it.deeplink,
            )
        }.take(3)

        // With five raw items, take leaves three and chunked(3) gives one chunk. With no items it
        // gives an empty list.
        return StandardCollection(
            id = id,
            title = title,
            subtitle = subtitle,
            isFullListAvailable = isFullListAvailable,
            itemsChunked = items.chunked(3),
        )
    }
}
