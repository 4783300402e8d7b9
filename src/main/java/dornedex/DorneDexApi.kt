/*
 * Retrofit endpoints for the post-onboarding purpose: GET fetches it, possibly null, and POST
 * sends the selected purpose as body; both suspend and return Either with Failure.
 */
package dornedex

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dornedex.data.remote.raw.DorneDexPurposeRaw
import com.renterio.dornedex.data.remote.raw.SelectedPurposeRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DorneDexApi {

    @GET("/v1/post_onboarding/purpose")
    suspend fun fetchPurpose(): Either<Failure, DorneDexPurposeRaw?>

    @POST("/v1/post_onboarding/purpose")
    suspend fun submitPurpose(@Body purpose: SelectedPurposeRaw): Either<Failure, Unit>
}
