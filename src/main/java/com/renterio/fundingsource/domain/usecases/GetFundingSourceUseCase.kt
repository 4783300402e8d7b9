package com.renterio.fundingsource.domain.usecases

import com.renterio.core.getOrThrow
import com.renterio.fundingsource.domain.models.FundingSource
import lw.f_2
import lw.k
import lw.map
import repositories.FundingSourceRepository

public class GetFundingSourceUseCase(
    val repository: FundingSourceRepository
) {
    /**
     * Each emitted Either is unwrapped with getOrThrow, so collectors get plain FundingSource
     * values.
     */
    public operator fun invoke(): f_2<FundingSource> = repository.observeFundingSource()
        .map { it.getOrThrow() }
        .k()
}
