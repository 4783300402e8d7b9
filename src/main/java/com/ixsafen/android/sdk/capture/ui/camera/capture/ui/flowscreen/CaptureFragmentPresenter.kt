/*
 * Decides when the capture screen shows its manual capture button and, in edge-detection mode,
 * drives automatic capture through the auto-capture helper. setup must run before the lifecycle
 * callbacks, since it fills the lateinit fields that onResume and onPause read. On resume,
 * edge-detection mode starts the helper, while other modes show the button either right away or
 * after a timer. On pause, pending timers are disposed and the helper is stopped. The presenter
 * also picks the main and secondary text resources, switching to alternatives when folded
 * documents are supported.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.AutoCaptureMode
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.utils.rxDispose

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

internal class CaptureFragmentPresenter(
    val nativeDetector: NativeDetector,
    val autocaptureHelper: DocumentAutoCaptureHelper,
    private val schedulersProvider: SchedulersProvider
) : ImageProcessingCapturePresenter(), LifecycleObserver {

    private lateinit var autoCaptureMode: AutoCaptureMode
    private lateinit var view: View
    private lateinit var captureStepDataBundle: CaptureStepDataBundle

    private var manualFallbackDisposable: Disposable? = null
    private var actionButtonDisplayDisposable: Disposable? = null
    /**
     * Set when the fallback timer fires and never reset here, so later resumes skip the fallback
     * wait and take the delayed-button path.
     */
    private var manualCounterTriggered = false
    private var actionButtonDisplayDelay: Long = 0

    internal interface View : ImageProcessingCapturePresenter.ImageProcessingView {
        fun showCaptureActionButton()
    }

    /**
     * Only an exact zero shows the button at once; any other value goes through the display timer.
     */
    private fun showDelayedActionButton(actionButtonDisplayDelayMs: Long) {
        if (actionButtonDisplayDelayMs == 0L) {
            view.showCaptureActionButton()
        } else {
            startActionButtonDisplayCounter(actionButtonDisplayDelayMs)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Copying the mode into a local lets the when branches smart-cast it, which a mutable
        // lateinit property would not allow.
        when (val fallbackMode = autoCaptureMode) {
            is AutoCaptureMode.CaptureOnEdgeDetected -> {
                val autoCaptureDelayMs = fallbackMode.autoCaptureDelayMs
                val manualFallBackDelayMs = fallbackMode.manualFallBackDelay
                autocaptureHelper.start(
                        autoCaptureDelayMs = autoCaptureDelayMs,
                        manualFallBackDelayMs = manualFallBackDelayMs,
                        sendAnalytics = {},
                        onManualFallback = { view.showCaptureActionButton() },
                        documentType = captureStepDataBundle.documentType!!,
                        countryCode = captureStepDataBundle.countryCode,
                        side = captureStepDataBundle.docSide) {
                    if (it.isValidDocumentImage) {
                        // Stopping the helper before capturing keeps later frames from triggering
                        // another capture. Every result, valid or not, still reaches the view
                        // below.
                        autocaptureHelper.stop()
                        view.captureCurrentFrame()
                    }
                    view.onImageProcessingResult(it)
                }
            }
            else -> {
                // In the timer branch, the fallback countdown shows the button itself when it
                // fires, without adding actionButtonDisplayDelay on top.
                if (fallbackMode is AutoCaptureMode.Disabled || manualCounterTriggered) {
                    showDelayedActionButton(actionButtonDisplayDelay)
                } else {
                    startManualFallbackCounter(fallbackMode.manualFallBackDelay)
                }
            }
        }
    }

    private fun startManualFallbackCounter(manualFallbackDelay: Long) {
        // Disposing the previous subscription keeps repeated resumes from stacking timers. The
        // wait runs on the timer scheduler, and the view call is moved to the UI scheduler.
        rxDispose(manualFallbackDisposable)
        manualFallbackDisposable = Observable
                .timer(manualFallbackDelay, TimeUnit.MILLISECONDS, schedulersProvider.timer)
                .observeOn(schedulersProvider.ui)
                .subscribe {
                    // For example, with a 10000 ms fallback that has fired, pausing and resuming
                    // shows the button after actionButtonDisplayDelay instead of another 10000 ms.
                    manualCounterTriggered = true
                    view.showCaptureActionButton()
                }
    }

    private fun startActionButtonDisplayCounter(actionButtonDisplayDelayMs: Long) {
        rxDispose(actionButtonDisplayDisposable)
        actionButtonDisplayDisposable = Observable
                .timer(actionButtonDisplayDelayMs, TimeUnit.MILLISECONDS, schedulersProvider.timer)
                .observeOn(schedulersProvider.ui)
                .subscribe {
                    view.showCaptureActionButton()
                }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // If the screen pauses before the fallback fires, the flag stays false and the next resume
        // restarts the full countdown.
        rxDispose(manualFallbackDisposable, actionButtonDisplayDisposable)
        if (autoCaptureMode is AutoCaptureMode.CaptureOnEdgeDetected) {
            autocaptureHelper.stop()
        }
    }

    /**
     * Must be called before ON_RESUME, or reading the lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    fun setup(
        view: View,
        autoCaptureMode: AutoCaptureMode,
        captureStepDataBundle: CaptureStepDataBundle,
        actionButtonDisplayDelay: Long
    ) {
        this.view = view
        this.autoCaptureMode = autoCaptureMode
        this.captureStepDataBundle = captureStepDataBundle
        this.actionButtonDisplayDelay = actionButtonDisplayDelay
    }

    @StringRes
    fun getSecondaryTextResId(screenConfig: ScreenConfig.Capture): Int? {
        // May return null when the chosen secondary resource is absent.
        return if (isFoldedDocumentSupported(screenConfig.metaData)) screenConfig.secondaryAlternativeStringResId else screenConfig.secondaryStringResId
    }

    @StringRes
    fun getMainTextResId(screenConfig: ScreenConfig.Capture): Int {
        // The alternative main text is used only when folded documents are supported and it is
        // non-null; otherwise mainStringResId is returned.
        if (isFoldedDocumentSupported(screenConfig.metaData)) {
            screenConfig.mainAlternativeStringResId?.let {
                return it
            }
        }
        return screenConfig.mainStringResId
    }
}
