/*
 * An immutable snapshot of the add-pension form, held in AddPensionViewModel's _state and read by
 * buildPensionDetail.
 */
package com.renterio.sipp.ui.onboarding.addpension

import com.renterio.utilities.Amount

data class State constructor(
    val pensionProviderRow: PensionProviderRowState,
    val policyNumber: String,
    val pensionValue: Amount,
    val screenMode: ScreenMode
) {
    companion object
}
