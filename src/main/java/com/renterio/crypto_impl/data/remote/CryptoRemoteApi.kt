/*
 * Declares the Retrofit endpoints for crypto portfolio, discovery and order data. Each function
 * except getOrderDetails returns a Retrofit Call, which callers run themselves;
 * CryptoOrdersPagingSource passes the getOrders call to the data source's onNetworkRequest.
 * getOrderDetails is a suspend function that returns Either directly.
 */
package com.renterio.crypto_impl.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto_impl.data.remote.raw.collection.CryptoCollectionResponseRaw
import com.renterio.crypto_impl.data.remote.raw.collection.CryptoCollectionTypeRaw
import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinPortfolioResponseRaw
import com.renterio.crypto_impl.data.remote.raw.instrument.CryptoCoinResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrdersRaw
import com.renterio.crypto_impl.data.remote.raw.order.confirmation.CryptoOrderConfirmationParametersRaw
import com.renterio.crypto_impl.data.remote.raw.order.confirmation.CryptoOrderConfirmationResponseRaw
import com.renterio.crypto_impl.data.remote.raw.order.details.CryptoOrderDetailsRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderPreviewParametersRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderPreviewResponseRaw
import com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioPerformanceResponseRaw
import com.renterio.crypto_impl.data.remote.raw.portfolio.CryptoPortfolioResponseRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CryptoRemoteApi {
    /**
     * The order id fills the path segment, and Retrofit URL-encodes it.
     */
    @GET("crypto/orders/{order_id}")
    suspend fun getOrderDetails(@Path("order_id") orderId: String): Either<Failure, CryptoOrderDetailsRaw>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path. With a
     * leading slash, as in the paths below, it resolves against the host root.
     */
    @GET("portfolio/crypto")
    fun getPortfolio(): Call<CryptoPortfolioResponseRaw>

    /**
     * Retrofit turns the collection value into the path segment with its string converter, which
     * is toString unless another one is registered.
     */
    @GET("/discover/crypto/collections/{collection}")
    fun getCollection(@Path("collection") collectionType: CryptoCollectionTypeRaw): Call<CryptoCollectionResponseRaw>

    /**
     * The body is serialized by whichever converter the Retrofit instance was built with, as is
     * previewOrder's body.
     */
    @POST("/crypto/order/confirm")
    fun confirmOrder(@Body parameters: CryptoOrderConfirmationParametersRaw): Call<CryptoOrderConfirmationResponseRaw>

    @GET("/portfolio/crypto/{coin_symbol}")
    fun getCoinPortfolio(@Path("coin_symbol") symbol: String): Call<CryptoCoinPortfolioResponseRaw>

    @GET("/portfolio/crypto/performance")
    fun getPortfolioPerformance(): Call<CryptoPortfolioPerformanceResponseRaw>

    @GET("/discover/crypto/{coin_symbol}")
    fun getCoin(@Path("coin_symbol") symbol: String): Call<CryptoCoinResponseRaw>

    @POST("/crypto/order/preview")
    fun previewOrder(@Body parameters: CryptoOrderPreviewParametersRaw): Call<CryptoOrderPreviewResponseRaw>

    /**
     * limit and offset form the page window, for example 20 and 40 for the third page. A null
     * symbol leaves the symbol query parameter out, so orders for all coins come back.
     */
    @GET("/crypto/orders")
    fun getOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("symbol") symbol: String?,
    ): Call<CryptoOrdersRaw>
}
