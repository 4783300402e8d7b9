package com.renterio.referrals.usecase

import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsDataUseCase(
    private val repository: ReferralsRepository
) : UseCaseWithoutParams<Any>() {

    /**
     * Returns Any, so callers get no compile-time type for the data.
     */
    override suspend fun run(): Any = repository.getData()
}
