/*
 * Handles a click in one of two ways, chosen by type: finishing the app update through
 * HomeFragment's update helper, or dismissing a HomeBottomSheetDialog. module is cast to match.
 */
package com.renterio.home.ui.home

import android.view.View

class ViewClickListener(
    private val module: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                val fragment = module
                as HomeFragment
                val appUpdateHelper = fragment.appUpdateHelper
                val stateListener = appUpdateHelper.stateUpdatedListener
                // The install callback is cleared and the listener unregistered before
                // completeUpdate, so no further state updates reach it during completion.
                stateListener.onInstallRequested = null
                val updateManager =
                    appUpdateHelper.updateManager

                updateManager.unregisterListener(stateListener)
                updateManager.completeUpdate()
            }

            else -> (module as HomeBottomSheetDialog).dismiss()
        }
    }
}
