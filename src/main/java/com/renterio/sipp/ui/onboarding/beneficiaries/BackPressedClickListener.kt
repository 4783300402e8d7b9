/*
 * Forwards the click, whatever view sent it, to onBackPressed, which emits Done.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import android.view.View

class BackPressedClickListener(private val fragment: AddBeneficiaryFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.onBackPressed()
    }
}
