/*
 * Retrofit GET endpoint returning either a Failure or the raw linked accounts model.
 */
package app.linkedaccounts.api

import com.renterio.banks_impl.data.models.LinkedAccountsRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.http.GET

interface LinkedAccountsApi {
    @GET("v1/linked_accounts")
    suspend fun getLinkedAccounts(): Either<Failure, LinkedAccountsRaw>
}
