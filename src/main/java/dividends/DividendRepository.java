/*
 * A suspend-style lookup of stock dividend details by id. The result comes back through the
 * continuation as an Either holding a Failure or a StockDividend.
 */
package dividends;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.stocks.dividenddetails.domain.model.StockDividend;

import org.jetbrains.annotations.NotNull;

public interface DividendRepository {
    Object fetchDividendDetails(@NotNull String dividendId, @NotNull Continuation<? super Either<? extends Failure, StockDividend>> continuation);
}
