/*
 * Declares automation-summary access. It has two suspend functions, following Kotlin's trailing
 * Continuation convention: a one-shot BrainData fetch and a refresh that yields Unit or a Failure.
 * A Flow carries the AutomationSummary, or a Failure, over time.
 */
package domain.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.savers.domain.models.AutomationSummary;
import com.renterio.savers.domain.models.brain_data.BrainData;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface AutomationSummaryRepository {
    Object getAutomationSummary(@NotNull Continuation<? super Either<? extends Failure, BrainData>> continuation);

    @NotNull
    Flow<Either<Failure, AutomationSummary>> observeAutomationSummary();

    Object refreshAutomationSummary(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
