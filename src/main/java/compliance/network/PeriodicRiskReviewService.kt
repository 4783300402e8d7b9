package compliance.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.renterio.compliance.data.remote.raw.overview.RiskReviewResponseRaw
import com.renterio.compliance.data.remote.raw.overview.UpdateRiskReviewRaw
import com.renterio.compliance.data.remote.raw.tile.HomeRiskReviewTileResponseRaw
import com.renterio.core.Either
import com.renterio.core.Failure

internal interface PeriodicRiskReviewService {

    @GET("/v1/periodic_risk_review/tile")
    suspend fun getHomeRiskReviewTile(): Either<Failure, HomeRiskReviewTileResponseRaw>

    /**
     * Takes no body; all input comes from the server side.
     */
    @POST("/v1/periodic_risk_review")
    suspend fun createRiskReview(): Either<Failure, RiskReviewResponseRaw>

    /**
     * Task answers use a separate endpoint but return the same RiskReviewResponseRaw shape as
     * creation.
     */
    @POST("/v1/periodic_risk_review/tasks")
    suspend fun submitRiskReviewTasks(@Body reviewData: UpdateRiskReviewRaw): Either<Failure, RiskReviewResponseRaw>
}
