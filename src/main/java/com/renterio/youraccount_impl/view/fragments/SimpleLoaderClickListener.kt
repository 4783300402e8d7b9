/*
 * Handles a click on any dialog button by showing the loading dialog and then confirming to the
 * view model.
 */
package com.renterio.youraccount_impl.view.fragments

import android.content.DialogInterface

class SimpleLoaderClickListener(
    private val fragment: YourAccountFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // A null loadingDialog skips the loader, but onConfirmed still runs.
        fragment.loadingDialog?.show(
            fragment.parentFragmentManager,
            "simpleLoaderDialogFragment"
        )
        fragment.viewModel.onConfirmed()
    }
}
