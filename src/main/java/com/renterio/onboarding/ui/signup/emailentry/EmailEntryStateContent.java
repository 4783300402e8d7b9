/*
 * Collects the view model's uiState through b_2.a and passes the current EmailEntryState to
 * EmailEntryScreenKt.EmailEntryScreen, along with a callback object built from the same view
 * model. The view model is fetched from fragment.viewModel on each pass, not stored.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import B0.j_2;
import Q2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailEntryStateContent implements Function2 {
  public final EmailEntryFragment fragment;
  public EmailEntryStateContent(EmailEntryFragment emailEntryFragment) {
    this.fragment = emailEntryFragment;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      EmailEntryScreenKt.EmailEntryScreen((EmailEntryState) b_2.a(((EmailEntryViewModel) this.fragment.viewModel.getValue()).uiState, composer).getValue(), new EmailEntryFragment$onCreateView$1$1$1$1$1((EmailEntryViewModel) this.fragment.viewModel.getValue()), composer, 0);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
