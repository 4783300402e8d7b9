/*
 * Builds a device name from the manufacturer and model strings.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util

import android.os.Build

internal class DeviceUtils {
    fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER.lowercase()
        val model = Build.MODEL.lowercase()

        // The check ignores case, so a model that already names its manufacturer is returned
        // alone, without a repeated prefix.
        return if (model.contains(manufacturer)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
