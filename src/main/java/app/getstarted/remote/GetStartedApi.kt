/*
 * Declares the get-started endpoints as Retrofit suspend calls: read the progress tracker, fetch
 * one step by name, and mark a step complete, each giving Either a Failure or the parsed result.
 */
package app.getstarted.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.getstarted.data.remote.response.GetStartedProgressTrackerRaw
import com.renterio.getstarted.data.remote.response.GetStartedStepRaw
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GetStartedApi {

    @GET("v1/get_started/progress_tracker")
    suspend fun getProgressTracker(): Either<Failure, GetStartedProgressTrackerRaw>

    @GET("v1/get_started/steps/{step_name}")
    suspend fun getStep(
        @Path("step_name") stepName: String,
    ): Either<Failure, GetStartedStepRaw>

    /**
     * Success carries no body, only Unit.
     */
    @POST("v1/get_started/steps/{step_name}/complete")
    suspend fun completeStep(
        @Path("step_name") stepName: String,
    ): Either<Failure, Unit>
}
