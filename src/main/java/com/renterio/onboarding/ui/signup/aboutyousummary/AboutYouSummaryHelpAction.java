/*
 * A data-less singleton AboutYouSummaryAction; equals accepts any instance of this class and
 * hashCode is fixed.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary;

import org.jetbrains.annotations.NotNull;

public final class AboutYouSummaryHelpAction implements AboutYouSummaryAction {
  @NotNull
  public static final AboutYouSummaryHelpAction INSTANCE = new AboutYouSummaryHelpAction();
  private AboutYouSummaryHelpAction() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof AboutYouSummaryHelpAction);
  }
  @Override
  public int hashCode() {
    return 1906535607;
  }
  @Override
  @NotNull
  public String toString() {
    // Prints as "Help", the same text as HelpEvent, so toString output alone cannot tell the two
    // apart.
    return "Help";
  }
}
