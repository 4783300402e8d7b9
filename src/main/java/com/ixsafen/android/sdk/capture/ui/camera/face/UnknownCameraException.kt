/*
 * Declares an internal Exception subclass whose only state is the message passed in.
 */
package com.ixsafen.android.sdk.capture.ui.camera.face

internal class UnknownCameraException(message: String) : Exception(message)
