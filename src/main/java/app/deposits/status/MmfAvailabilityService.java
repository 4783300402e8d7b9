package app.deposits.status;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Reports money market fund operational availability as either a Failure or a status value.
 */
public interface MmfAvailabilityService {

    Object status(@NotNull Continuation<? super Either<? extends Failure, ? extends MmfOperationalAvailabilityStatus>> continuation);
}
