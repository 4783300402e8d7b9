/*
 * Use case that loads the performance of one fund. run forwards Params.id to the repository and
 * returns its Either of Failure or FundPerformance untouched.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.FundPerformance
import com.renterio.app.features.investments.repository.FundPerformanceRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetFundPerformanceUseCase(
    private val fundPerformanceRepository: FundPerformanceRepository
) : UseCase<FundPerformance, GetFundPerformanceUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, FundPerformance> =
        fundPerformanceRepository.getFundPerformance(params.id)

    /**
     * Holds the product id whose performance is requested.
     */
    data class Params(val id: String)
}
