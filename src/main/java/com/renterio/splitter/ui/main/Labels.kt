/*
 * Holds string resource ids for the title, the optional subtitle and the call-to-action, plus the
 * toolbar state and icon.
 */
package com.renterio.splitter.ui.main

import com.renterio.ui.view.appbar.PlumToolbar

data class Labels(
    val title: Int,
    val subtitle: Int?,
    val ctaLabel: Int,
    val toolbarState: PlumToolbar.PlumToolbarState,
    val toolbarIcon: PlumToolbar.PlumToolbarIcon
) {
    companion object
}
