/*
 * Memberless marker type that each singleton step class here implements.
 */
package com.renterio.onboarding.ui.signup.emailentry;

public interface EmailEntryStep {
}
