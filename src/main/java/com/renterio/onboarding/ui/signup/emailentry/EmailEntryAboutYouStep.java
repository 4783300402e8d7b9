/*
 * Singleton EmailEntryStep printed as "AboutYou"; its private constructor makes INSTANCE the
 * object to use, and equality and hashing depend only on the class.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import org.jetbrains.annotations.NotNull;

public final class EmailEntryAboutYouStep implements EmailEntryStep {
  @NotNull
  public static final EmailEntryAboutYouStep INSTANCE = new EmailEntryAboutYouStep();
  private EmailEntryAboutYouStep() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof EmailEntryAboutYouStep);
  }
  @Override
  public int hashCode() {
    return -1999732556;
  }
  @Override
  @NotNull
  public String toString() {
    return "AboutYou";
  }
}
