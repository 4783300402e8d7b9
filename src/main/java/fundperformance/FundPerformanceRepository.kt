package fundperformance

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.domain.models.FundInstrumentPerformance

/** A fund's past performance by period, for an ETF or a mutual fund. */
interface FundPerformanceRepository {
    suspend fun getEtfPerformance(id: String): Either<Failure, List<FundInstrumentPerformance>>

    suspend fun getMutualFundPerformance(id: String): Either<Failure, List<FundInstrumentPerformance>>
}
