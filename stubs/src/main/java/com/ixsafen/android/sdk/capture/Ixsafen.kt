// Stand-in for the identity-capture SDK (document and face capture) that ComplianceIxsafenUtil starts:
// the SDK is not on Maven Central. There is no capture screen here, so a started flow ends at once as an
// exit by the user, reported when the result is handled.
package com.ixsafen.android.sdk.capture

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

enum class DocumentType { PASSPORT, NATIONAL_IDENTITY_CARD, DRIVING_LICENCE, RESIDENCE_PERMIT }

enum class ExitCode { USER_LEFT_ACTIVITY, CAMERA_PERMISSION_DENIED }

/** The steps of a capture flow. */
enum class FlowStep { WELCOME, CAPTURE_DOCUMENT, CAPTURE_FACE, FINAL }

class IxsafenConfig private constructor(
    val sdkToken: String?,
    val flowSteps: List<FlowStep>,
    val documentTypes: List<DocumentType>,
    val analyticsEventListener: IxsafenAnalyticsEventListener?,
) {
    class Builder(private val context: Context) {
        private var sdkToken: String? = null
        private var flowSteps: List<FlowStep> = emptyList()
        private var documentTypes: List<DocumentType> = emptyList()
        private var analyticsEventListener: IxsafenAnalyticsEventListener? = null

        fun withSDKToken(token: String) = apply { sdkToken = token }
        fun withCustomFlow(steps: Array<FlowStep>) = apply { flowSteps = steps.toList() }
        fun withAllowedDocumentTypes(types: List<DocumentType>) = apply { documentTypes = types }
        fun withAnalyticsEventListener(listener: IxsafenAnalyticsEventListener) = apply { analyticsEventListener = listener }
        fun build() = IxsafenConfig(sdkToken, flowSteps, documentTypes, analyticsEventListener)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}

interface Ixsafen {
    fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig)

    fun handleActivityResult(resultCode: Int, data: Intent?, listener: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)
        fun userExited(exitCode: ExitCode)
        fun onError(exception: IxsafenException)
    }
}

class IxsafenFactory private constructor(private val context: Context) {
    val client: Ixsafen = object : Ixsafen {
        override fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig) = Unit

        override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
            listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(context)
    }
}
