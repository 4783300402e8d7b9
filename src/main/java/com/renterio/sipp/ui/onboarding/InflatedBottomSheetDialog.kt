package com.renterio.sipp.ui.onboarding

import android.content.Context
import app.binding.onboarding.RetirementAgeSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * [BottomSheetDialog] whose content is inflated from a [RetirementAgeSheetBinding], exposed as [binding].
 */
class InflatedBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Property initializers run before init, so binding exists by the time setContentView uses it.
     * There is no parent because the dialog supplies its own container.
     */
    val binding = RetirementAgeSheetBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
    }
}
