/*
 * Serves the pocket screen's toolbar and its tab layout. A right-click reads the view model's
 * current state and, once a pocket is present, emits an edit-pocket navigation event in the view
 * model's scope. Tab titles are resolved by position from the same Content entry order the pager
 * adapter uses.
 */
package com.renterio.pockets.ui.details

import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.details.PocketUiEvent.NavigationEvent
import com.renterio.ui.view.appbar.PlumToolbar
import app.resources2.StringResourceIds

/**
 * [PlumToolbar.RightClickListener] for performing edits to the [Pocket].
 *
 * Implements [TabLayoutMediator.TabConfigurationStrategy] to set tab titles.
 */
class PocketFragmentToolbarListener(
    private val fragment: PocketFragment,
) : PlumToolbar.RightClickListener, TabLayoutMediator.TabConfigurationStrategy {

    // Opens the pocket editor only once the pocket has been loaded
    override fun onRightClick() {
        val viewModel = fragment.viewModel
        val pocket = viewModel.state.value.pocket
        if (pocket != null) {
            viewModel.events.emitInScope(viewModel.viewModelScope, NavigationEvent.EditPocket(pocket))
        }
    }

    /**
     * Because the adapter builds pages from Content.entries in the same order, tab N always names
     * page N; each title matches that entry's titleRes, and a position past the last entry throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            when (PocketDetailsAdapter.Content.entries[position]) {
                PocketDetailsAdapter.Content.MORE_INFO -> StringResourceIds.moreInfoNoEmojiKey
                PocketDetailsAdapter.Content.ACTIVITY -> StringResourceIds.activityTitleKey
            },
        )
    }
}
