/*
 * Two-valued status saying whether fingerprint is enabled or disabled.
 */
package com.renterio.app.features.login.view.models

enum class FingerprintEnabledViewStatus {
    FINGERPRINT_ENABLED,
    FINGERPRINT_DISABLED
}
