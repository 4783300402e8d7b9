/*
 * Fetches the home page through HomeService and maps the raw response into domain types, returning
 * each result as an Either of Failure or value through the inherited onNetworkRequest helper, with
 * HomePageRaw.empty() given as the default.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.home.entities.HomePageRaw
import com.renterio.app.features.home.model.HomePage
import com.renterio.app.features.home.service.HomeService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class HomeRemoteDataStore(private val homeService: HomeService) : BaseNetworkRequest() {

    suspend fun getHome(): Either<Failure, HomePage> {
        return onNetworkRequest(
            request = homeService.getHomePage(),
            transform = { it.toHomePage() },
            default = HomePageRaw.empty()
        )
    }
    /**
     * Requests the whole home page and keeps only its links, so it makes the same service call as
     * getHome.
     */
    suspend fun getLinks(): Either<Failure, List<Link>> {
        return onNetworkRequest(
            request = homeService.getHomePage(),
            transform = { it.toHomePage().links },
            default = HomePageRaw.empty()
        )
    }
}
