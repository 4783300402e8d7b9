/*
 * One object serves as either an activity-result callback or a toolbar right-click listener for
 * account screens, and role picks the behaviour. Each branch casts the result and the fragment to
 * the type it expects. A role must therefore be paired with a matching launcher and fragment, or a
 * ClassCastException is thrown. Results feed the YourAccountFragment view model as photo actions.
 * Right clicks either report an info click or open a help sheet.
 */
package com.renterio.youraccount_impl.view.fragments

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.resources2.AppStrings
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpBottomSheet
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.youraccount_impl.view.model.YourAccountView
import requests.PermissionRequestFactory

class FragmentCallbacks(
    private val fragment: BaseFragment,
    private val role: Int
) : ActivityResultCallback<Any?>, PlumToolbar.RightClickListener {

    override fun onActivityResult(result: Any?) {
        when (role) {
            ROLE_IMAGE_PICKED -> {
                // A null uri still submits ImageChosen, with a null string.
                val uri = result as Uri?
                (fragment as YourAccountFragment).viewModel.submitAction(
                    YourAccountView.UIAction.UserPhoto.ImageChosen(uri?.toString()),
                )
            }

            ROLE_CAMERA_RESULT -> {
                val pair = result as Pair<*, *>

                // The pair must hold a Boolean and then a Uri; a false flag submits nothing.
                val captured = pair.first as Boolean
                val photoUri = pair.second as Uri

                val screen = fragment as YourAccountFragment
                if (captured) {
                    screen.viewModel.submitAction(
                        YourAccountView.UIAction.UserPhoto.ImageChosen(photoUri.toString()),
                    )
                }
            }

            else -> {
                // Any role without its own branch here, such as 2, treats the result as a
                // permission-granted flag.
                val granted = result as Boolean
                val screen = fragment as YourAccountFragment
                if (granted) {
                    screen.viewModel.submitAction(YourAccountView.UIAction.UserPhoto.OnCameraPermissionResolved)
                } else {
                    // A denied camera permission falls back to opening the image picker.
                    screen.pickImageLauncher.launch(
                        PermissionRequestFactory.create(androidx.activity.result.contract.c_2.c_3.a),
                    )
                }
            }
        }
    }

    override fun onRightClick() {
        when (role) {
            ROLE_INFO_CLICK -> {
                val yourAccountFragment = fragment as YourAccountFragment
                yourAccountFragment.viewModel.submitAction(
                    YourAccountView.UIAction.Info.OnInfoClicked
                )
            }

            else -> {
                // Every role except 3 needs an UpdateDetailsFragment here.
                val sheetFragment = fragment as UpdateDetailsFragment
                // Without a context the sheet is not built and the click is dropped.
                HelpBottomSheet.Builder(sheetFragment.context ?: return).apply {
                    isCancelable = true
                    title = sheetFragment.getString(AppStrings.howCanIHelpKey)
                    helpCenterTitle = sheetFragment.getString(AppStrings.visitHelpCenterKey)
                    chatHumanTitle = sheetFragment.getString(AppStrings.chatToHumanKey)
                    isCanceledOnTouchOutside = true
                    listener = IntercomLegacySupport()
                }.build().dialog.show()
            }
        }
    }

    private companion object {
        const val ROLE_IMAGE_PICKED = 0
        const val ROLE_CAMERA_RESULT = 1
        const val ROLE_INFO_CLICK = 3
    }
}
