/*
 * Combines two plain calls that read and store TaskSaveData without a Continuation with three
 * suspending queries. Each query returns an Either of Failure or a risk review status or state.
 */
package app.compliance.data;

import com.renterio.compliance.domain.models.overview.RiskReviewStatus;
import com.renterio.compliance.domain.models.overview.TaskSaveData;
import com.renterio.compliance.domain.models.tile.RiskReviewState;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface RiskReviewRepository {

    /**
     * Marked NotNull, so no saved tasks means an empty list, not null.
     */
    @NotNull
    List<TaskSaveData> getSavedTasks();

    void saveTask(@NotNull TaskSaveData task);

    Object getRiskReviewStatus(@NotNull Continuation<? super Either<? extends Failure, RiskReviewStatus>> $completion);

    Object getRiskReviewState(@NotNull Continuation<? super Either<? extends Failure, RiskReviewState>> $completion);

    Object refreshRiskReviewStatus(@NotNull Continuation<? super Either<? extends Failure, RiskReviewStatus>> $completion);
}
