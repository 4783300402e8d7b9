/*
 * Single-argument callback that routes a result, together with the presenter, to one of four
 * static handlers chosen by the index fixed at construction. The handlers form two pairs, each a
 * success type plus a Failure. One pair covers fetching the user's investment and the other covers
 * starting onboarding.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen;

import com.renterio.core.Failure;
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase;
import com.renterio.money_market_fund.domain.models.MmfUserInvestment;

import kotlin.jvm.functions.Function1;

public final class MmfExplainerViewModelAction implements Function1 {
   public final int index;
   public final MmfExplainerPresenter presenter;

   public MmfExplainerViewModelAction(MmfExplainerPresenter presenter, int index) {
      this.index = index;
      this.presenter = presenter;
   }

   // Indices 0 and 1 handle the investment fetch, 2 and above handle onboarding.
   @Override
   public final Object invoke(Object value) {
      switch (index) {
         case 0:
            return MmfExplainerViewModel$fetchMmfUserInvestment$1.handleInvestment(presenter, (MmfUserInvestment) value);
         case 1:
            return MmfExplainerViewModel$fetchMmfUserInvestment$1.handleFailure(presenter, (Failure) value);
         case 2:
            return MmfExplainerViewModel$startOnBoarding$2.handleResponse(presenter, (InitiateOnBoardingUseCase.Response) value);
         default:
            // Every index above 2 lands here, so the value must be a Failure or the cast throws
            // ClassCastException.
            return MmfExplainerViewModel$startOnBoarding$2.handleFailure(presenter, (Failure) value);
      }
   }
}
