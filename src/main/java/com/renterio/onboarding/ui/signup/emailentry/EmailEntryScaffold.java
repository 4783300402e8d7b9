/*
 * Email-entry counterpart of the about-you scaffold: L3_2.a receives an EmailEntryStateContent for
 * the held fragment, wrapped by b_2.b under its own fixed key, and uses the same mask-11 skip
 * test.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import B0.j_2;
import J0.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EmailEntryScaffold implements Function2 {
  public final EmailEntryFragment fragment;
  public EmailEntryScaffold(EmailEntryFragment emailEntryFragment) {
    this.fragment = emailEntryFragment;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, -285785908, new EmailEntryStateContent(this.fragment)), composer, 1572864, 63);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
