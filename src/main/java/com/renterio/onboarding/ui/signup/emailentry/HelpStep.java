/*
 * Singleton EmailEntryStep that prints as "Help", the same string as HelpEvent and
 * AboutYouSummaryHelpAction, though it compares equal to neither.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import org.jetbrains.annotations.NotNull;

public final class HelpStep implements EmailEntryStep {
  @NotNull
  public static final HelpStep INSTANCE = new HelpStep();
  private HelpStep() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof HelpStep);
  }
  @Override
  public int hashCode() {
    return -677584989;
  }
  @Override
  @NotNull
  public String toString() {
    return "Help";
  }
}
