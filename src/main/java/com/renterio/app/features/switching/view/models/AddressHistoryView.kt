/*
 * One address history entry: optional address details plus optional move-in and move-out dates.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.address.view.models.AddressDetailsView

import java.util.Date

data class AddressHistoryView(
    val addressDetailsView: AddressDetailsView?,
    val whenMovedIn: Date?,
    val whenMovedOut: Date?
)
