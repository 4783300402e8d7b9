/*
 * The snackbar's right button retries the feed adapter's load, then dismisses the snackbar if one
 * is held.
 */
package com.renterio.pockets.ui.details.activityFeed

import com.renterio.toast.CustomSnackBar

internal class RetrySnackbarListener(
    private val fragment: PocketActivityFragment,
) : CustomSnackBar.RightButtonListener {

    override fun onRightAction() {
        fragment.feedAdapter.retry()
        fragment.snackbar?.dismiss()
    }
}
