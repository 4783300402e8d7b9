/*
 * Declares the paged pocket feed endpoint for one account; when page or perPage is null, Retrofit
 * leaves that query parameter out.
 */
package pockets.feed

import retrofit2.http.GET
import retrofit2.http.Query

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.pockets.data.raw.PocketFeedsRaw

interface PocketFeedApi {
    @GET("/v4/feed")
    suspend fun getFeed(
        @Query("account_id") accountID: String,
        @Query("current_page") page: Int?,
        @Query("per_page") perPage: Int?,
    ): Either<Failure, PocketFeedsRaw>
}
