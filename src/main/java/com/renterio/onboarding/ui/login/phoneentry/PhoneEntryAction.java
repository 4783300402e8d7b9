/*
 * Marker interface with no members, implemented by the singleton phone entry actions.
 */
package com.renterio.onboarding.ui.login.phoneentry;

public interface PhoneEntryAction {
}
