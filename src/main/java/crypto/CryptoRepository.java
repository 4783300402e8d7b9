package crypto;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.crypto.domain.models.AmountType;
import com.renterio.crypto.domain.models.CoinInvestment;
import com.renterio.crypto.domain.models.CryptoCoin;
import com.renterio.crypto.domain.models.CryptoOrderConfirmation;
import com.renterio.crypto.domain.models.CryptoOrderDetails;
import com.renterio.crypto.domain.models.CryptoOrderPreview;
import com.renterio.crypto.domain.models.CryptoPerformance;
import com.renterio.crypto.domain.models.CryptoPortfolioOverview;
import com.renterio.crypto_impl.data.CryptoRepositoryImpl$getOrders$$inlined$map$1;
import com.renterio.investments.order.common.domain.models.OrderType;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Every method except getOrders takes a Continuation and returns Object, the shape of a Kotlin
 * suspend function. Its result is an Either holding a Failure or the value.
 */
public interface CryptoRepository {

    Object confirmOrder(@NotNull String code, @NotNull String orderId, @NotNull Continuation<? super Either<? extends Failure, CryptoOrderConfirmation>> continuation);

    Object getOrderDetails(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, CryptoOrderDetails>> continuation);

    Object getPerformance(@NotNull Continuation<? super Either<? extends Failure, ? extends List<CryptoPerformance>>> continuation);

    Object getCoin(@NotNull String coinId, @NotNull Continuation<? super Either<? extends Failure, CryptoCoin>> continuation);

    Object getCoinInvestment(@NotNull String coinId, @NotNull Continuation<? super Either<? extends Failure, ? extends CoinInvestment>> continuation);

    Object getCoins(@NotNull Continuation<? super Either<? extends Failure, ? extends List<CryptoCoin>>> continuation);

    @NotNull
    CryptoRepositoryImpl$getOrders$$inlined$map$1 getOrders(String portfolioId);

    Object getPortfolioOverview(@NotNull Continuation<? super Either<? extends Failure, ? extends CryptoPortfolioOverview>> continuation);

    Object previewOrder(@NotNull String coinId, @NotNull AmountType amountType, @NotNull OrderType orderType, @NotNull Continuation<? super Either<? extends Failure, CryptoOrderPreview>> continuation);
}
