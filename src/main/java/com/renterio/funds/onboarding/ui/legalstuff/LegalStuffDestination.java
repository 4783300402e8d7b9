/*
 * Marker interface with no members; HelpDestination implements it.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

public interface LegalStuffDestination {
}
