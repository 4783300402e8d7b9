/*
 * A two-state value for whether biometric unlock is enabled or disabled.
 */
package com.renterio.onboarding.ui.enablebiometrics

enum class BiometricsStatus {
    ENABLED,
    DISABLED
}
