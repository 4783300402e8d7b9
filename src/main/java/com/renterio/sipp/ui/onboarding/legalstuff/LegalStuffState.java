/*
 * Marker interface with no members, implemented by the option A and B singletons.
 */
package com.renterio.sipp.ui.onboarding.legalstuff;

public interface LegalStuffState {
}
