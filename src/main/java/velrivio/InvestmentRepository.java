package velrivio;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfUserInvestment;
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct;

import org.jetbrains.annotations.NotNull;

/**
 * Each fetch takes a continuation and yields an Either holding a Failure or the fetched value.
 */
public interface InvestmentRepository {
    Object fetchMmfInvestment(@NotNull Continuation<? super Either<? extends Failure, MmfUserInvestment>> continuation);

    Object fetchSolsaTiaProduct(@NotNull Continuation<? super Either<? extends Failure, SolsaTiaInvestmentProduct>> continuation);
}
