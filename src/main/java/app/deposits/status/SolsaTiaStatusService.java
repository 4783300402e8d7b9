package app.deposits.status;

import Cu.a_2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.recurring_deposits.domain.models.SolsaTia;

import org.jetbrains.annotations.NotNull;

/**
 * Reports a recurring order's status as either a Failure or a SolsaTia.Status.
 */
public interface SolsaTiaStatusService {

    Object status(@NotNull a_2<? super Either<? extends Failure, ? extends SolsaTia.Status>> continuation);
}
