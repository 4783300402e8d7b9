// Stand-in for the identity-capture SDK (document and face capture) that ComplianceIxsafenUtil starts:
// the SDK is not on Maven Central, and its camera screens need a device. A started flow asks the device
// for the capture (ACTION_CAPTURE, for a result) of the flow's steps under the config's SDK token, the
// user choosing the document among the types the config allows (none named: any type); the result hands
// back the ids of the captured document
// sides and face (the EXTRA_ names below), which the listener gets as the user's captures. A result
// without a capture is the user leaving.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.upload.Document
import com.ixsafen.android.sdk.capture.upload.DocumentSide
import com.ixsafen.android.sdk.capture.upload.Face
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
        override fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig) =
            fragment.startActivityForResult(
                Intent(ACTION_CAPTURE).putExtra(EXTRA_STEPS, config.flowSteps.map { it.name }.toTypedArray())
                    .putExtra(EXTRA_DOCUMENT_TYPES, config.documentTypes.map { it.name }.toTypedArray())
                    .putExtra(EXTRA_TOKEN, config.sdkToken),
                requestCode
            )

        override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
            val front = data?.getStringExtra(EXTRA_DOCUMENT_FRONT)?.let(::DocumentSide)
            val back = data?.getStringExtra(EXTRA_DOCUMENT_BACK)?.let(::DocumentSide)
            val face = data?.getStringExtra(EXTRA_FACE)?.let(::Face)
            if (resultCode != Activity.RESULT_OK || (front == null && back == null && face == null)) {
                listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
                return
            }
            val document = if (front != null || back != null) Document(front, back) else null
            listener.userCompleted(Captures(document, face))
        }
    }

    companion object {
        const val ACTION_CAPTURE = "com.ixsafen.android.sdk.capture.CAPTURE"
        const val EXTRA_STEPS = "steps"
        const val EXTRA_DOCUMENT_TYPES = "document_types"
        const val EXTRA_TOKEN = "sdk_token"
        const val EXTRA_DOCUMENT_FRONT = "document_front"
        const val EXTRA_DOCUMENT_BACK = "document_back"
        const val EXTRA_FACE = "face"

        @JvmStatic
        fun create(context: Context) = IxsafenFactory(context)
    }
}
