package domain.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.savers.domain.models.brain_data.BrainData;
import com.renterio.savers_impl.data.AutomationSummaryRepositoryImpl$getAutomationSummary$$inlined$filterNot$1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Results arrive as an Either holding a Failure or the value. refreshAutomationSummary reports
 * success only as Unit.
 */
public interface AutomationSummaryRepository {
    Object getAutomationSummary(@NotNull Continuation<? super Either<? extends Failure, BrainData>> continuation);

    @NotNull
    AutomationSummaryRepositoryImpl$getAutomationSummary$$inlined$filterNot$1 observeAutomationSummary();

    Object refreshAutomationSummary(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
