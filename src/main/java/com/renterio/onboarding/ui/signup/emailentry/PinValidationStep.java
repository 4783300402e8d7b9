/*
 * Singleton EmailEntryStep printed as "PinValidation" that holds no state, so its one INSTANCE can
 * be shared and compared with equals or identity.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import org.jetbrains.annotations.NotNull;

public final class PinValidationStep implements EmailEntryStep {
  @NotNull
  public static final PinValidationStep INSTANCE = new PinValidationStep();
  private PinValidationStep() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof PinValidationStep);
  }
  @Override
  public int hashCode() {
    return -856629812;
  }
  @Override
  @NotNull
  public String toString() {
    return "PinValidation";
  }
}
