package com.renterio.compliance.ui.overview.legalName

import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

// Kind 0 asks for the camera permission; any other kind opens the image picker.
class LegalNameActionLauncher(
    private val fragment: DocumentRequirementsFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind other than 0, including negative values, takes the image-picker branch.
        when (kind) {
            // The camera permission name is the launch input. The picker branch below offers
            // images only, never video.
            0 -> fragment.pickFileLauncher.launch(Manifest.permission.CAMERA)
            else -> fragment.pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        }
    }
}
