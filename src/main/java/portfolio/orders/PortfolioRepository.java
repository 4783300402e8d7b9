package portfolio.orders;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.common.PortfolioType;
import com.renterio.portfolio.domain.models.PortfolioPerformance;

import kotlin.Unit;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

public interface PortfolioRepository {
    /**
     * Returns a stream of performance values for one PortfolioType, not a single result.
     */
    @NotNull
    f_2<PortfolioPerformance> observePerformance(@NotNull PortfolioType type);

    /**
     * Success carries no payload, only Unit.
     */
    Object refreshPortfolio(@NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);
}
