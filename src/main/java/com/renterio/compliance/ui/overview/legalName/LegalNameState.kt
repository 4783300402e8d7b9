/*
 * Immutable screen state for the document flow: sheet visibility, picker callbacks, two button
 * states and the picked image. By default the sheet is hidden and the callbacks are
 * LegalNameCallbacks.Empty().
 */
package com.renterio.compliance.ui.overview.legalName

data class LegalNameState(
    val isTypeSheetVisible: Boolean = false,
    val typePickerState: LegalNameCallbacks = LegalNameCallbacks.Empty(),
    val openCameraCtaState: ButtonCtaState = ButtonCtaState(),
    val continueCtaState: ButtonCtaState = ButtonCtaState(),
    val selectedImage: SelectedImage = SelectedImage(),
) {
    override fun toString(): String =
        "State(isTypeSheetVisible=$isTypeSheetVisible, typePickerState=$typePickerState, " +
            "openCameraCtaState=$openCameraCtaState, continueCtaState=$continueCtaState, " +
            "selectedImage=$selectedImage)"
}
