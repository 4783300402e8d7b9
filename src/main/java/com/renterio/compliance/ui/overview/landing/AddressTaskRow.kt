package com.renterio.compliance.ui.overview.landing

import app.resources.DrawableRes
import app.resources2.StringResourceIds2

/**
 * Represents the "address" row in the overview list.
 *
 * @property address The user's address string.
 * @property isEditable Whether the row is enabled.
 * @property subtitleState The upload/verification status, if any.
 * @property isDocumentRejected Whether the uploaded document was rejected.
 * @property onTypedClick Receives [TaskInteraction.ADDRESS] when the row is clicked.
 */
data class AddressTaskRow(
    val icon: Int = DrawableRes.ic_pin,
    val explanation: Int = StringResourceIds2.addressTitleKey,
    val address: String,
    val isEditable: Boolean = true,
    val subtitleState: UploadStatus? = null,
    val isDocumentRejected: Boolean = false,
    val isDocumentRequired: Boolean,
    val onTypedClick: (TaskInteraction) -> Unit = {},
) : TaskItem(
    appearance = TaskAppearance(
        icon = icon,
        explanation = explanation,
        title = address,
        subtitleState = subtitleState,
    ),
    enabled = isEditable,
    onClick = TypedClickAction(onTypedClick, 0),
) {
    /**
     * Written by hand to list every constructor property under the name Address, so a property
     * added to the constructor must also be added here. Kind 0 makes clicks deliver ADDRESS.
     */
    override fun toString(): String =
        "Address(icon=$icon, explanation=$explanation, address=$address, isEditable=$isEditable, " +
            "subtitleState=$subtitleState, isDocumentRejected=$isDocumentRejected, " +
            "isDocumentRequired=$isDocumentRequired, onTypedClick=$onTypedClick)"
}
