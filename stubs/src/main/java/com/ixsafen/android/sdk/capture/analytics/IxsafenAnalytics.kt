// Stand-in for the identity-capture SDK's screen analytics (see com/ixsafen/android/sdk/capture/Ixsafen.kt).
package com.ixsafen.android.sdk.capture.analytics

enum class IxsafenAnalyticsPropertyKey { SCREEN_NAME }

class IxsafenAnalyticsEvent(val properties: Map<IxsafenAnalyticsPropertyKey, String?>)

interface IxsafenAnalyticsEventListener {
    fun onEvent(event: IxsafenAnalyticsEvent)
}
