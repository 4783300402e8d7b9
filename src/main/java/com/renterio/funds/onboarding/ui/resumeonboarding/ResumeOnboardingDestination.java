/*
 * Marker interface declaring no members, so implementers share nothing but the type.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding;

public interface ResumeOnboardingDestination {
}
