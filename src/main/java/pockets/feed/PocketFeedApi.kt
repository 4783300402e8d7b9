package pockets.feed

import Ox.f_2
import Ox.t_2

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.pockets.data.raw.PocketFeedsRaw

interface PocketFeedApi {
    /**
     * accountID is required, while page and perPage are nullable.
     */
    @f_2("/v4/feed")
    suspend fun getFeed(
        @t_2("account_id") accountID: String,
        @t_2("current_page") page: Int?,
        @t_2("per_page") perPage: Int?,
    ): Either<Failure, PocketFeedsRaw>
}
