/*
 * Shows a timed progress screen for one flow step: a text, a progress bar driven by a timer, and
 * an accessibility view fitted to the visible capture area. The config is read in onCreate and the
 * views are filled in onCreateView and onViewCreated. The timer runs between onResume and onPause
 * and starts over on each resume. On each tick the bar is updated and the tick is reported to a
 * weakly held listener under the step id; the tick equal to timerMs - 1 also reports the end.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.utils.setDefaultAccessibilityFocus
import com.ixsafen.android.sdk.capture.utils.rxDispose
import com.ixsafen.android.sdk.capture.utils.toVisible

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal class CaptureProgressFragment : BaseCaptureFragment() {

    /**
     * Assigned only when getScreenConfig returns a Progress config; otherwise later access throws.
     */
    private lateinit var screenConfig: ScreenConfig.Progress
    private lateinit var overlayContainer: FrameLayout
    /**
     * A weak reference does not keep the listener alive; it is cleared in onDestroy.
     */
    private var actionListener: WeakReference<ProgressStepActionListener>? = null

    override fun getOverlayContainer(): FrameLayout = overlayContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getScreenConfig() as ScreenConfig.Progress?)?.let {
            screenConfig = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            findViewById<View>(R.id.frameOverlayContainer).let {
                overlayContainer = it as FrameLayout
            }
            attachOverlay(screenConfig)
        }

    override fun onDestroy() {
        actionListener?.clear()
        super.onDestroy()
    }

    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        // The accessibility view is given the size and position of the visible capture rect. For
        // example, a rect from (0, 200) to (1080, 1400) gives a 1080 by 1200 view at x 0, y 200;
        // float sizes are truncated by toInt.
        val visibleRect = overlayMetrics.visibleCaptureRect
        val accessibilityView: View = requireView().findViewById(R.id.accessibilityView)
        accessibilityView.run {
            val params = layoutParams
            params.height = visibleRect.height().toInt()
            params.width = visibleRect.width().toInt()
            layoutParams = params

            x = visibleRect.left
            y = visibleRect.top
        }
        // The container is shown only once metrics are known, with its bottom margin taken from
        // the rect's bottom edge.
        requireView().findViewById<RelativeLayout>(R.id.progressContainer).setBottomContainerMargin(visibleRect.bottom)
        requireView().findViewById<RelativeLayout>(R.id.progressContainer).toVisible()
    }

    override fun onPause() {
        // Disposing here stops ticks from touching the view or the listener while paused.
        rxDispose(timerDisposable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts from the beginning, because the previous subscription was disposed in onPause.
        startTimer(screenConfig.timerMs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.mainText).setText(screenConfig.mainStringResId)
        // The max equals timerMs, so tick values are set straight into the bar as progress.
        requireView().findViewById<ProgressBar>(R.id.timerProgress).max = screenConfig.timerMs
        requireView().findViewById<View>(R.id.accessibilityView).setDefaultAccessibilityFocus()
    }

    private var timerDisposable: Disposable? = null
    private fun startTimer(timerMs: Int) {
        // Drops any earlier subscription, so only one timer drives the bar.
        rxDispose(timerDisposable)
        // The step id is read once and passed with every callback.
        val screenTag = arguments?.getString("KEY_FLOW_STEP_ID")!!
        timerDisposable = Observable.r(timerMs.toLong(), TimeUnit.MILLISECONDS, tu.a_2.b)
            .u(Tt.b_2.a())
            .x { time: Long ->
                requireView().findViewById<ProgressBar>(R.id.timerProgress).progress = time.toInt()
                actionListener?.get()?.onProgressUpdate(time.toInt(), screenTag)
                // For example, with timerMs 2000 the end is reported when the tick value is 1999.
                if (time == timerMs - 1L) {
                    actionListener?.get()?.onProgressStepTimerEnd(screenTag)
                }
            }
    }

    override val layoutId: Int
        get() = R.layout.ixsafen_fragment_flow_progress

    fun setProgressStepActionListener(
        listener: ProgressStepActionListener,
    ) {
        actionListener = WeakReference(listener)
    }

    companion object {
        /**
         * The step tag and config go into arguments via newBundle; onCreate reads the config back
         * through getScreenConfig.
         */
        fun newInstance(stepTag: String, config: ScreenConfig.Progress): CaptureProgressFragment =
            CaptureProgressFragment().apply { arguments = newBundle(stepTag, config) }
    }
}
