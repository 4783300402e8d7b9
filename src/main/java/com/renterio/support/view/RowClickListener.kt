/*
 * Forwards a row click to the owning sheet's listener, then cancels that sheet's dialog.
 */
package com.renterio.support.view

import android.view.View

internal class RowClickListener(private val owner: HelpBottomSheet, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) = with(owner) {
        // Index 0 is the help-center row; every other index goes to the human-chat callback.
        when (index) {
            0 -> {
                listener?.onHelpCenterClick()
                dialog.cancel()
            }

            else -> {
                listener?.onTalkToHumanClick()
                dialog.cancel()
            }
        }
    }
}
