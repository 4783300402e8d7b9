package com.renterio.compliance.ui.overview.landing

import app.resources.DrawableRes
import app.resources2.StringResourceIds2

/**
 * Represents the "legal name" row in the overview list.
 *
 * Displays the user's legal name.
 *
 * @property isDocumentRejected Whether the document was rejected.
 * @property onTypedClick Receives [TaskInteraction.NAME] when the row is clicked.
 */
data class LegalNameTaskRow(
    val icon: Int = DrawableRes.ic_profile,
    val explanation: Int = StringResourceIds2.kycOverview_legalName,
    val name: String,
    val isEditable: Boolean = true,
    val subtitleState: UploadStatus? = null,
    val isDocumentRejected: Boolean = false,
    val onTypedClick: (TaskInteraction) -> Unit = {},
) : TaskItem(
    appearance = TaskAppearance(
        icon = icon,
        explanation = explanation,
        title = name,
        subtitleState = subtitleState,
    ),
    enabled = isEditable,
    onClick = TypedClickAction(onTypedClick, 2),
) {
    /**
     * Kind 2 matches neither 0 nor 1, so clicks reach onTypedClick as NAME. The text lists every
     * constructor property under LegalName and must be extended by hand.
     */
    override fun toString(): String =
        "LegalName(icon=$icon, explanation=$explanation, name=$name, isEditable=$isEditable, " +
            "subtitleState=$subtitleState, isDocumentRejected=$isDocumentRejected, onTypedClick=$onTypedClick)"
}
