package app.isa;

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

public interface BriteRenStatusFetcher {
    /**
     * Takes a continuation, so callers resume with either a Failure or the operational
     * availability status.
     */
    Object fetchStatus(@NotNull Cu.a_2<? super f_2<? extends Either<? extends Failure, ? extends BriteRenOperationalAvailabilityStatus>>> continuation);
}
