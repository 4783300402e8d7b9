/*
 * Holds two callbacks for the linked account type screen. One fills the title and subtitle from
 * the isPrimary flag, and the other turns screen actions into navigation. Both act directly on the
 * fragment they are given, either setting its text views or asking its NavController to navigate
 * up.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountTypeActions
import app.resources2.StringResourceIds2

/** Shows the title and subtitle for a main or an additional account. */
internal class LinkedAccountTypeTitleObserver(private val fragment: LinkedAccountTypeFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isPrimary: Boolean?) {
        // The flag is force-unwrapped, so a null value throws NullPointerException before any text
        // is set.
        when (isPrimary!!) {
            true -> {
                fragment.title.setText(StringResourceIds2.mainAccountKey)
                fragment.subtitle.setText(StringResourceIds2.mainAccountSubtitleKey)
            }
            false -> {
                fragment.title.setText(StringResourceIds2.additionalAccountKey)
                fragment.subtitle.setText(StringResourceIds2.additionalAccountSubtitleKey)
            }
        }
    }
}

internal class LinkedAccountTypeFragmentHandler(private val fragment: LinkedAccountTypeFragment) :
    (LinkedAccountTypeActions) -> Unit {
    override fun invoke(action: LinkedAccountTypeActions) {
        when (action) {
            LinkedAccountTypeActions.GO_BACK -> fragment.findNavController().navigateUp()
        }
    }
}
