/*
 * Shared content lambda, also held by AboutYouSummarySlots.helpIconContent, that loads
 * DrawableRes.ic_help through n1.d_2.a and hands it to M_2.a with the remaining optional arguments
 * null or 0.0f.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components;

import B0.j_2;
import b0.M_2;
import app.resources.DrawableRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpIconContent implements Function2 {
  public static final HelpIconContent INSTANCE = new HelpIconContent();
  public HelpIconContent() {
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      M_2.a(n1.d_2.a(composer, DrawableRes.ic_help), null, null, null, null, 0.0f, null, composer, 56, 124);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
