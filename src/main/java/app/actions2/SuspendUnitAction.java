package app.actions2;

import Cu.a_2;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Action whose only result is either a Failure or Unit.
 */
public interface SuspendUnitAction {
    Object run(@NotNull a_2<? super Either<? extends Failure, Unit>> continuation);
}
