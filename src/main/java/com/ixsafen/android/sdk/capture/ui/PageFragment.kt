package com.ixsafen.android.sdk.capture.ui

import androidx.appcompat.widget.Toolbar
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.utils.findBackButtonInToolbar
import com.ixsafen.android.sdk.capture.utils.setDefaultAccessibilityFocus

/**
 * Page fragment shown under the activity's toolbar; the toolbar's back button gets the default accessibility focus
 */
abstract class PageFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()

        // The host activity's layout must contain R.id.toolbar.
        val toolbar: Toolbar = requireActivity().findViewById(R.id.toolbar)
        // If the toolbar has no back button, no focus is set.
        findBackButtonInToolbar(toolbar)?.setDefaultAccessibilityFocus()
    }
}
