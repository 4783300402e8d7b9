package api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.spend.data.remote.raw.spendTracker.SpendTrackerCategorySummaryRaw
import com.renterio.spend.data.remote.raw.spendTracker.SpendTrackerOverviewRaw
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The spend tracker endpoints SpendTrackerRepositoryImpl calls: the month's spending by category
 * and one category's transactions. A null month or year leaves the query out (the current month).
 */
interface SpendTrackerApi {
    @GET("/v1/spend_tracker/overview")
    suspend fun getOverview(
        @Query("month") month: Int?,
        @Query("year") year: Int?
    ): Either<Failure, SpendTrackerOverviewRaw>

    @GET("/v1/spend_tracker/categories/{category}")
    suspend fun getCategoryDetails(
        @Path("category") category: String,
        @Query("month") month: Int?,
        @Query("year") year: Int?
    ): Either<Failure, SpendTrackerCategorySummaryRaw>
}
