/*
 * Holds one face detection result: its bounds and head angle, empty by default.
 */
package com.ixsafen.android.sdk.capture.detector.face

import android.graphics.Rect

data class FaceDetectionData(val boundingBox: Rect = Rect(), val faceAngle: Float = 0f)
