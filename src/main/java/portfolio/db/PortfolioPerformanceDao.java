/*
 * Access contract for portfolio_performance rows, implemented by PortfolioPerformanceDaoImpl. Each
 * method takes a Continuation and returns Object, which is the Java shape of a Kotlin suspend
 * function.
 */
package portfolio.db;

import com.renterio.investments.common.PortfolioType;
import com.renterio.portfolio.domain.models.PortfolioPerformance;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface PortfolioPerformanceDao {
    Object getPerformancesByType(@NotNull PortfolioType portfolioType, @NotNull Continuation<? super List<PortfolioPerformance>> continuation);
    Object insert(@NotNull PortfolioPerformance portfolioPerformance, @NotNull Continuation<? super Unit> continuation);
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
