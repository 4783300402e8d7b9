/*
 * Runs one document-capture step screen. After injection it registers the presenter and its
 * autocapture helper as lifecycle observers, and it reads a ScreenConfig.Capture that sets the
 * texts, the button label and delay, the step indicator and whether the info bubble is used.
 * Camera frames go into the presenter's detector stream, and processing results show or hide a
 * glare bubble. Overlay metrics are passed on and used to place the edge frame, the bottom
 * container and the bubble offsets. Callers are held through weak references that are cleared in
 * onDestroy.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectionResults
import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectorFrame
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.CameraFrame
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.BaseFlow
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.camera.util.ValidationBubblesOffsetDelegate
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView
import com.ixsafen.android.sdk.capture.utils.setDefaultAccessibilityFocus
import com.ixsafen.android.sdk.capture.utils.toGone
import com.ixsafen.android.sdk.capture.utils.toInvisible
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubble
import java.lang.ref.WeakReference

internal class CaptureFragment : BaseCaptureFragment(), CaptureFragmentPresenter.View, BaseFlow.CameraFrameListener {

    internal lateinit var presenter: CaptureFragmentPresenter
    /**
     * Held weakly, so if the listener has been collected, a tap in captureCurrentFrame does
     * nothing.
     */
    private var captureActionListener: WeakReference<CaptureStepActionListener>? = null
    private var overlayDrawnLayoutListener: WeakReference<OverlayView.Listener>? = null
    override lateinit var overlayContainer: FrameLayout
        private set
    private lateinit var bubblesOffsetDelegate: ValidationBubblesOffsetDelegate

    /**
     * Assigned only in onCreate, and only when getScreenConfig returns a non-null config;
     * otherwise the first read in onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var screenConfig: ScreenConfig.Capture

    /**
     * When false, the bubble is laid out as GONE and showInfoBubble and hideInfoBubble return at
     * once.
     */
    private var infoBubbleSupport = true

    @LayoutRes
    override val layoutId: Int
        get() = R.layout.ixsafen_fragment_flow_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the addObserver calls, because presenter is a lateinit that the
        // injection fills.
        SdkController.getInstance().getSdkComponent().inject(this)

        lifecycle.addObserver(presenter)
        lifecycle.addObserver(presenter.autocaptureHelper)

        (getScreenConfig() as ScreenConfig.Capture?)?.let {
            screenConfig = it
            infoBubbleSupport = it.infoBubbleSupport
            actionButtonDisplayDelay = it.actionButtonDisplayDelayMs
        }
    }

    /**
     * Set to 0 when the object is built, before onCreate can overwrite it; it is then passed to
     * presenter.setup as initialTimeDelayMillis.
     */
    private var actionButtonDisplayDelay: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Asserts that the base class inflated a view from layoutId.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        overlayContainer = view.findViewById(R.id.frameOverlayContainer)
        // Relies on overlayContainer being assigned on the line above, and runs before
        // presenter.setup.
        attachOverlay(screenConfig)
        presenter.setup(
            view = this,
            targetMode = screenConfig.autoCaptureMode,
            metaData = screenConfig.metaData,
            initialTimeDelayMillis = actionButtonDisplayDelay
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the delegate follows the view's lifecycle rather than the
        // fragment's; only infoMessageBubble is offset.
        bubblesOffsetDelegate = ValidationBubblesOffsetDelegate(
            content = view,
            validationBubbleViewIds = listOf(R.id.infoMessageBubble),
            captureType = CaptureType.DOCUMENT
        ).also { viewLifecycleOwner.lifecycle.addObserver(it) }

        // The button starts hidden and is shown only through showCaptureActionButton.
        requireView().findViewById<Button>(R.id.btnCaptureAction).toInvisible(animate = false)
        requireView().findViewById<TextView>(R.id.secondaryText).toInvisible(animate = false)
        // INVISIBLE keeps the bubble's layout space so that showing it later does not shift nearby
        // views, while GONE removes the space.
        if (infoBubbleSupport) {
            requireView().findViewById<CaptureValidationBubble>(R.id.infoMessageBubble).toInvisible(animate = false)
        } else {
            requireView().findViewById<CaptureValidationBubble>(R.id.infoMessageBubble).toGone(animate = false)
        }

        requireView().findViewById<TextView>(R.id.mainText).setText(presenter.getMainTextResId(screenConfig))
        // A null secondary resource hides the secondary text with GONE instead of leaving an empty
        // line.
        presenter.getSecondaryTextResId(screenConfig)?.let {
            requireView().findViewById<TextView>(R.id.secondaryText).setText(it)
            requireView().findViewById<TextView>(R.id.secondaryText).toVisible(animate = false)
        } ?: run {
            requireView().findViewById<TextView>(R.id.secondaryText).toGone(animate = false)
        }

        requireView().findViewById<Button>(R.id.btnCaptureAction).setText(getString(screenConfig.buttonStringResId))
        requireView().findViewById<Button>(R.id.btnCaptureAction).setOnClickListener { captureCurrentFrame() }

        // With flowProgress of step 2 of 3 the indicator shows setStep(2, 3); a null flowProgress
        // removes it from the layout.
        screenConfig.flowProgress?.let {
            requireView().findViewById<FlowStepsIndicatorView>(R.id.flowStepsIndicator).toVisible(animate = false)
            requireView().findViewById<FlowStepsIndicatorView>(R.id.flowStepsIndicator).setStep(it.stepNumber, it.totalSteps)
        } ?: run {
            requireView().findViewById<FlowStepsIndicatorView>(R.id.flowStepsIndicator).toGone(animate = false)
        }

        requireView().findViewById<EdgeDetectorFrame>(R.id.edgeDetectionFrame)?.let { view ->
            view.setDefaultAccessibilityFocus()
        }
    }

    override fun captureCurrentFrame() {
        // The !! throws NullPointerException if the arguments carry no string under this key.
        captureActionListener?.get()?.onCaptureStepAction(arguments?.getString("KEY_FLOW_STEP_ID")!!)
    }

    override fun onDestroy() {
        // Clears both weak references before the base teardown, so late callbacks find no target.
        captureActionListener?.clear()
        overlayDrawnLayoutListener?.clear()
        super.onDestroy()
    }

    internal fun setCaptureActionListener(listener: CaptureStepActionListener) {
        this.captureActionListener = WeakReference(listener)
    }

    internal fun setOverlayDrawnLayoutListener(overlayDrawnLayoutListener: OverlayView.Listener) {
        this.overlayDrawnLayoutListener = WeakReference(overlayDrawnLayoutListener)
    }

    override fun onNewCameraFrame(frame: CameraFrame) {
        // Only DocumentDetectionFrame instances reach the detector; other frame types are dropped.
        if (frame is DocumentDetectionFrame) {
            presenter.nativeDetector.frameData.onNext(frame)
        }
    }

    override fun onImageProcessingResult(documentProcessingResults: DocumentProcessingResults) {
        val isGlareDetectionExecuted = documentProcessingResults.glareResults.wasExecuted
        val isBarcodeDetectionExecuted = documentProcessingResults.barcodeResults.wasExecuted

        val glareDetected = documentProcessingResults
            .glareResults
            .hasGlare

        // True only when edge detection found nothing and no barcode was seen.
        val edgesNotVisible = !documentProcessingResults.edgeDetectionResults.hasAny() &&
            !documentProcessingResults.barcodeResults.hasBarcode

        // Trace: if glare ran and found glare, the bubble is shown. If the barcode check ran and
        // no edges or barcode were found, the outer branch is taken, but with no glare the inner
        // check is false, so the bubble keeps its current state. It is hidden only when neither
        // condition holds.
        if ((isGlareDetectionExecuted && glareDetected) ||
            (isBarcodeDetectionExecuted && edgesNotVisible)
        ) {
            if (glareDetected) {
                // Once inside the branch, a glare result shows the bubble even if glare detection
                // is not marked as executed.
                showInfoBubble(CaptureValidationBubble.Content.Info(
                    title = R.string.ixsafen_doc_capture_alert_glare_title,
                    detail = R.string.ixsafen_doc_capture_alert_glare_detail
                ))
            }
        } else {
            hideInfoBubble()
        }
    }

    /**
     * Hides the bubble through a command on the bubble rather than a direct visibility change.
     */
    private fun hideInfoBubble() {
        if (!infoBubbleSupport) return
        requireView()
            .findViewById<CaptureValidationBubble>(R.id.infoMessageBubble)
            .setVisibilityCommand(CaptureValidationBubble.VisibilityCommand.Invisible)
    }

    /**
     * The content is set before the Visible command, so the AnnounceContent focus reads out the
     * new text.
     */
    private fun showInfoBubble(content: CaptureValidationBubble.Content) {
        if (!infoBubbleSupport) return
        requireView()
            .findViewById<CaptureValidationBubble>(R.id.infoMessageBubble).apply {
                setContent(content)
            }
        requireView()
            .findViewById<CaptureValidationBubble>(R.id.infoMessageBubble)
            .setVisibilityCommand(CaptureValidationBubble.VisibilityCommand.Visible(CaptureValidationBubble.FocusType.AnnounceContent()))
    }

    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        // Callers get the metrics before this fragment changes its own layout.
        overlayDrawnLayoutListener?.get()?.onOverlayMetrics(overlayMetrics)
        val visibleCaptureRect = overlayMetrics.visibleCaptureRect

        val bottomContainer = requireView().findViewById<LinearLayout>(R.id.bottomInfoContainer)
        // The bottom of the visible capture rectangle decides the bottom container's margin.
        bottomContainer.setBottomContainerMargin(visibleCaptureRect.bottom)

        updateEdgeDetectionViewPosition(
            visibleCaptureRect = overlayMetrics.visibleCaptureRect
        )

        // The bottom container becomes visible here, once its margin is known.
        requireView().findViewById<LinearLayout>(R.id.bottomInfoContainer).toVisible(animate = false)

        bubblesOffsetDelegate.onCaptureRegionSet(overlayMetrics.visibleCaptureRect)
    }

    /**
     * Example: a rectangle of left 40, top 100, right 680 and bottom 500 with a stroke of 4 gives
     * a 648 × 408 frame with left 36, top 96, right 36 and bottom 0 margins. The frame grows by
     * one stroke on each side so that its border sits outside the capture area.
     */
    private fun updateEdgeDetectionViewPosition(visibleCaptureRect: RectF) {
        // getDimensionPixelOffset returns whole pixels, truncating the dimension.
        val strokeWidth = resources.getDimensionPixelOffset(R.dimen.ixsafen_capture_frame_stroke_width)
        requireView().findViewById<EdgeDetectorFrame>(R.id.edgeDetectionFrame).also {
            val layoutParams = RelativeLayout.LayoutParams(
                (visibleCaptureRect.right - visibleCaptureRect.left).toInt() + strokeWidth * 2,
                (visibleCaptureRect.bottom - visibleCaptureRect.top).toInt() + strokeWidth * 2
            ).apply {
                setMargins(visibleCaptureRect.left.toInt() - strokeWidth, visibleCaptureRect.top.toInt() - strokeWidth, visibleCaptureRect.left.toInt() - strokeWidth, 0)
            }
            it.layoutParams = layoutParams
            it.toVisible()
        }
    }

    override fun showCaptureActionButton() {
        requireView().findViewById<Button>(R.id.btnCaptureAction).toVisible()
        // post queues the focus request on the button's message queue, so it runs after the
        // current work, including the visibility change.
        requireView().findViewById<Button>(R.id.btnCaptureAction).post {
            requireView().findViewById<Button>(R.id.btnCaptureAction).setDefaultAccessibilityFocus()
        }
    }

    override fun clearEdges() {
        // An empty EdgeDetectionResults is passed to the frame so that it draws no detected edges.
        requireView().findViewById<EdgeDetectorFrame>(R.id.edgeDetectionFrame).update(EdgeDetectionResults())
    }

    companion object {
        /**
         * Builds the fragment and stores the step tag and config in its arguments through
         * newBundle.
         */
        fun newInstance(stepTag: String, config: ScreenConfig.Capture): CaptureFragment {
            val fragment = CaptureFragment()
            fragment.arguments = fragment.newBundle(stepTag, config)
            return fragment
        }
    }
}
