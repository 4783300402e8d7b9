/*
 * Lists the three states a CtaState can take: enabled, disabled or loading.
 */
package com.renterio.investments.order.common.ui.models

enum class CtaState {
    ENABLED, DISABLED, LOADING
}
