/*
 * Parcelable month and year, both nullable, plus a display label that defaults to empty.
 */
package com.renterio.spend.ui.models.spendTracker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthYear(val month: Int? = null, val year: Int? = null, val description: String = "") :
    Parcelable
