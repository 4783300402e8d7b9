/*
 * The singleton PinValidationEvent objects implement this empty marker type.
 */
package com.renterio.onboarding.ui.login.pinvalidation;

public interface PinValidationEvent {
}
