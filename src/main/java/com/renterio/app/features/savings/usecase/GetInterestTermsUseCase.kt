/*
 * Fetches InterestTerms for one interest product type. Params wraps an InterestType, and run hands
 * it to InterestTermsRepository.getTermsForType and returns its result. It reads from
 * InterestTermsRepository, not AccountRepository.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.repository.InterestTermsRepository
import com.renterio.rest.interactor.UseCase

class GetInterestTermsUseCase(private val repository: InterestTermsRepository) :
    UseCase<InterestTerms, GetInterestTermsUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getTermsForType(params.interestProductType)
    data class Params(val interestProductType: InterestType)
}
