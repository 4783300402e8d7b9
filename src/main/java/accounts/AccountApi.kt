/*
 * Declares the Retrofit endpoints for account data: create, list, update and delete accounts, read
 * account defaults, fetch a monthly pocket statement, and convert accounts to an interest pocket.
 * Each method is a suspend function that returns an Either, with a Failure on the left and the
 * decoded raw model, or Unit, on the right.
 */
package accounts

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.renterio.account.data.remote.raw.AccountDefaultRaw
import com.renterio.account.data.remote.raw.AccountRaw
import com.renterio.account.data.remote.raw.AccountsResponseRaw
import com.renterio.account.data.remote.raw.ConvertAccountsBodyRaw
import com.renterio.account.data.remote.raw.CreateAccountRaw
import com.renterio.account.data.remote.raw.PocketStatementRaw
import com.renterio.core.Either
import com.renterio.core.Failure

import java.time.Year

interface AccountApi {

    @POST("/v3/accounts")
    suspend fun createAccount(@Body createAccountRaw: CreateAccountRaw): Either<Failure, AccountRaw>

    @GET("/v1/account_defaults")
    suspend fun getAccountDefaults(): Either<Failure, List<AccountDefaultRaw>>

    /**
     * The include_card_pockets flag is sent on every call as a query parameter.
     */
    @GET("/v3/accounts")
    suspend fun getAccounts(@Query("include_card_pockets") includeCardPockets: Boolean): Either<Failure, AccountsResponseRaw>

    /**
     * This is a POST even though it only reads data, and it sends no body: the account id goes in
     * the path, and the start year and month go in the query.
     */
    @POST("/v2/accounts/{id}/statements")
    suspend fun getStatement(
        @Path("id") id: String,
        @Query("start_year") year: Year,
        @Query("start_month") month: Int,
    ): Either<Failure, PocketStatementRaw>

    @POST("/v1/pocket_conversion/interest_pocket")
    suspend fun convertAccounts(@Body body: ConvertAccountsBodyRaw): Either<Failure, Unit>

    /**
     * An update sends the same body type used for creation to the id's path.
     */
    @PUT("/v3/accounts/{id}")
    suspend fun updateAccount(
        @Path("id") id: String,
        @Body createAccountRaw: CreateAccountRaw,
    ): Either<Failure, AccountRaw>

    @DELETE("/v3/accounts/{id}")
    suspend fun deleteAccount(@Path("id") id: String): Either<Failure, Unit>
}
