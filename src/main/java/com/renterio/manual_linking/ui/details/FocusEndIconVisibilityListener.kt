/*
 * Refreshes the end icon of the bank, first name or last name layout whenever focus on that field
 * changes.
 */
package com.renterio.manual_linking.ui.details

import android.view.View
import app.jalnovia.VelleRenSourceDetailsBinding

class FocusEndIconVisibilityListener(
    val binding: VelleRenSourceDetailsBinding,
    val index: Int,
) : View.OnFocusChangeListener {
    // index selects which input field gets its end icon toggled
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        // hasFocus is ignored, so the icon shows whenever the text is non-blank. Null text hides
        // it, and any index other than 0 or 1 targets last name.
        when (index) {
            0 -> binding.bankLayout.isEndIconVisible =
                !binding.bankEdit.text.isNullOrBlank()
            1 -> binding.firstNameLayout.isEndIconVisible =
                !binding.firstNameEdit.text.isNullOrBlank()
            else -> binding.lastNameLayout.isEndIconVisible =
                !binding.lastNameEdit.text.isNullOrBlank()
        }
    }
}
