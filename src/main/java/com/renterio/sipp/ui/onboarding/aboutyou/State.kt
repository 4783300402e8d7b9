/*
 * Immutable screen state whose derived properties are computed from the constructor values.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import app.resources.AttrResources
import com.renterio.sipp.domain.models.Beneficiary
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.ui.button.PlumMaterialButton
import theme.ThemeAttrs

data class State(
    val userDetail: UserDetailView,
    val nationalInsuranceNumber: String = "",
    val employmentStatus: EmploymentTypeView? = EmploymentTypeView.EMPLOYED,
    val beneficiaries: List<Beneficiary> = emptyList(),
    val isLoading: Boolean = false
) {

    data class UserDetailView(
        val title: TitleOption? = null,
        val firstName: String,
        val lastName: String,
    ) {
        /**
         * A missing title switches the text to the theme's primary color.
         */
        val textColor: Int =
            if (title != null) {
                AttrResources.textDefault
            } else {
                ThemeAttrs.colorPrimary
            }
    }

    /**
     * The cap is 20: 19 beneficiaries allow another, 20 do not.
     */
    val canAddBeneficiary: Boolean = beneficiaries.size < 20
    // :- Button State
    val buttonState = if (isLoading) {
        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
    } else {
        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
    }

    /**
     * Body properties are excluded from equals and copy, and are recomputed each time copy builds
     * a new State.
     */
    val textColor =
        if (employmentStatus != null) {
            AttrResources.textDefault
        } else {
            ThemeAttrs.colorPrimary
        }
}
