/*
 * Reads a fragment result bundle holding a selection flag and an optional Nationality, and passes
 * both to the view model's onNationalityResult.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import android.os.Bundle
import com.renterio.nationalities.domain.model.Nationality

class NationalityResultListener(val f: TaxResidencyFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val isSelected = result.getSerializable("nationality_selected") as? Boolean
        val nationality = result.getSerializable("nationality") as? Nationality
        // A missing or non-Boolean flag drops the result; a null nationality is still forwarded.
        if (isSelected != null) {
            f.viewModel.onNationalityResult(isSelected, nationality)
        }
    }
}
