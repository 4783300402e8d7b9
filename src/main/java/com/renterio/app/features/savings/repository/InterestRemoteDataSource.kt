package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.entites.InterestInformationRaw
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.service.InterestService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

/**
 * InterestRemoteDataSource retrieves data from [InterestService]
 *
 *
 * Should check for parent class, [BaseNetworkRequest] to see how network calls are handled
 */
class InterestRemoteDataSource(private val interestService: InterestService) : BaseNetworkRequest() {
    suspend fun getRemoteInterestProducts(): Either<Failure, List<InterestProduct>> {
        // A missing interest_products list becomes an empty list, so that response still counts as
        // a success with no products rather than a failure.
        return onNetworkRequest(interestService.getInterestInformation(),
            { response -> response.interest_products?.map { data -> data.toInterestProduct() } ?: emptyList() },
            InterestInformationRaw.empty())
    }
}
