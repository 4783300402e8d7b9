/*
 * Retrofit endpoint that fetches one transaction by id, suspending and returning either a Failure
 * or the raw transaction.
 */
package savers.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.savers_impl.data.remote.raw.TransactionRaw
import retrofit2.http.GET
import retrofit2.http.Path

interface TransactionApi {

    @GET("/v1/transactions/{id}")
    suspend fun getTransaction(
        @Path("id") id: String
    ): Either<Failure, TransactionRaw>
}
