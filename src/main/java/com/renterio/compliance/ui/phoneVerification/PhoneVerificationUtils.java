/*
 * Final class with no declared members, so it provides no behaviour.
 */
package com.renterio.compliance.ui.phoneVerification;

public final class PhoneVerificationUtils {
}
