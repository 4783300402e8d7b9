package checklist

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.quasarex.domain.model.TrackerProgress

/**
 * The subscription checklist's progress, as the tracker's view model loads it
 * (`com.renterio.quasarex.data.repository.QuasaRexRepositoryImpl` gives it from [ChecklistApi]).
 */
interface LoadTrackerProgressUseCase {
    suspend fun getTrackerProgress(): Either<Failure, TrackerProgress>
}
