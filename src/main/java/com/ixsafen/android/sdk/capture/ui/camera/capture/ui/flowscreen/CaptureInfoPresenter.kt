/*
 * Picks the overlay drawable, main and secondary text and toolbar title for a capture-info screen
 * from the document's type, format and country. Overlay requests enter through
 * getDocumentOverlay(overlay, dataBundle): a hardcoded overlay returns its own resource, an auto
 * overlay is chosen from the document, and none gives null. When the format is still unknown and
 * folded documents are supported, the presenter asks its View to show a format dialog and returns
 * null instead of a drawable. setup must run before an auto overlay is requested, since the view
 * is only assigned there.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ixsafen.android.sdk.capture.DocumentFormat.FOLDED
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.DocumentType.DRIVING_LICENCE
import com.ixsafen.android.sdk.capture.DocumentType.NATIONAL_IDENTITY_CARD
import com.ixsafen.android.sdk.capture.DocumentType.PASSPORT
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.DocumentOverlay
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.DocumentOverlay.Auto
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.DocumentOverlay.Hardcoded
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.DocumentOverlay.None
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.model.DocumentUITextModelMapper
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.utils.CountryCode.DE
import com.ixsafen.android.sdk.capture.utils.CountryCode.FR
import com.ixsafen.android.sdk.capture.utils.CountryCode.IT
import com.ixsafen.android.sdk.capture.utils.CountryCode.ZA

class CaptureInfoPresenter : BaseFlowPresenter() {

    /**
     * Assigned only by setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View

    @DrawableRes
    private fun getDocumentOverlay(dataBundle: CaptureStepDataBundle): Int = when {
        dataBundle.documentType == PASSPORT -> R.drawable.ixsafen_passport_overlay
        dataBundle.isFolded(NATIONAL_IDENTITY_CARD, ZA) ||
            dataBundle.isFolded(NATIONAL_IDENTITY_CARD, IT) -> R.drawable.ixsafen_italian_identity_overlay
        dataBundle.isFolded(DRIVING_LICENCE, FR) -> R.drawable.ixsafen_french_driving_licence_overlay
        dataBundle.isFolded(DRIVING_LICENCE, DE) -> R.drawable.ixsafen_german_driving_licence_overlay
        else -> R.drawable.ixsafen_overlay_document_generic
    }

    @DrawableRes
    private fun getDocumentOverlayOrRequestFormat(dataBundle: CaptureStepDataBundle): Int? =
        if (dataBundle.documentFormat == null && dataBundle.isFoldedDocumentSupported) {
            // This path needs documentType to be set; a null type throws at the non-null
            // assertion.
            view.showDocumentFormatDialog(dataBundle.documentType!!)
            // Null tells the caller there is nothing to draw until a format has been chosen.
            null
        } else {
            getDocumentOverlay(dataBundle)
        }

    /**
     * Holds only when the format is FOLDED and both type and country match, so a null format never
     * counts as folded.
     */
    private fun CaptureStepDataBundle.isFolded(
        expectedType: DocumentType,
        expectedCountry: CountryCode
    ): Boolean = FOLDED == documentFormat && expectedType == documentType && expectedCountry == countryCode

    @DrawableRes
    internal fun getDocumentOverlay(overlay: DocumentOverlay, dataBundle: CaptureStepDataBundle): Int? = when (overlay) {
        is Hardcoded -> overlay.drawableResId
        is Auto -> getDocumentOverlayOrRequestFormat(dataBundle)
        is None -> null
    }

    @StringRes
    internal fun getMainTextResId(screenConfig: ScreenConfig.CaptureInfo): Int =
        if (screenConfig.metaData.isFoldedDocumentSupported) {
            // Uses the alternative text when it is set and folded documents are supported,
            // otherwise the main text.
            screenConfig.mainAlternativeStringResId ?: screenConfig.mainStringResId
        } else {
            screenConfig.mainStringResId
        }

    @StringRes
    internal fun getSecondaryTextResId(screenConfig: ScreenConfig.CaptureInfo) =
        if (screenConfig.metaData.isFoldedDocumentSupported) {
            // Unlike getMainTextResId, this branch does not fall back to secondaryStringResId.
            screenConfig.secondaryAlternativeStringResId
        } else {
            screenConfig.secondaryStringResId
        }

    @StringRes
    internal fun getToolbarTitle(screenConfig: ScreenConfig.CaptureInfo): Int? =
        with(screenConfig.metaData) {
            // Null when there is no document type or when the mapper returns no model.
            documentType?.let {
                DocumentUITextModelMapper.toDocumentUIModel(it, documentFormat, countryCode)?.uppercaseLabel
            }
        }

    internal fun setup(view: View) {
        this.view = view
    }

    interface View {
        fun showDocumentFormatDialog(documentType: DocumentType)
    }
}
