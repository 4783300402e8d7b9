/*
 * Retrofit endpoint that fetches the user's media segment, returning either a Failure or the raw
 * segment.
 */
package education.segments

import retrofit2.http.GET
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.education.data.entity.UserSegmentRaw

interface MediaSegmentApi {
    @GET("v1/media_segment")
    suspend fun fetchMediaSegment(): Either<Failure, UserSegmentRaw>
}
