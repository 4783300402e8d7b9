/*
 * Binds a host YourAccountFragment and an action code into a no-argument function that runs one
 * account-screen step when called. Codes 0 to 3 do four things: they read the toast message from
 * the fragment's args, report the camera permission as resolved, request the camera permission, or
 * open the image picker. Every other code counts as a back press. Only code 0 gives a value; the
 * rest return Unit.
 */
package com.renterio.youraccount_impl.view.fragments

import com.renterio.youraccount_impl.view.model.YourAccountView
import formatting.StringFormatter
import requests.PermissionRequestFactory

class FragmentActionRunner(
    private val host: YourAccountFragment,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            ACTION_VIEW_MODEL_PARAMETERS -> StringFormatter.format(host.args.toastMessage)

            ACTION_CAMERA_PERMISSION_RESOLVED -> {
                host.viewModel.submitAction(YourAccountView.UIAction.UserPhoto.OnCameraPermissionResolved)
                Unit
            }

            ACTION_REQUEST_CAMERA_PERMISSION -> {
                host
                    .permissionLauncher
                    .launch(android.Manifest.permission.CAMERA)
                Unit
            }

            ACTION_PICK_IMAGE -> {
                val request = PermissionRequestFactory.create(
                    androidx.activity.result.contract.c_2.c_3.a
                )
                host.pickImageLauncher.launch(request)
                Unit
            }

            else -> {
                // For example, code 4 or -1 ends up here.
                host.viewModel.submitAction(YourAccountView.UIAction.OnBackClicked)
                Unit
            }
        }
    }

    private companion object {
        const val ACTION_VIEW_MODEL_PARAMETERS = 0
        const val ACTION_CAMERA_PERMISSION_RESOLVED = 1
        const val ACTION_REQUEST_CAMERA_PERMISSION = 2
        const val ACTION_PICK_IMAGE = 3
    }
}
