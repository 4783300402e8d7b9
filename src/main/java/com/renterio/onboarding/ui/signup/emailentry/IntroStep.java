/*
 * Singleton EmailEntryStep printed as "Intro"; equals checks only the class, and hashCode returns
 * a fixed constant that agrees with it.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import org.jetbrains.annotations.NotNull;

public final class IntroStep implements EmailEntryStep {
  @NotNull
  public static final IntroStep INSTANCE = new IntroStep();
  private IntroStep() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof IntroStep);
  }
  @Override
  public int hashCode() {
    return 470901322;
  }
  @Override
  @NotNull
  public String toString() {
    return "Intro";
  }
}
