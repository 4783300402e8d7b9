/*
 * Describes one tile of the lost-money screen: its amount, texts, icon sources, tag and switch
 * type, with an optional white-label provider and optional supplier details.
 */
package com.renterio.app.features.switching.models.lostmoney

import com.renterio.utilities.Amount
import java.io.Serializable

data class LostMoneyTile(
    val systemCreated: Boolean,
    val narrativeType: String,
    val amount: Amount,
    val emoji: String,
    val remoteResource: String,
    val title: String,
    val resource: String,
    val tag: String,
    val amountDescription: String,
    val description: String,
    val switchType: String,
    val whiteLabelProvider: WhiteLabelProvider?,
    val meta: Meta?
) : Serializable
