/*
 * Exposes the repository's funding-source stream as plain values, unwrapping each Either with
 * getOrThrow and dropping consecutive equal results.
 */
package com.renterio.fundingsource.domain.usecases

import com.renterio.core.getOrThrow
import com.renterio.fundingsource.domain.models.FundingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import fundingsource.FundingSourceRepository

public class GetFundingSourceUseCase(
    val repository: FundingSourceRepository
) {
    /**
     * The return type is Flow<FundingSource>, so a Left result can never be delivered to
     * collectors as a value.
     */
    public operator fun invoke(): Flow<FundingSource> = repository.observeFundingSource()
        .map { it.getOrThrow() }
        .distinctUntilChanged()
}
