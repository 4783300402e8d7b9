/*
 * Holds the added-pensions screen's view state, deriving every visibility flag, the title and the
 * button mode from the pension list and the loading flag when it is constructed.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2
import com.renterio.ui.button.PlumMaterialButton

data class AddedPensionsState(
    val pensions: List<PensionView>,
    val isLoading: Boolean = false
) {
    @StringRes
    val titleRes: Int = if (pensions.isEmpty()) {
        StringResourceIds2.sippOnBoardingPastPensions_addAPensionTitle
    } else {
        StringResourceIds2.sippOnBoardingPastPensions_addedPensionsTitle
    }
    /**
     * The flags come in two pairs that are never both on: the empty state with the add button, or
     * the list with the non-empty section.
     */
    val isEmptyStateVisible: Boolean = pensions.isEmpty()
    val isAddButtonVisible: Boolean = pensions.isEmpty()
    val isListVisible: Boolean = pensions.isNotEmpty()
    val isNonEmptyVisible: Boolean = pensions.isNotEmpty()
    /**
     * While loading, the call-to-action button is replaced with a centred loader.
     */
    val buttonState = if (isLoading) {
        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
    } else {
        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
    }

    /**
     * The derived fields are left out of the text, since they follow from these two.
     */
    override fun toString(): String = "State(pensions=$pensions, isLoading=$isLoading)"

    companion object
}
