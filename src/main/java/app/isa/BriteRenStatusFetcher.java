package app.isa;

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface BriteRenStatusFetcher {
    /**
     * Takes a continuation, so callers resume with either a Failure or the operational
     * availability status.
     */
    Object fetchStatus(@NotNull Continuation<? super Flow<? extends Either<? extends Failure, ? extends BriteRenOperationalAvailabilityStatus>>> continuation);
}
