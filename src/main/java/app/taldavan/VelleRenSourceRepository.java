/*
 * Declares the data operations for linking a funding source: loading content, loading next steps,
 * and linking given details. Each takes a coroutine Continuation and returns Object, so a call
 * either returns its Either result at once or suspends. The Either holds either a Failure or the
 * value.
 */
package app.taldavan;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.manual_linking.domain.models.VelleRenSourceContent;
import com.renterio.manual_linking.domain.models.VelleRenSourceDetails;
import com.renterio.manual_linking.domain.models.VelleRenSourceLinkResult;
import com.renterio.manual_linking.domain.models.NextSteps;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface VelleRenSourceRepository {
   Object getContent(@NotNull Continuation<? super Either<? extends Failure, VelleRenSourceContent>> continuation);

   Object getNextSteps(@NotNull Continuation<? super Either<? extends Failure, NextSteps>> continuation);

   /**
    * details must not be null. The wildcard result allows any VelleRenSourceLinkResult
    * subtype.
    */
   Object linkFundingSource(@NotNull VelleRenSourceDetails details,
           @NotNull Continuation<? super Either<? extends Failure, ? extends VelleRenSourceLinkResult>> continuation);
}
