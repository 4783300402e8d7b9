package app.deposits.status;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.recurring_deposits.domain.models.SolsaTia;

import org.jetbrains.annotations.NotNull;

/**
 * Reports a recurring order's status as either a Failure or a SolsaTia.Status.
 */
public interface SolsaTiaStatusService {

    Object status(@NotNull Continuation<? super Either<? extends Failure, ? extends SolsaTia.Status>> continuation);
}
