/*
 * Throwable carrying a face detection failure message, empty when none is given.
 */
package com.ixsafen.android.sdk.capture.detector.face

class FaceDetectionError(override val message: String = "") : Throwable(message)
