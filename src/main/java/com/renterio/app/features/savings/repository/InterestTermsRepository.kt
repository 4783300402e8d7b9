/*
 * Declares one repository operation: getting the terms for an InterestType as an Either of Failure
 * or InterestTerms.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType
import com.renterio.core.Either
import com.renterio.core.Failure

interface InterestTermsRepository {
    suspend fun getTermsForType(interestType: InterestType): Either<Failure, InterestTerms>
}
