/*
 * Singleton EmailEntryStep with no data; any AboutYouSummaryStep equals INSTANCE, hashCode returns
 * one constant, and toString gives "AboutYouSummary" without the Step suffix.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import org.jetbrains.annotations.NotNull;

public final class AboutYouSummaryStep implements EmailEntryStep {
  @NotNull
  public static final AboutYouSummaryStep INSTANCE = new AboutYouSummaryStep();
  private AboutYouSummaryStep() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof AboutYouSummaryStep);
  }
  @Override
  public int hashCode() {
    return 682904658;
  }
  @Override
  @NotNull
  public String toString() {
    return "AboutYouSummary";
  }
}
