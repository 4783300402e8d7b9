/*
 * Plays back the recorded media for a flow step and offers confirm and discard buttons, reporting
 * the choice to a weakly held listener under the step id. The player is set up on each resume when
 * the media file exists, stopped on pause and released when the view is destroyed. A missing file
 * or a player error disables confirm and shows an error dialog whose button discards the step.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.ui.widget.ScalableVideoPlayerListener
import com.ixsafen.android.sdk.capture.ui.widget.ScalableVideoPlayerView
import com.ixsafen.android.sdk.capture.utils.showErrorDialog

import java.io.File
import java.lang.ref.WeakReference

internal class CaptureResultFragment : FlowFragment(), ScalableVideoPlayerListener {

    private lateinit var screenConfig: ScreenConfig.Result
    private var resultActionListener: WeakReference<ResultStepActionListener>? = null
    /**
     * Kept so that an earlier dialog can be dismissed before a new one is shown, and again in
     * onDestroy.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are injected through the SDK component before the config is read.
        SdkController.getInstance().getSdkComponent().inject(this)
        (getScreenConfig() as ScreenConfig.Result?)?.let { screenConfig = it }
    }

    override fun onDestroy() {
        resultActionListener?.clear()
        alertDialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Released while the view still exists; this pairs with initPlayer in onResume.
        requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).release()
        super.onDestroyView()
    }

    override fun onPause() {
        requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // mediaUri is used as a file path; if the file is missing, the player is never started.
        if (File(screenConfig.mediaUri).exists()) {
            requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).apply {
                setListener(this@CaptureResultFragment)
                initPlayer(screenConfig.mediaUri)
                setMirrorVideo(false)
            }
        } else {
            onVideoNotFound()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnFirstAction).setText(getString(screenConfig.confirmButtonResId))
        requireView().findViewById<Button>(R.id.btnSecondAction).setText(getString(screenConfig.dismissButtonResId))

        requireView().findViewById<Button>(R.id.btnFirstAction).setOnClickListener {
            // The step id from arguments tells the listener which step was confirmed.
            resultActionListener?.get()?.onResultStepConfirmAction(arguments?.getString("KEY_FLOW_STEP_ID")!!)
        }

        requireView().findViewById<Button>(R.id.btnSecondAction).setOnClickListener {
            resultActionListener?.get()?.onResultStepDiscardAction(arguments?.getString("KEY_FLOW_STEP_ID")!!)
        }
    }

    override fun onVideoStarted() {
        // no action
    }

    override fun onVideoPaused() {
        // no action
    }

    override fun onVideoFinished() {
        // no action
    }

    /**
     * Player errors take the same path as a missing file.
     */
    override fun onVideoError() {
        onVideoNotFound()
    }

    private fun onVideoNotFound() {
        // Dismissing the current dialog first means repeated failures never leave more than one
        // dialog open.
        alertDialog?.dismiss()
        // Confirm is disabled so that a missing video cannot be confirmed; discard stays
        // available.
        requireView().findViewById<Button>(R.id.btnFirstAction).isEnabled = false

        alertDialog = showErrorDialog(
            messageResId = R.string.ixsafen_video_confirmation_error_no_video,
            positiveButtonResId = R.string.ixsafen_video_confirmation_button_secondary
        ) {
            // The dialog's only button closes it and discards the step.
            it.dismiss()
            resultActionListener?.get()?.onResultStepDiscardAction(arguments?.getString("KEY_FLOW_STEP_ID")!!)
        }
    }

    override val layoutId: Int
        get() = R.layout.ixsafen_fragment_flow_capture_result

    fun setResultActionListener(resultActionListener: ResultStepActionListener) {
        this.resultActionListener = WeakReference(resultActionListener)
    }

    companion object {
        /**
         * Config and step tag travel through arguments; onCreate and the click handlers read them
         * back.
         */
        fun newInstance(stepTag: String, config: ScreenConfig.Result): CaptureResultFragment =
            CaptureResultFragment().apply { arguments = newBundle(stepTag, config) }
    }
}
