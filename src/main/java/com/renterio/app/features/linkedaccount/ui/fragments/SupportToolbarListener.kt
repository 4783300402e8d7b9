/*
 * Opens the help sheet when the toolbar's right-side control is clicked, using the toolbar's own
 * context.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import com.renterio.support.view.HelpSheetLauncher
import com.renterio.ui.view.appbar.PlumToolbar

class SupportToolbarListener(
    private val toolbar: PlumToolbar
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        HelpSheetLauncher.show(toolbar.context)
    }
}
