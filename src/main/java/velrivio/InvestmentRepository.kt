package velrivio

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct

/**
 * Each fetch yields an Either holding a Failure or the fetched value.
 */
interface InvestmentRepository {
    suspend fun fetchMmfInvestment(): Either<Failure, MmfUserInvestment>

    suspend fun fetchSolsaTiaProduct(): Either<Failure, SolsaTiaInvestmentProduct>
}
