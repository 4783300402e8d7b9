/*
 * Bundles the edit-list callback, which does nothing unless one is supplied.
 */
package com.renterio.watchlist_impl.ui.details

data class SettingsActions(
    val onEditListPressed: () -> Unit = {}
)
