/*
 * Memberless marker type implemented by the singleton AboutYouSummaryHelpAction.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary;

public interface AboutYouSummaryAction {
}
