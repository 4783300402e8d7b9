/*
 * Starts account deletion on a long press through the fragment's view model.
 */
package com.renterio.pockets.ui.delete

import android.view.View

class DeleteAccountLongClickListener(private val fragment: DeleteAccountFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val model = fragment.viewModel
        model.deleteAccount()
        // Returning false reports the long click as not consumed.
        return false
    }
}
