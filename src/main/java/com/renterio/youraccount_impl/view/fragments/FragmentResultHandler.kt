/*
 * Receives fragment results for two screens, chosen by the integer type. Type 0 passes a
 * paused-until date to the close-account view model to pause the automatic saving rule. Any other
 * type forwards a photo file path to the account view model.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import com.renterio.platform.view.BaseFragment
import com.renterio.youraccount_impl.view.model.YourAccountView

class FragmentResultHandler(private val fragment: BaseFragment, private val type: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (type) {
            // A missing date key gives an empty string rather than null.
            0 -> {
                (fragment as CloseAccountFragment).viewModel.value.pauseAutomaticSavingRule(result.getString("paused_until_date", ""))
            }
            else -> {
                fragment as YourAccountFragment
                val filePath = result.getString("file_path")
                // Without a file_path entry nothing is sent.
                if (filePath != null) {
                    fragment.viewModel.send(YourAccountView.UIAction.UserPhoto.PhotoTaken(filePath))
                }
            }
        }

    }
}
