/*
 * The toolbar's right button closes the screen by posting BackEvent(false), a failed authorization
 * result.
 */
package com.renterio.security.ui

import com.renterio.ui.view.appbar.PlumToolbar

class ToolbarNavigationListener(
    val fragment: ActionAuthorizationFragment,
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        fragment.viewModel.effects.value = BackEvent(false)
    }
}
