/*
 * Bundles the splitter's rows and remaining percentage, and derives the button's loading view and
 * colour from them. Both are computed once at construction, so changing them needs a copy with new
 * values.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import app.resources.ColorResources
import com.renterio.ui.button.PlumMaterialButton

data class BeneficiarySplitterState(
    val beneficiaries: List<BeneficiarySplitterRowView>,
    val remainingPercentage: Int,
    val isLoading: Boolean = false
) {
    val buttonState = when {
        isLoading -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
        else -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
    }
    /**
     * Only exactly 0 remaining gets the success colour. For example, 1 and -1 both show grey.
     */
    val buttonColor = if (remainingPercentage == 0) {
        ColorResources.success_mid
    } else {
        ColorResources.grey_dark
    }
}
