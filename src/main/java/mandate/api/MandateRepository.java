/*
 * Contract for mandate operations written as Kotlin suspend functions. Each method that takes a
 * Continuation returns either its result or the coroutine suspension marker, and the result is an
 * Either holding a Failure or the value. Cancel, create, fetch-details and preview follow this
 * shape, while saveLimits alone is a plain synchronous call with no result.
 */
package mandate.api;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.vrp_impl.domain.model.CreatedMandate;
import com.renterio.vrp_impl.domain.model.MandateDetails;
import com.renterio.vrp_impl.domain.model.MandateToCreate;
import com.renterio.vrp_impl.domain.model.PreviewMandate;
import com.renterio.vrp_impl.domain.model.UserSelectedLimits;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface MandateRepository {
    public Object cancelMandate(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    public Object createMandate(@NotNull MandateToCreate mandateToCreate, @NotNull Continuation<? super Either<? extends Failure, CreatedMandate>> continuation);

    public Object fetchMandateDetails(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, MandateDetails>> continuation);

    public Object previewMandate(@NotNull Continuation<? super Either<? extends Failure, PreviewMandate>> continuation);

    public void saveLimits(UserSelectedLimits userSelectedLimits);
}
