package education.segments

import Ox.f_2
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.education.data.entity.UserSegmentRaw

/**
 * The result is an Either, so callers handle Failure as a value.
 */
internal interface MediaSegmentApi {
    @f_2("v1/media_segment")
    suspend fun fetchMediaSegment(): Either<Failure, UserSegmentRaw>
}
