/*
 * Any click posts CancelledEvent, which the callback turns into navigation to PIN reset.
 */
package com.renterio.security.ui

import android.view.View

class ActionAuthorizationClickListener(
    val fragment: ActionAuthorizationFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.effects.value = CancelledEvent
    }
}
