/*
 * A bottom sheet action that names the list to edit by its id.
 */
package com.renterio.watchlist_impl.ui.details

data class EditList(
    val listId: String,
) : BottomSheetAction
