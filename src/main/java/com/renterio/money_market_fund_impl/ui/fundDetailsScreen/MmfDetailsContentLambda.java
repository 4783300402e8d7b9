/*
 * Chooses between the fund details content and an error screen based on the observed state. It
 * obtains that state from B0.c_2.p with the view model's state field. When the state's error is
 * null, it renders FundDetailsContent with callbacks bound to the view model and an action for the
 * fragment. Otherwise it takes the error's try-again callback and passes it to ErrorScreen.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen;

import B0.m1_2;

import app.error.ErrorScreenKt;
import funddetails.FundDetailsScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MmfDetailsContentLambda implements Function2 {
   public final MmfDetailsFragment fragment;

   public MmfDetailsContentLambda(MmfDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.j_2 composer = (B0.j_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 11) == 2 && composer.i()) {
         composer.D();
      } else {
         MmfDetailsFragment fragment = this.fragment;
         // fragment.viewModel is a Kotlin Lazy, so getValue creates the view model on first use
         // and returns that same instance on later calls.
         m1_2 viewState = B0.c_2.p(((MmfDetailsViewModel) fragment.viewModel.getValue()).state, composer);
         if (((State) viewState.getValue()).error == null) {
            composer.v(-109412514);
            Lazy viewModel = fragment.viewModel;
            FundDetailsScreenKt.FundDetailsContent((State) viewState.getValue(), null, new MmfDetailsFragment$onCreateView$1$1$1$1((MmfDetailsViewModel) viewModel.getValue()), new MmfDetailsFragmentAction(fragment, 2), new MmfDetailsFragment$onCreateView$1$1$1$3((MmfDetailsViewModel) viewModel.getValue()), composer, 0, 2);
            composer.I();
         } else {
            composer.v(-109040297);
            Error error = ((State) viewState.getValue()).error;
            Function0 onTryAgainClicked;
            // The error is read again through a fresh getValue rather than reused from the branch
            // test, so it is checked for null once more before use.
            if (error != null) {
               onTryAgainClicked = error.getOnTryAgainClicked();
            } else {
               onTryAgainClicked = null;
            }

            // When the error has no try-again callback, this branch draws nothing at all instead
            // of showing ErrorScreen.
            if (onTryAgainClicked != null) {
               ErrorScreenKt.ErrorScreen(onTryAgainClicked, null, 0, null, null, 0, null, null, composer, 0, 254);
            }

            composer.I();
         }
      }

      return Unit.a;
   }
}
