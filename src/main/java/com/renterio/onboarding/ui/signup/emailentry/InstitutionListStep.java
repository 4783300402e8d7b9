/*
 * Singleton EmailEntryStep that toString names "InstitutionList"; because its constructor is
 * private, callers use INSTANCE, and any instance of the class equals it.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import org.jetbrains.annotations.NotNull;

public final class InstitutionListStep implements EmailEntryStep {
  @NotNull
  public static final InstitutionListStep INSTANCE = new InstitutionListStep();
  private InstitutionListStep() {
  }
  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof InstitutionListStep);
  }
  @Override
  public int hashCode() {
    return 830434516;
  }
  @Override
  @NotNull
  public String toString() {
    return "InstitutionList";
  }
}
