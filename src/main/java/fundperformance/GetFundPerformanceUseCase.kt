/*
 * Chooses the performance endpoint by fund type: run reads fundType from Params and passes
 * productId to the repository's ETF call or its mutual fund call. The repository's Either is
 * returned unchanged.
 */
package fundperformance

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.domain.models.FundInstrumentPerformance
import com.renterio.funds_api.domain.model.FundType
import com.renterio.rest.interactor.UseCase

/** The fund's past performance by period, from the endpoint of its type. */
class GetFundPerformanceUseCase(
    private val fundPerformanceRepository: FundPerformanceRepository
) : UseCase<List<FundInstrumentPerformance>, GetFundPerformanceUseCase.Params>() {

    /**
     * This when has no else branch, so it compiles only while these two cases cover every
     * FundType. A new type therefore needs a branch here.
     */
    override suspend fun run(params: Params): Either<Failure, List<FundInstrumentPerformance>> = when (params.fundType) {
        FundType.ETF -> fundPerformanceRepository.getEtfPerformance(params.productId)
        FundType.MUTUAL_FUND -> fundPerformanceRepository.getMutualFundPerformance(params.productId)
    }

    data class Params(val productId: String, val fundType: FundType)
}
