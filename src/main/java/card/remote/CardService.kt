/*
 * Declares the Retrofit endpoints for cards: listing, fetching, reissuing and creating physical
 * cards, reading terms, PIN and extended info, unblocking the PIN, updating details, name
 * suggestions and paged transactions. Every method except fetchCardTransactions returns a Call
 * that the caller must execute or enqueue. fetchCardTransactions suspends and yields an Either
 * directly.
 */
package card.remote

import retrofit2.http.PATCH
import com.renterio.card.data.remote.raw.CardPinRaw
import com.renterio.card.data.remote.raw.CardRaw
import com.renterio.card.data.remote.raw.CardResponseRaw
import com.renterio.card.data.remote.raw.CardTermsRaw
import com.renterio.card.data.remote.raw.CardTransactionDetailsResponseRaw
import com.renterio.card.data.remote.raw.CardTransactionsRaw
import com.renterio.card.data.remote.raw.CardsResponseRaw
import com.renterio.card.data.remote.raw.CreateCardRaw
import com.renterio.card.data.remote.raw.ExtendedInfoResponseRaw
import com.renterio.card.data.remote.raw.NameSuggestionsRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CardService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths below.
     */
    @GET("/v2/cards")
    fun fetchCards(): Call<CardsResponseRaw>

    @GET("v2/cards/{card_id}")
    fun fetchCard(@Path("card_id") cardId: String): Call<CardResponseRaw>

    @POST("v1/cards/{card_id}/reissue")
    fun reissueCard(@Path("card_id") cardId: String, @Body replacementCard: CreateCardRaw): Call<CardResponseRaw>

    @GET("v1/cards/transactions/{transaction_id}")
    fun fetchTransactionDetails(@Path("transaction_id") transactionId: String): Call<CardTransactionDetailsResponseRaw>

    @GET("v1/cards/terms")
    fun fetchCardTerms(): Call<CardTermsRaw>

    @GET("v1/cards/{card_id}/pin")
    fun fetchCardPin(
        @Path("card_id") cardId: String
    ): Call<CardPinRaw>

    /**
     * Typed Call<Any>, so the response body has no declared model.
     */
    @POST("v1/cards/{card_id}/pin/unblock")
    fun unblockCardPin(
        @Path("card_id") cardId: String
    ): Call<Any>

    @PATCH("v1/cards/{card_id}")
    fun updateCardDetails(@Path("card_id") cardId: String, @Body card: CardRaw): Call<CardResponseRaw>

    @POST("v1/cards/physical")
    fun createPhysicalCard(@Body createCard: CreateCardRaw): Call<CardResponseRaw>

    @GET("v1/cards/{user_id}/name_suggestions")
    fun fetchNameSuggestions(@Path("user_id") userId: String): Call<NameSuggestionsRaw>

    @GET("v1/cards/{card_id}/extended_info")
    fun fetchExtendedInfo(
        @Path("card_id") cardId: String
    ): Call<ExtendedInfoResponseRaw>

    /**
     * Retrofit leaves out null query parameters, so by default neither current_page nor per_page
     * is sent. Page numbers are passed through exactly as given.
     */
    @GET("v2/cards/{card_account_id}/transactions")
    suspend fun fetchCardTransactions(@Path("card_account_id") cardAccountId: String,
                                      @Query("current_page") page: Int? = null,
                                      @Query("per_page") perPage: Int? = null): Either<Failure, CardTransactionsRaw>
}
