package checklist

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.quasarex.data.remote.response.TrackerProgressRaw
import retrofit2.http.GET

/** The subscription checklist's progress: its plan, steps done and to do, and its disclaimer. */
internal interface ChecklistApi {

    @GET("v1/subscription_checklist/progress_tracker")
    suspend fun getTrackerProgress(): Either<Failure, TrackerProgressRaw>
}
