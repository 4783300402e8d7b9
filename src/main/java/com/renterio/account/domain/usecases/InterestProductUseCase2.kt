/*
 * Looks up interest terms for one product type, returning the repository's Either result
 * unchanged.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.models.InterestTerms
import com.renterio.core.Either
import com.renterio.core.Failure
import statements.InterestTermsRepository

class InterestProductUseCase2(private val repository: InterestTermsRepository) {

    /**
     * The terms of the product type that the params name.
     */
    suspend operator fun invoke(params: Params): Either<Failure, InterestTerms> =
        repository.getTermsForType(params.interestProductType)

    /**
     * Wraps the product type whose terms the caller wants, passed to invoke.
     */
    data class Params(val interestProductType: InterestType)
}
