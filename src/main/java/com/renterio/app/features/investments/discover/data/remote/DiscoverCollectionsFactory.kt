package com.renterio.app.features.investments.discover.data.remote

import com.renterio.investments.discover.data.raw.DiscoverCuratedCollectionsDataResponseRaw
import com.renterio.investments.discover.domain.model.DiscoverCollections

/**
 * The curated collections' response as the domain's collections (DiscoverRemoteDataSource), each raw
 * collection giving its own, in the response's order.
 */
internal object DiscoverCollectionsFactory {
    fun transform(raw: DiscoverCuratedCollectionsDataResponseRaw): DiscoverCollections =
        DiscoverCollections(raw.data.curatedCollections.map { it.getCollection() })
}
