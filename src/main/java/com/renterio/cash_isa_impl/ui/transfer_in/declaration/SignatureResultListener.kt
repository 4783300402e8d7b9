/*
 * Passes a signature bitmap from a fragment result bundle to the declaration view model as a
 * signature-received action.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable

internal class SignatureResultListener(
    val `receiver`: DeclarationFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(key: String, bundle: Bundle) {
        // A missing or non-Bitmap value becomes null.
        val signature = bundle.getParcelable<Parcelable>("signature_result_key") as? Bitmap
        `receiver`.viewModel.onUiAction(DeclarationUiAction.OnSignatureReceived(signature))
    }
}
