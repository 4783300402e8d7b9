/*
 * Acts as one fragment's toolbar right-button handler and its check box listener: a right tap
 * opens the help sheet from the binding's context, and each check change is passed straight to the
 * view model.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.checkboxfield.PlumCheckBoxView

internal class SupportToolbarListener(private val fragment: TermsAndConditionsFragment) :
    PlumToolbar.RightClickListener, PlumCheckBoxView.OnCheckChangedListener {
    override fun onRightClick() {
        HelpSheetLauncher.show(ContextUtils.bindingContext(fragment.binding))
    }

    /** The terms ticked or unticked on the screen's check box. */
    override fun onChecked(checked: Boolean) = fragment.viewModel.onChecked(checked)
}
