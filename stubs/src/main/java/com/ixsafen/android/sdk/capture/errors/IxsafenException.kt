// Stand-in for the identity-capture SDK's error type (see com/ixsafen/android/sdk/capture/Ixsafen.kt).
package com.ixsafen.android.sdk.capture.errors

open class IxsafenException(message: String? = null) : Exception(message)
