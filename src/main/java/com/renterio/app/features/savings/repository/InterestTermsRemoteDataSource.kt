package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.entites.InterestTermsRaw
import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.service.InterestTermsService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class InterestTermsRemoteDataSource(
    private val interestTermsService: InterestTermsService
) : BaseNetworkRequest() {

    /**
     * The service call is made as an argument, before onNetworkRequest runs, with
     * InterestTermsRaw.empty() as its third argument.
     */
    suspend fun getRemoteInterestTerms(
        interestProductType: String
    ): Either<Failure, InterestTerms> =
        onNetworkRequest(
            interestTermsService.getInterestTerms(
                interestProductType
            ),
            { response: InterestTermsRaw -> response.toDomain() },
            InterestTermsRaw.empty()
        )
}
