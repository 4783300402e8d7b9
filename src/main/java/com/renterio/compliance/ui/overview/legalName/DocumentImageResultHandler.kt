/*
 * Sends activity results to the fragment's view model, with the integer kind choosing how the
 * untyped result is cast and handled. Kind 0 expects a nullable Uri, kind 1 a success flag paired
 * with a Uri, and any other kind a permission grant flag.
 */
package com.renterio.compliance.ui.overview.legalName

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class DocumentImageResultHandler(
    private val fragment: DocumentRequirementsFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A cancelled pick gives a null Uri, which is passed on to onImageChosen as null
                // rather than skipped.
                val uri = result as Uri?
                fragment.viewModel.onImageChosen(uri?.toString())
            }

            1 -> {
                val (success, uri) = @Suppress("UNCHECKED_CAST") (result as Pair<Boolean, Uri>)
                if (success) {
                    fragment.viewModel.onImageChosen(uri.toString())
                }
            }

            else -> {
                val granted = result as Boolean
                if (granted) {
                    fragment.viewModel.onCameraReadyToOpen()
                } else {
                    // Without camera permission, fall back to picking an image from the gallery.
                    fragment.pickMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }
        }
    }
}
