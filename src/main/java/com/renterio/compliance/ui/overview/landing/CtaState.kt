/*
 * Four display states for a call-to-action button.
 */
package com.renterio.compliance.ui.overview.landing

enum class CtaState {
    ENABLED,
    HIDDEN,
    LOADING,
    DISABLED,
}
