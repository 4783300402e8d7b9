/*
 * Implements the crypto repository on top of a remote data source. All suspend methods but
 * getOrderDetails build any request parameters and run the API call through onNetworkRequest. Each
 * such call gets an empty raw response as its default and a mapper to a domain model, and yields
 * an Either of failure or result. Where the mapped value can be null, the result goes through
 * requireData, which turns an empty success into a ServerError whose message names the inputs.
 * Order history is exposed instead as a Paging flow backed by CryptoOrdersPagingSource.
 */
package com.renterio.crypto_impl.data

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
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
import com.renterio.crypto_impl.data.remote.CryptoOrdersPagingSource
import com.renterio.crypto_impl.data.remote.CryptoRemoteDataSource
import com.renterio.crypto_impl.data.remote.raw.collection.CryptoCollectionResponseRaw
import com.renterio.crypto_impl.data.remote.raw.collection.CryptoCollectionTypeRaw
import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinPortfolioResponseRaw
import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.confirmation.CryptoOrderConfirmationParametersRaw
import com.renterio.crypto_impl.data.remote.raw.order.confirmation.CryptoOrderConfirmationResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderInstrumentRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderPreviewParametersRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderPreviewResponseRaw
import com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioPerformanceResponseRaw
import com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioResponseRaw
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.AmountRaw
import crypto.CryptoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import order.mapping.toOrderTypeRaw

/**
 * Holds no state besides the injected data source, so creating a fresh instance per injection
 * costs nothing extra.
 */
internal class CryptoRepositoryImpl(
    private val remoteDataSource: CryptoRemoteDataSource,
) : CryptoRepository {

    override suspend fun getPortfolioOverview(): Either<Failure, CryptoPortfolioOverview> {
        return remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.getPortfolio(),
            default = CryptoPortfolioResponseRaw(),
            transform = { it.toCryptoPortfolioOverview() }
        )
    }

    override suspend fun getPerformance(): Either<Failure, List<CryptoPerformance>> {
        return remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.getPortfolioPerformance(),
            default = CryptoPortfolioPerformanceResponseRaw(),
            transform = { it.toCryptoPerformance() }
        )
    }

    override suspend fun getCoinInvestment(symbol: String): Either<Failure, CoinInvestment> {
        return remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.getCoinPortfolio(symbol = symbol),
            default = CryptoCoinPortfolioResponseRaw(),
            transform = { it.toCoinInvestment() }
        )
    }

    override suspend fun getCoin(symbol: String): Either<Failure, CryptoCoin> {
        val result = remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.getCoin(symbol = symbol),
            default = CryptoCoinResponseRaw(),
            transform = { it.toCrypto()}
        )
        // The mapped coin can be null, so requireData swaps an empty success for this error; the
        // symbol in the message identifies which lookup came back empty.
        val error = Failure.ServerError(NullPointerException("Missing coin details for $symbol"))
        return requireData(result, error)
    }

    override suspend fun getCoins(): Either<Failure, List<CryptoCoin>> {
        // The coin list always comes from the featured collection; no other collection type is
        // requested here.
        val type = CryptoCollectionTypeRaw.ALL_FEATURED
        return remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.getCollection(type),
            default = CryptoCollectionResponseRaw(),
            transform = { it.toCoins() }
        )
    }

    override suspend fun previewOrder(
        symbol: String,
        amount: AmountType,
        type: OrderType
    ): Either<Failure, CryptoOrderPreview> {
        // Fiat amounts are sent with value_type "fiat" and converted by AmountRaw.fromAmount. Unit
        // amounts are sent as "asset" with their units and symbol passed straight into AmountRaw.
        // For example, Units of 0.5 with symbol BTC becomes ("asset", AmountRaw(0.5, BTC)).
        val (amountType, amountRaw) = when (amount) {
            is AmountType.Fiat -> "fiat" to AmountRaw.fromAmount(amount.amount)
            is AmountType.Units -> "asset" to AmountRaw(amount.amount.units, amount.amount.symbol)
        }
        val parameters = CryptoOrderPreviewParametersRaw(
            order_type = type.toOrderTypeRaw(),
            value = amountRaw,
            instrument = CryptoOrderInstrumentRaw(
                symbol = symbol
            ),
            value_type = amountType
        )
        val result = remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.previewOrder(parameters),
            default = CryptoOrderPreviewResponseRaw(),
            transform = { it.toCryptoOrderPreview() }
        )
        // The message follows the amount kind: fiat previews name the amount, currency and target
        // symbol, while unit previews name only the units and the amount's own symbol.
        val message = when (amount) {
            is AmountType.Fiat -> "No order preview when ${type.name} ${amount.amount.amount} ${amount.amount.currency.name} of $symbol"
            is AmountType.Units -> "No order preview when ${type.name} ${amount.amount.units} ${amount.amount.symbol}"
        }
        val error = Failure.ServerError(NullPointerException(message))
        return requireData(result, error)
    }

    /**
     * Each loaded order is wrapped as CryptoActivityItemType.Order, so the flow carries activity
     * items rather than raw orders.
     */
    override fun getOrders(symbol: String?): Flow<PagingData<CryptoActivityItemType>> {
        // The factory builds a new CryptoOrdersPagingSource whenever Paging asks for one, because
        // a PagingSource cannot be reused after invalidation; a null symbol is passed through
        // unchanged.
        return Pager(
            config = CryptoOrdersPagingSource.DATA_SOURCE_PAGING_CONFIG,
            pagingSourceFactory = { CryptoOrdersPagingSource(symbol, remoteDataSource) }
        ).flow.map { page ->
            page.map { order ->
                CryptoActivityItemType.Order(order)
            }
        }
    }

    override suspend fun getOrderDetails(orderId: String): Either<Failure, CryptoOrderDetails> {
        // Delegates directly to the data source, with no requireData check applied here.
        return remoteDataSource.getOrderDetails(orderId)
    }

    override suspend fun confirmOrder(orderId: String, accountId: String): Either<Failure, CryptoOrderConfirmation> {
        val parameters = CryptoOrderConfirmationParametersRaw(
            order_id = orderId,
            account_id = accountId
        )
        val result = remoteDataSource.onNetworkRequest(
            request = remoteDataSource.api.confirmOrder(parameters),
            default = CryptoOrderConfirmationResponseRaw(),
            transform = { it.toCryptoOrderConfirmation() }
        )
        // Both ids go into the message so an empty confirmation can be traced to the exact order
        // and account.
        val error = Failure.ServerError(NullPointerException("No confirm order data for order-id: $orderId and account-id: $accountId"))
        return requireData(result, error)
    }

    companion object {

        // Turns a successful result that carries no data into the given error.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> requireData(result: Either<Failure, T?>, error: Failure.ServerError): Either<Failure, T> {
            // A Right holding null becomes Left(error), and a non-null value is rewrapped so its
            // type drops the nullability. A Left is returned as is; the unchecked cast only
            // changes its static right-hand type, since it carries just the failure.
            return when (result) {
                is Either.Right -> {
                    val value = result.value
                    if (value == null) {
                        Either.Left(error)
                    } else {
                        Either.Right(value)
                    }
                }
                is Either.Left -> result as Either<Failure, T>
            }
        }
    }

}
