/*
 * Declares the crypto data calls the screens use: coin lookups, a coin's investment, performance,
 * the portfolio overview, order activity, and previewing, confirming and inspecting orders. Each
 * call except getOrders suspends and returns an Either, with a Failure on the left and the result
 * on the right, so callers branch on the outcome.
 */
package crypto

import androidx.paging.PagingData
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto.domain.models.AmountType
import com.renterio.crypto.domain.models.CoinInvestment
import com.renterio.crypto.domain.models.CryptoActivityItemType
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto.domain.models.CryptoOrderConfirmation
import com.renterio.crypto.domain.models.CryptoOrderDetails
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.crypto.domain.models.CryptoPortfolioOverview
import com.renterio.investments.order.common.domain.models.OrderType
import kotlinx.coroutines.flow.Flow

// The decompiled Java interface as the Kotlin suspend interface its implementation and callers use;
// getOrders returns the paged flow that CryptoRepositoryImpl.getOrders maps.
interface CryptoRepository {

    /**
     * Needs both the order's id and the account it belongs to.
     */
    suspend fun confirmOrder(orderId: String, accountId: String): Either<Failure, CryptoOrderConfirmation>

    suspend fun getOrderDetails(orderId: String): Either<Failure, CryptoOrderDetails>

    suspend fun getPerformance(): Either<Failure, List<CryptoPerformance>>

    suspend fun getCoin(symbol: String): Either<Failure, CryptoCoin>

    suspend fun getCoinInvestment(symbol: String): Either<Failure, CoinInvestment>

    suspend fun getCoins(): Either<Failure, List<CryptoCoin>>

    /**
     * This is not a suspend call. It hands back the Flow itself, so callers collect PagingData
     * pages from it rather than awaiting a single Either.
     */
    fun getOrders(symbol: String?): Flow<PagingData<CryptoActivityItemType>>

    suspend fun getPortfolioOverview(): Either<Failure, CryptoPortfolioOverview>

    /**
     * The amount comes as an AmountType rather than a bare number, and the OrderType chooses which
     * kind of order is previewed.
     */
    suspend fun previewOrder(symbol: String, amount: AmountType, type: OrderType): Either<Failure, CryptoOrderPreview>
}
