package app.deposits.status;

import Cu.a_2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Reports money market fund operational availability as either a Failure or a status value.
 */
public interface MmfAvailabilityService {

    Object status(@NotNull a_2<? super Either<? extends Failure, ? extends MmfOperationalAvailabilityStatus>> continuation);
}
