/*
 * Shows the information screen for a capture step and lets the user pick a document format.
 * onCreate injects the presenter, registers this fragment as its view and reads the CaptureInfo
 * screen config. onCreateView finds the overlay container and attaches the overlay.
 * onOverlayMetrics then fills in the texts, the document outline image and the toolbar title once
 * the visible capture rectangle is known. The action button and the format choices are reported to
 * a listener that is held weakly. A format choice rebuilds the step metadata, redraws the texts
 * and the overlay, and passes the new metadata to the listener.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.OverlayTextView
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.utils.Visibility
import com.ixsafen.android.sdk.capture.utils.getVectorDrawable
import com.ixsafen.android.sdk.capture.utils.toVisible
import java.lang.ref.WeakReference
import javax.inject.Inject

internal class CaptureInfoFragment : BaseCaptureFragment(), CaptureInfoPresenter.View {

    @Inject
    lateinit var presenter: CaptureInfoPresenter

    private lateinit var screenConfig: ScreenConfig.CaptureInfo
    /**
     * Last metrics applied; stays null until the first onOverlayMetrics call, and while it is null
     * onDocumentFormatSelected skips the metadata update entirely.
     */
    private var overlayMetrics: OverlayMetrics? = null
    /**
     * Set while a format sheet is open, so repeated showDocumentFormatDialog calls do nothing;
     * cleared only in onDocumentFormatSelected.
     */
    private var isDocumentFormatDialogVisible = false
    /**
     * Held weakly so the fragment does not keep the listener alive; each use goes through get(),
     * so a listener that was never set or was collected just gets no call.
     */
    private var infoActionListener: WeakReference<CaptureInfoStepActionListener>? = null

    private lateinit var contentContainer: FrameLayout

    /**
     * The base fragment's overlay container is the frameOverlayContainer found in onCreateView, so
     * this must not be read before that.
     */
    override val overlayContainer: FrameLayout
        get() = contentContainer

    override val layoutId: Int
        get() = R.layout.ixsafen_fragment_flow_capture_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkController.getInstance().getSdkComponent().inject(this)
        presenter.setup(this)

        (getScreenConfig() as ScreenConfig.CaptureInfo?)?.let { screenConfig = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState)!!.also { layout ->
            contentContainer = layout.findViewById(R.id.frameOverlayContainer)
            // Relies on onCreate having already assigned screenConfig.
            attachOverlay(screenConfig)
        }

    override fun onDestroy() {
        infoActionListener?.clear()
        super.onDestroy()
    }

    fun setInfoActionListener(captureInfoListener: CaptureInfoStepActionListener) {
        infoActionListener = WeakReference(captureInfoListener)
    }

    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        // Equal metrics from repeated layout passes are ignored, so the texts and overlay are only
        // redrawn when the rectangle data changes.
        if (overlayMetrics == this.overlayMetrics) return

        val targetRect = overlayMetrics.visibleCaptureRect
        this.overlayMetrics = overlayMetrics

        val overlayTextContainer = requireView().findViewById<OverlayTextView>(R.id.overlayTextContainer)
        // The text block's bottom margin follows the bottom edge of the visible capture rect.
        overlayTextContainer.setBottomContainerMargin(targetRect.bottom)

        val documentOverlay = screenConfig.documentOverlay
        // Texts, outline image and toolbar title are only set when the presenter returns an
        // overlay drawable id for this overlay and metadata; otherwise only the visibility change
        // at the end runs.
        presenter.getDocumentOverlay(documentOverlay, screenConfig.metaData)?.let { id ->
            with(presenter) {
                requireView().findViewById<OverlayTextView>(R.id.overlayTextContainer).apply {
                    setMainText(getMainTextResId(screenConfig))
                    // Without a secondary text resource the secondary line is hidden instead of
                    // keeping whatever it showed before.
                    getSecondaryTextResId(screenConfig)?.let { setSecondaryText(it) } ?: setSecondaryTextVisibility(Visibility.GONE)
                }
                requireView().findViewById<ImageView>(R.id.documentOverlay).showOverlay(id, overlayMetrics.visibleCaptureRect)
                getToolbarTitle(screenConfig)?.let { toolbarTitle ->
                    infoActionListener?.get()?.onInfoStepToolbarTitle(toolbarTitle)
                }
            }
        }
        // Runs whether or not an overlay id was found.
        requireView().findViewById<OverlayTextView>(R.id.overlayTextContainer).toVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnAction).apply {
            setText(getString(screenConfig.buttonStringResId))
            // The step id is read from the arguments at click time; a missing KEY_FLOW_STEP_ID
            // entry makes the !! throw then.
            setOnClickListener { infoActionListener?.get()?.onInfoStepAction(arguments?.getString("KEY_FLOW_STEP_ID")!!) }
        }
    }

    @Suppress("ComplexMethod")
    override fun showDocumentFormatDialog(documentType: DocumentType) {
        if (isDocumentFormatDialogVisible) return
        isDocumentFormatDialogVisible = true
        // Only national identity cards and driving licences offer a format choice; any other type
        // throws before the flag can be used, leaving it set to true.
        val bottomTitleRes = when (documentType) {
            DocumentType.NATIONAL_IDENTITY_CARD -> R.string.ixsafen_doc_capture_prompt_title_id
            DocumentType.DRIVING_LICENCE -> R.string.ixsafen_doc_capture_prompt_title_license
            else -> throw IllegalStateException("showDocumentFormatDialog() shouldn't be showed for this $documentType")
        }
        val cardDrawable = requireContext().getVectorDrawable(R.drawable.ixsafen_plastic_card)
        val foldedDrawable = requireContext().getVectorDrawable(R.drawable.ixsafen_folded_document)
        BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.ixsafen_view_document_format_selection)
            findViewById<TextView>(R.id.title)!!.setText(bottomTitleRes)
            findViewById<TextView>(R.id.cardFormat)!!.setCompoundDrawablesWithIntrinsicBounds(cardDrawable, null, null, null)
            findViewById<TextView>(R.id.cardFormat)!!.setOnClickListener { onDocumentFormatSelected(this, DocumentFormat.CARD) }
            findViewById<TextView>(R.id.foldedFormat)!!.setCompoundDrawablesWithIntrinsicBounds(foldedDrawable, null, null, null)
            findViewById<TextView>(R.id.foldedFormat)!!.setOnClickListener { onDocumentFormatSelected(this, DocumentFormat.FOLDED) }
            // Cancelling the sheet is handled as choosing CARD, so the step always continues with
            // a format.
            setOnCancelListener { onDocumentFormatSelected(this, DocumentFormat.CARD) }
            show()
        }
    }

    private fun onDocumentFormatSelected(dialog: Dialog, documentFormat: DocumentFormat) {
        overlayMetrics?.let {
            // Copies every metadata field unchanged except the format, which takes the value
            // chosen in the sheet.
            val documentData = CaptureStepDataBundle(
                screenConfig.metaData.captureType,
                screenConfig.metaData.documentType,
                screenConfig.metaData.countryCode,
                documentFormat,
                screenConfig.metaData.captureVariant,
                screenConfig.metaData.docSide
            )
            // Both the metadata and the document data are replaced, so the presenter calls below
            // and attachOverlay see the chosen format.
            screenConfig.metaData = documentData
            screenConfig.setDocumentData(documentData)
            with(presenter) {
                requireView().findViewById<OverlayTextView>(R.id.overlayTextContainer).setMainText(getMainTextResId(screenConfig))
                getSecondaryTextResId(screenConfig)?.let { requireView().findViewById<OverlayTextView>(R.id.overlayTextContainer).setSecondaryText(it) }
                    ?: requireView().findViewById<OverlayTextView>(R.id.overlayTextContainer).setSecondaryTextVisibility(Visibility.GONE)
            }
            attachOverlay(screenConfig)
            // The listener receives the same bundle that was stored in the config.
            infoActionListener?.get()?.onMetaDataEnriched(documentData)
        }
        // Reset and dismiss also run when no metrics were applied yet, so the sheet can be opened
        // again.
        isDocumentFormatDialogVisible = false
        dialog.dismiss()
    }

    companion object {
        /**
         * Creates the fragment with arguments built by newBundle from the step tag and config.
         */
        internal fun newInstance(stepTag: String, config: ScreenConfig.CaptureInfo) =
            CaptureInfoFragment().apply { arguments = newBundle(stepTag, config) }
    }
}
