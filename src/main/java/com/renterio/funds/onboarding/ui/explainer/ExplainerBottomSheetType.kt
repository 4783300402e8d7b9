/*
 * Selects which sheet ExplainerBottomSheet shows; the when there covers both values.
 */
package com.renterio.funds.onboarding.ui.explainer

enum class ExplainerBottomSheetType {
    INTEREST_CALCULATION,
    WITHDRAWAL_TIME_INFO
}
