/*
 * Click listeners that forward a tap to the fragment's view model: one loads the next steps, the
 * other runs the continue flow with its analytics and navigation.
 */
package com.renterio.manual_linking.ui.success

import android.view.View

fun interface SuccessButtonClickListener : View.OnClickListener {
    class ActualImplementation(private val fragment: VelleRenSourceSuccessFragment) :
        SuccessButtonClickListener {
        override fun onClick(v: View?) = fragment.viewModel.value.presentNextSteps()
    }

    class FakeImplementation(private val fragment: VelleRenSourceSuccessFragment) :
        SuccessButtonClickListener {
        override fun onClick(v: View?) = fragment.viewModel.value.continueTapped()
    }
}
