/*
 * The two phone verification flows; analytics events are chosen by them.
 */
package com.renterio.compliance.ui.phoneVerification

enum class PhoneVerificationFlowFeature {
    CARD,
    CRYPTO
}
