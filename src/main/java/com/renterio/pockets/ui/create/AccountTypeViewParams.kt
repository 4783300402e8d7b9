/*
 * Holds the title, subtitle and drawable id the adapter applies to one row.
 */
package com.renterio.pockets.ui.create

import androidx.annotation.DrawableRes

data class AccountTypeViewParams(val title: String, val subtitle: String, @DrawableRes val iconRes: Int)
