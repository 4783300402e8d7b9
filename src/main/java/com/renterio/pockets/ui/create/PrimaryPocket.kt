/*
 * Plain value holder for a primary pocket, whose colour attribute defaults to pocketPrimaryBlue.
 */
package com.renterio.pockets.ui.create

import com.renterio.utilities.Amount
import app.resources.AttrResources

data class PrimaryPocket(
    val emoji: String,
    val pocketName: String,
    val pocketAmount: Amount,
    val colorAttr: Int = AttrResources.pocketPrimaryBlue,
)
