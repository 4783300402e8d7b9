/*
 * Calls exactly one of three callbacks: unavailable when there is no package manager or the device
 * reports no camera, otherwise granted or missing depending on whether the CAMERA permission is
 * held; it only checks and never requests the permission.
 */
package device.info

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.checkCameraPermission(
    onPermissionGranted: () -> Unit,
    onPermissionMissing: () -> Unit,
    onCameraUnavailable: () -> Unit
) {
    if (packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGranted()
        } else {
            onPermissionMissing()
        }
    } else {
        onCameraUnavailable()
    }
}
