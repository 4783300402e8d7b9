/*
 * Fetches curated collections by sending the product filter's name to the API and mapping the
 * result into domain collections.
 */
package com.renterio.app.features.investments.discover.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.investments.discover.domain.model.DiscoverCollections
import com.renterio.investments_api.domain.models.ProductFilter

internal class DiscoverRemoteDataSource(private val api: DiscoverRemoteApi) {
    suspend fun getCuratedCollections(filter: ProductFilter): Either<Failure, DiscoverCollections> {
        // The enum name is lower-cased first, so a constant ABC_DEF is sent as abc_def.
        return api.fetchCuratedCollections(filter.name.lowercase())
            .map(DiscoverCollectionsFactory::transform)
    }
}
