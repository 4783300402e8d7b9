/*
 * Contract for single stock orders, each keyed by orderId. getStockOrder and cancelStockOrder are
 * suspending calls whose Either result holds a Failure or, on success, a StockOrder or an untyped
 * value.
 */
package portfolio.orders;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.portfolio.domain.models.StockOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface StockOrderSource {
    Object getStockOrder(@NotNull String orderId, @NotNull Continuation<? super Either<? extends Failure, StockOrder>> continuation);

    Object cancelStockOrder(@NotNull String orderId, @NotNull Continuation<? super Either<? extends Failure, ? extends Object>> continuation);
}
