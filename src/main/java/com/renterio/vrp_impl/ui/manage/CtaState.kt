/*
 * Enumerates the call-to-action states: enabled, loading, disabled or hidden.
 */
package com.renterio.vrp_impl.ui.manage

enum class CtaState {
    ENABLED, LOADING, DISABLED, HIDDEN
}
