/*
 * Single-argument callback that forwards a result, along with the view model, to a static handler
 * chosen by the index fixed at construction. The value is treated as an investment or its Failure
 * from the fetch, or as a Failure from onboarding.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen;

import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfUserInvestment;

import kotlin.jvm.functions.Function1;

public final class MmfDetailsViewModelAction implements Function1 {
   public final int index;
   public final MmfDetailsViewModel viewModel;

   public MmfDetailsViewModelAction(MmfDetailsViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   // Indices 0 and 1 handle the investment fetch, 2 and above an onboarding failure.
   @Override
   public final Object invoke(Object value) {
      switch (index) {
         case 0:
            return MmfDetailsViewModel$fetchMmfUserInvestment$1.handleInvestment(viewModel, (MmfUserInvestment) value);
         case 1:
            return MmfDetailsViewModel$fetchMmfUserInvestment$1.handleFailure(viewModel, (Failure) value);
         default:
            // No onboarding success case exists here, so every index from 2 up must receive a
            // Failure or the cast throws.
            return MmfDetailsViewModel$startOnBoarding$2.handleFailure(viewModel, (Failure) value);
      }
   }
}
