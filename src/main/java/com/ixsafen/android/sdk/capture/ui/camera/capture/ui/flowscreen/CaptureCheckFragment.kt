/*
 * Shows the capture confirmation screen, with the document or face overlay, a check mark placed
 * under the visible capture area, and an optional step indicator. Calls depend on lifecycle order.
 * onCreate reads the config, and onCreateView finds the overlay container before attachOverlay
 * uses both. onOverlayMetrics later positions and reveals the check mark container.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView
import com.ixsafen.android.sdk.capture.utils.setDefaultAccessibilityFocus
import com.ixsafen.android.sdk.capture.utils.toGone
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.utils.vibrateForSuccess

internal class CaptureCheckFragment : BaseCaptureFragment() {

    override lateinit var overlayContainer: FrameLayout

    private lateinit var screenConfig: ScreenConfig.Check

    override val layoutId = R.layout.ixsafen_fragment_flow_capture_check

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no config is found this returns with screenConfig still unset, and onCreateView would
        // then throw when it reads it.
        screenConfig = getScreenConfig() ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This must be assigned before attachOverlay, which clears and fills this container.
        overlayContainer = view!!.findViewById(R.id.frameOverlayContainer)
        attachOverlay(screenConfig)
        return view
    }

    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        // The check mark's top margin comes from the bottom edge of the visible capture rect plus
        // the outer margin, so it sits just below the capture area.
        setBottomContainerMargin(
            containerView = requireView().findViewById<RelativeLayout>(R.id.checkMarkContainer),
            margin = overlayMetrics.visibleCaptureRect.bottom,
        )
        // It is revealed only after its margin is set, so it never shows at its default position.
        requireView().findViewById<RelativeLayout>(R.id.checkMarkContainer).toVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flowProgress = screenConfig.flowProgress
        // With no flow progress the indicator is hidden. Otherwise it shows, for example, step 2
        // of 3.
        if (flowProgress != null) {
            requireView().findViewById<FlowStepsIndicatorView>(R.id.flowStepsIndicator).toVisible(false)
            requireView().findViewById<FlowStepsIndicatorView>(R.id.flowStepsIndicator).setStep(
                /* step = */ flowProgress.stepNumber,
                /* totalSteps = */ flowProgress.totalSteps,
            )
        } else {
            requireView().findViewById<FlowStepsIndicatorView>(R.id.flowStepsIndicator).toGone(false)
        }
        // Moves the default accessibility focus to the check mark background when the screen
        // opens.
        requireView().findViewById<View>(R.id.checkMarkBg).setDefaultAccessibilityFocus()
    }

    fun vibrate() = requireContext().vibrateForSuccess()

    companion object {

        // The config travels in the arguments bundle together with stepTag, and onCreate reads it
        // back through getScreenConfig.
        fun newInstance(stepTag: String, config: ScreenConfig.Check) =
            CaptureCheckFragment().apply { arguments = newBundle(stepTag, config) }
    }
}
