/*
 * Chooses, inflates and installs the camera overlay for a capture screen, and places views
 * relative to it. attachOverlay clears the container the subclass supplies, then picks a layout
 * resource through findOverlay and findDocumentOverlay from the capture type, document type,
 * format and country. It inflates that layout as an OverlayView, registers this fragment as its
 * listener and tints the area outside it. The overlay is kept so onDestroyView can drop that
 * listener. Subclasses then call setBottomContainerMargin and showOverlay to lay out their own
 * views.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentFormat.FOLDED
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.DocumentType.GENERIC
import com.ixsafen.android.sdk.capture.DocumentType.PASSPORT
import com.ixsafen.android.sdk.capture.DocumentType.VISA
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.utils.CountryCode.DE
import com.ixsafen.android.sdk.capture.utils.CountryCode.FR
import com.ixsafen.android.sdk.capture.utils.CountryCode.IT
import com.ixsafen.android.sdk.capture.utils.CountryCode.ZA
import com.ixsafen.android.sdk.capture.utils.changeLayoutParams
import com.ixsafen.android.sdk.capture.utils.dimen
import com.ixsafen.android.sdk.capture.utils.toVisible
import kotlin.math.roundToInt

internal abstract class BaseCaptureFragment : FlowFragment(), OverlayView.Listener {

    /**
     * Holds the most recently attached overlay, only so its listener can be cleared in
     * onDestroyView.
     */
    private var overlayView: OverlayView? = null

    /**
     * Supplied by the subclass and must be set before attachOverlay runs, because attachOverlay
     * empties it and adds the new overlay to it.
     */
    abstract val overlayContainer: ViewGroup

    override fun onDestroyView() {
        // Detaching first stops overlay callbacks from reaching this fragment once its view is
        // gone.
        overlayView?.listener = null
        super.onDestroyView()
    }

    fun attachOverlay(config: ScreenConfig) {
        // Clearing first makes a repeated call replace the overlay rather than stack a second one.
        overlayContainer.removeAllViews()
        // documentType is force-unwrapped, so a null document type throws here, even for face or
        // video capture.
        val overlayView = inflateOverlayView(
            captureType = config.documentData.captureType,
            documentType = config.documentData.documentType!!,
            documentFormat = config.documentData.documentFormat,
            documentCountryCode = config.documentData.countryCode,
        ).apply {
            setUp(captureType = config.documentData.captureType, listener = this@BaseCaptureFragment)
            setColorOutsideOverlay(
                color = ContextCompat.getColor(requireContext(), R.color.ixsafen_camera_blur),
                isSquare = false,
            )
        }
        // Stored only after setup, so the overlay that onDestroyView detaches is the fully
        // configured one.
        this.overlayView = overlayView
        overlayContainer.addView(overlayView)
    }

    fun setBottomContainerMargin(containerView: View, margin: Float) {
        // The overlay offset plus the outer instruction margin, rounded to whole pixels: 400.4
        // plus 16 gives 416. It becomes the top margin, which pushes the container below that
        // offset.
        val finalMargin = (margin + requireContext().dimen(R.dimen.ixsafen_capture_instructions_outer_margin)).roundToInt()
        containerView.changeLayoutParams {
            // The cast requires RelativeLayout params, so the container must sit in a
            // RelativeLayout or this throws.
            val params = it as RelativeLayout.LayoutParams
            params.setMargins(params.leftMargin, finalMargin, params.rightMargin, params.bottomMargin)
        }
    }

    /**
     * The view inflates against overlayContainer but is not attached to it, so it gets layout
     * params for that container while attachOverlay still controls when it is added.
     */
    private fun inflateOverlayView(
        captureType: CaptureType,
        documentType: DocumentType?,
        documentFormat: DocumentFormat,
        documentCountryCode: CountryCode,
    ) = layoutInflater.inflate(
        /* resource = */ findOverlay(captureType, documentType, documentFormat, documentCountryCode),
        /* root = */ overlayContainer,
        /* attachToRoot = */ false,
    ) as OverlayView

    private fun findOverlay(
        captureType: CaptureType,
        documentType: DocumentType?,
        documentFormat: DocumentFormat,
        documentCountryCode: CountryCode,
    ) = when (captureType) {
        CaptureType.DOCUMENT -> findDocumentOverlay(documentType, documentFormat, documentCountryCode)
        CaptureType.FACE -> R.layout.ixsafen_view_overlay_face
        CaptureType.VIDEO -> R.layout.ixsafen_view_overlay_video
    }

    private fun findDocumentOverlay(
        docType: DocumentType?,
        docFormat: DocumentFormat,
        countryCode: CountryCode,
    ) = when {
        // Order matters because the folded, country-specific cases are checked first. A folded FR
        // driving licence gets the French layout, while the same licence not folded falls through
        // to the default document layout.
        isFoldedDrivingLicense(docFormat, docType) && FR == countryCode -> R.layout.ixsafen_view_overlay_french_dl
        isFoldedDrivingLicense(docFormat, docType) && DE == countryCode -> R.layout.ixsafen_view_overlay_german_dl
        // && binds tighter than ||, so this matches a folded national ID from IT or from ZA, and
        // both use the same layout.
        isFoldedId(docFormat, docType) && IT == countryCode || isFoldedId(docFormat, docType) && ZA == countryCode -> R.layout.ixsafen_view_overlay_italian_id
        // Passports and visas share one layout, and a null document type falls through to the
        // default.
        listOf(PASSPORT, VISA).contains(docType) -> R.layout.ixsafen_view_overlay_passport
        docType == GENERIC -> R.layout.ixsafen_view_overlay_generic
        else -> R.layout.ixsafen_view_overlay_document
    }

    private fun isFoldedDrivingLicense(docFormat: DocumentFormat, docType: DocumentType?) =
        FOLDED == docFormat && DocumentType.DRIVING_LICENCE == docType

    private fun isFoldedId(docFormat: DocumentFormat, docType: DocumentType?) =
        FOLDED == docFormat && DocumentType.NATIONAL_IDENTITY_CARD == docType

    /**
     * The rect's size and offsets are truncated to whole pixels, the right margin mirrors the left
     * one, and the bottom margin is 0. Any earlier layout params are replaced, and the view needs
     * a RelativeLayout parent.
     */
    fun ImageView.showOverlay(overlayDrawableResId: Int, rect: RectF) {
        val params = RelativeLayout.LayoutParams(rect.width().toInt(), rect.height().toInt())
        params.setMargins(rect.left.toInt(), rect.top.toInt(), rect.left.toInt(), 0)
        layoutParams = params
        setImageResource(overlayDrawableResId)
        toVisible()
    }
}
