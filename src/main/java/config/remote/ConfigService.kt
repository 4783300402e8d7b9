/*
 * Declares one suspending Retrofit call that returns the config as Either<Failure, ConfigRaw>.
 */
package config.remote

import com.renterio.config.entities.ConfigRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.http.GET

interface ConfigService {
    @GET("/v2/config")
    suspend fun fetchConfig(): Either<Failure, ConfigRaw>
}
