/*
 * Lists every user action the declaration screen sends to DeclarationViewModel.onUiAction, from
 * button taps to a signature bitmap that may be null.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import android.content.Context
import android.graphics.Bitmap

sealed interface DeclarationUiAction {
    object OnCloseClicked : DeclarationUiAction
    object OnContinueClicked : DeclarationUiAction
    data class OnSignatureReceived(val bitmap: Bitmap?) : DeclarationUiAction
    data class OnCtaClicked(val context: Context) : DeclarationUiAction

    object OnHelpClicked : DeclarationUiAction
    object OnDeclarationLinkClicked : DeclarationUiAction

}
