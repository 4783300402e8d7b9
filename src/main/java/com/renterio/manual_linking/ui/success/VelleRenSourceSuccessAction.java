/*
 * Adapts a single-argument callback to the presenter's next-steps handlers. The index fixed at
 * construction decides whether the incoming value is handed on as NextSteps or as a Failure.
 */
package com.renterio.manual_linking.ui.success;

import com.renterio.core.Failure;
import com.renterio.manual_linking.domain.models.NextSteps;

import kotlin.jvm.functions.Function1;

public final class VelleRenSourceSuccessAction implements Function1 {
   public final int index;
   public final NextStepsPresenter presenter;

   public VelleRenSourceSuccessAction(NextStepsPresenter presenter, int index) {
      this.index = index;
      this.presenter = presenter;
   }

   // Index 0 handles loaded next steps, any other index handles a failure.
   @Override
   public final Object invoke(Object value) {
      switch (index) {
         case 0:
            // The cast throws ClassCastException when a value of another type reaches index 0, so
            // each index must be paired with its matching result type.
            return VelleRenSourceSuccessViewModel$presentNextSteps$1.handleNextSteps(presenter, (NextSteps) value);
         default:
            return VelleRenSourceSuccessViewModel$presentNextSteps$1.handleFailure(presenter, (Failure) value);
      }
   }
}
