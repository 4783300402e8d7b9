package com.renterio.onboarding.ui.signup.aboutyousummary.components;

import J0.a_2;
import org.jetbrains.annotations.NotNull;

public final class AboutYouSummarySlots {
  @NotNull
  public static final AboutYouSummarySlots INSTANCE = new AboutYouSummarySlots();
  /**
   * Built once at class load and shared. Every reader gets this same a_2 wrapping
   * HelpIconContent.INSTANCE.
   */
  @NotNull
  public static final a_2 helpIconContent = new a_2(-628854044, false, HelpIconContent.INSTANCE);

  static {
    // The title slot is built but not kept in a field.
    new a_2(-1135376294, false, TitleContent.INSTANCE);
  }

  public AboutYouSummarySlots() {
  }
}
