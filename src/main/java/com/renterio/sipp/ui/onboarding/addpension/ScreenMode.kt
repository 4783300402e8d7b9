/*
 * Tells whether the add-pension screen is adding or editing a provider, and picks the matching
 * toolbar title string resource for each mode.
 */
package com.renterio.sipp.ui.onboarding.addpension

import app.resources2.AppStrings

enum class ScreenMode {
    NEW,
    EDIT;

    val isModeNew: Boolean
        get() = this == NEW

    val isModeEdit: Boolean
        get() = this == EDIT

    val toolbarTitleRes: Int
        get() = when (this) {
            NEW -> AppStrings.sippOnBoardingAddAPension_addAPensionProviderTitle
            EDIT -> AppStrings.sippOnBoardingAddAPension_editPensionProviderTitle
        }
}
