/*
 * Wraps launcher starts as a no-argument action bound to one fragment. The choice between
 * launchers is fixed by kind when the action is built.
 */
package com.renterio.compliance.ui.poAddress

import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.c_2

internal class PermissionRequestAction(
    private val fragment: DocumentRequirementsFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // kind 0 asks for the camera permission, any other opens the media picker
        when (kind) {
            0 -> {
                // The permission answer arrives later through that launcher's callback, not here.
                fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                // This is the same picker request ActivityResultHandler uses when permission is
                // refused, so both paths open the same picker.
                fragment.mediaPickerLauncher.launch(
                    PickVisualMediaRequest(c_2.c_3.a)
                )
            }
        }
    }

}
