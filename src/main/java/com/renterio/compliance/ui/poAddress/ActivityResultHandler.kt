/*
 * Routes results from the fragment's activity-result launchers into the view model. The kind value
 * decides how the untyped result is read. A chosen document URI goes to onDocumentChosen. A
 * permission answer either opens the camera flow or falls back to the media picker. Picked or
 * captured image URIs become ImagePreview effects sent on the view model's event channel.
 */
package com.renterio.compliance.ui.poAddress

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.c_2

internal class ActivityResultHandler(
    private val fragment: DocumentRequirementsFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // kind selects which launcher's result is handled
        when (kind) {
            0 -> {
                // A null URI returns without notifying the view model.
                val uri = result as Uri? ?: return
                fragment.viewModel.onDocumentChosen(uri.toString())
            }

            1 -> {
                val isGranted = result as Boolean

                if (isGranted) {
                    fragment.viewModel.onCameraReadyToOpen()
                } else {
                    // A refused permission still leads somewhere: the media picker opens so an
                    // image can be supplied without the camera.
                    fragment.mediaPickerLauncher.launch(
                        PickVisualMediaRequest(c_2.c_3.a)
                    )
                }
            }

            2 -> {
                val uri = result as Uri?
                fragment.viewModel.eventChannel.trySend(
                    ImagePreview(uri?.toString() ?: return)
                ).getOrThrow()
            }

            else -> {
                val (success, uri) = result as Pair<Boolean, Uri>

                // The preview is sent only when the flag is true; otherwise the URI is ignored.
                if (success)
                    (fragment.viewModel.eventChannel.trySend(
                        ImagePreview(uri.toString())
                    ).getOrThrow())
            }
        }

    }

}
