/*
 * Declares the Retrofit service for the cash ISA backend. Six GET calls read product content, the
 * user's subscription and overview, and the transfer providers, while two POST calls start a
 * transfer in and a withdrawal. Every method is a suspend function returning an Either, so callers
 * branch on the Failure side rather than on a raw HTTP response.
 */
package briteren

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.renterio.cash_isa_impl.data.remote.request.BriteRenSignedCreationCriteriaRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenConditionsResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenCreationOptionsComponentsRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenExplainerResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenProductDetailsResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenUserDetailsRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenUserOverviewResponseRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenWithdrawalAmountRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenWithdrawalConfirmationRaw
import com.renterio.core.Either
import com.renterio.core.Failure

internal interface BriteRenApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, which drops any path
     * segment in the base URL.
     */
    @GET("/v1/tax_wrappers/product/cash_isa/details")
    suspend fun getProductDetails(): Either<Failure, BriteRenProductDetailsResponseRaw>

    @GET("/v1/tax_wrappers/product/cash_isa/explainer")
    suspend fun getExplainer(): Either<Failure, BriteRenExplainerResponseRaw>

    @GET("/v1/tax_wrappers/product/cash_isa/conditions")
    suspend fun getConditions(): Either<Failure, BriteRenConditionsResponseRaw>

    @GET("/v1/tax_wrappers/subscription/cash_isa")
    suspend fun getUserDetails(): Either<Failure, BriteRenUserDetailsRaw>

    @GET("/v1/tax_wrappers/cash_isa/user_overview")
    suspend fun getUserOverview(): Either<Failure, BriteRenUserOverviewResponseRaw>

    @GET("/v1/tax_wrappers/product/cash_isa/transfer/providers")
    suspend fun getTransferProviders(): Either<Failure, BriteRenCreationOptionsComponentsRaw>

    /**
     * The Retrofit converter serializes the body, and a success carries Unit, so there is no
     * confirmation payload to read.
     */
    @POST("/v1/tax_wrappers/product/cash_isa/transfer_in")
    suspend fun transferIn(
        @Body body: BriteRenSignedCreationCriteriaRaw
    ): Either<Failure, Unit>

    /**
     * Resending one withdrawal should reuse its Idempotency-Key, so the server can treat the
     * repeats as a single request.
     */
    @POST("/v1/tax_wrappers/product/cash_isa/withdraw")
    suspend fun withdraw(
        @Body amountToWithdraw: BriteRenWithdrawalAmountRaw,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Either<Failure, BriteRenWithdrawalConfirmationRaw>

}
