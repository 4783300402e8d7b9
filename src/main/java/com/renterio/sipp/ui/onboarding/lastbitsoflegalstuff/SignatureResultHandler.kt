/*
 * Takes the bitmap from a fragment result, stores it as the signature in the view model's state
 * and then recomputes whether submit is enabled.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable

import kotlinx.coroutines.flow.update

class SignatureResultHandler(val fragment: LastBitsOfLegalStuffFragment) : Function2<String, Bundle, Unit> {
  override fun invoke(
    requestKey: String,
    bundle: Bundle,
  ) {
    val viewModel: LastBitsOfLegalStuffViewModel = fragment.viewModel
    val parcelable: Parcelable? = bundle.getParcelable("signature_result_key")
    // A missing or non-Bitmap value becomes null, which clears any earlier signature.
    val signature: Bitmap? = parcelable as? Bitmap
    viewModel.state.update { it.copy(signature = signature) }

    viewModel.updateSubmitEnabled()
  }
}
