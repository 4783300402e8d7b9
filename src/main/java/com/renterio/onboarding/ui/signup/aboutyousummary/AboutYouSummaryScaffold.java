/*
 * Renders the about-you summary content inside L3_2.a, passing b_2.b an
 * AboutYouSummaryStateContent for the held fragment to produce the content argument.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary;

import B0.j_2;
import J0.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AboutYouSummaryScaffold implements Function2 {
  public final AboutYouSummaryFragment fragment;
  public AboutYouSummaryScaffold(AboutYouSummaryFragment aboutYouSummaryFragment) {
    this.fragment = aboutYouSummaryFragment;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    // Goes to composer.D() only when the flags masked by 11 equal 2 and composer.i() is true;
    // flags 6 give 6 & 11 = 2, while flags 3 give 3 and render.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, 1953750652, new AboutYouSummaryStateContent(this.fragment)), composer, 1572864, 63);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
