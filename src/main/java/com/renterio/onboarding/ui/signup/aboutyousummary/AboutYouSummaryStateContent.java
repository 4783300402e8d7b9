/*
 * Reads the view model's state through b_2.a and passes its current AboutYouSummaryState to
 * AboutYouSummaryScreen, with a callback object built from the same view model.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary;

import B0.j_2;
import Q2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutYouSummaryStateContent implements Function2 {
  public final AboutYouSummaryFragment fragment;
  public AboutYouSummaryStateContent(AboutYouSummaryFragment aboutYouSummaryFragment) {
    this.fragment = aboutYouSummaryFragment;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      // The view model is fetched from the fragment on each invocation rather than at
      // construction.
      AboutYouSummaryScreenKt.AboutYouSummaryScreen((AboutYouSummaryState) b_2.a(((AboutYouSummaryViewModel) this.fragment.viewModel.getValue()).state, composer).getValue(), new AboutYouSummaryFragment$onCreateView$1$1$1$1$1((AboutYouSummaryViewModel) this.fragment.viewModel.getValue()), composer, 8);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
