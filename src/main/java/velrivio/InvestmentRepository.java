package velrivio;

import Cu.a_2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfUserInvestment;
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct;

import org.jetbrains.annotations.NotNull;

/**
 * Each fetch takes a continuation and yields an Either holding a Failure or the fetched value.
 */
public interface InvestmentRepository {
    Object fetchMmfInvestment(@NotNull a_2<? super Either<? extends Failure, MmfUserInvestment>> continuation);

    Object fetchSolsaTiaProduct(@NotNull a_2<? super Either<? extends Failure, SolsaTiaInvestmentProduct>> continuation);
}
