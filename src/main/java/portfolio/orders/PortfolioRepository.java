/*
 * Contract for portfolio data. observePerformance returns a Flow of PortfolioPerformance for one
 * PortfolioType. refreshPortfolio is a suspending call that ends in an Either carrying either a
 * Failure or Unit.
 */
package portfolio.orders;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.common.PortfolioType;
import com.renterio.portfolio.domain.models.PortfolioPerformance;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface PortfolioRepository {
    @NotNull
    Flow<PortfolioPerformance> observePerformance(@NotNull PortfolioType type);

    Object refreshPortfolio(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
