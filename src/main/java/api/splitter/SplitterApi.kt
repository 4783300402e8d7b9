/*
 * Retrofit interface for the splitter endpoints, where each suspend call returns either a Failure
 * or the decoded SplitterRaw.
 */
package api.splitter

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.splitter.data.remote.SplitterRaw

interface SplitterApi {
    @PUT("/v1/splitter/{id}")
    suspend fun updateSplitter(@Path("id") id: String, @Body splitter: SplitterRaw): Either<Failure, SplitterRaw>

    @GET("/v1/splitter")
    suspend fun fetchSplitters(): Either<Failure, SplitterRaw>

    /**
     * Sends a PUT to the same path as updateSplitter, with the string map serialized as the
     * request body instead of a SplitterRaw.
     */
    @PUT("/v1/splitter/{id}")
    suspend fun fetchSplitter(@Path("id") id: String, @Body params : Map<String, String>): Either<Failure, SplitterRaw>
}
