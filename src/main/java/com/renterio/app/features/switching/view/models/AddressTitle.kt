/*
 * Picks the toolbar icon and title from isNew. A new address gets the EXIT icon and the
 * editAddressKey title; otherwise it gets BACK and addressHistoryKey, both read afresh on each
 * call.
 */
package com.renterio.app.features.switching.view.models

import android.content.Context

import com.renterio.app.R
import com.renterio.ui.toolbar.PlumToolbarIcon

data class AddressTitle(val isNew: Boolean) {

    val navigationIcon: PlumToolbarIcon
        get() =
            when (isNew) {
                true -> PlumToolbarIcon.EXIT
                false -> PlumToolbarIcon.BACK
            }

    fun getTitle(context: Context): String =
        when (isNew) {
            true -> context.getString(R.string.editAddressKey)
            false -> context.getString(R.string.addressHistoryKey)
        }
}
