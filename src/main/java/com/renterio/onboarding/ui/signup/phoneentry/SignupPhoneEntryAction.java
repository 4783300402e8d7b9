/*
 * Memberless type that BackAction and HelpAction implement as singletons.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

public interface SignupPhoneEntryAction {
}
