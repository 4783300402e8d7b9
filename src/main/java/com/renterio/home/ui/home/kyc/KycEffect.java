/*
 * Marker type for one-off KYC effects; it declares no members.
 */
package com.renterio.home.ui.home.kyc;

public interface KycEffect {
}
