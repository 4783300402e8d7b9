/*
 * Declares a suspending Retrofit call fetching an AlvoNiaRaw for the funds order whose id fills
 * the path.
 */
package app.portfolio.remote

import retrofit2.http.GET
import retrofit2.http.Path
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.portfolio.data.remote.raw.AlvoNiaRaw

internal interface AlvoNiaApi {
    @GET("/v1/funds/order/{id}")
    suspend fun fetchAlvoNia(@Path("id") id: String): Either<Failure, AlvoNiaRaw>
}
