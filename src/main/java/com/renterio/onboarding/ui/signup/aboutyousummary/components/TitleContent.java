/*
 * Singleton content lambda that resolves the onboardingAboutYouSummary_title string through
 * n1.e_2.e and renders it with TitleWithHelp, passing 0.0f and a PreviewDataProvider(3) from the
 * enablenotifications package.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components;

import B0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resources2.StringResourceIds2;

public final class TitleContent implements Function2 {
  public static final TitleContent INSTANCE = new TitleContent();
  public TitleContent() {
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      TitleWithHelpKt.TitleWithHelp(n1.e_2.e(composer, StringResourceIds2.onboardingAboutYouSummary_title), 0.0f, new com.renterio.onboarding.ui.enablenotifications.PreviewDataProvider(3), composer, 432);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
