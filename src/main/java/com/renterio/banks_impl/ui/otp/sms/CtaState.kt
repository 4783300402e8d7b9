/*
 * Lists three CtaState values, ENABLED, LOADING and DISABLED, carrying no data.
 */
package com.renterio.banks_impl.ui.otp.sms

internal enum class CtaState {
    ENABLED,
    LOADING,
    DISABLED
}
