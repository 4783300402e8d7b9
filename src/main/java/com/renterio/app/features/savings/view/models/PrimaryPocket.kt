/*
 * Display fields for the primary pocket; its colour is a theme attribute defaulting to pocketBlue.
 */
package com.renterio.app.features.savings.view.models

import androidx.annotation.AttrRes
import com.renterio.app.R
import com.renterio.utilities.Amount

internal data class PrimaryPocket(
    val emoji: String,
    val pocketName: String,
    val pocketAmount: Amount,
    @AttrRes val colorAttr: Int = R.attr.pocketBlue
)
