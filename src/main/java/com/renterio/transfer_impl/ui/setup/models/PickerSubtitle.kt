/*
 * Turns a picker subtitle into text from a Context: a string resource, an empty text, or an
 * available-balance line.
 */
package com.renterio.transfer_impl.ui.setup.models

import android.content.Context
import androidx.annotation.StringRes
import com.renterio.utilities.Amount
import app.resources.getLocaleCurrency as currencyLocale
import app.resources2.AppStrings as RString

sealed interface PickerSubtitle {
    fun getSubtitle(context: Context): String

    data class Resource(@StringRes val stringId: Int) : PickerSubtitle {
        override fun getSubtitle(context: Context): String {
            return context.getString(stringId)
        }
    }

    data object Empty : PickerSubtitle {
        override fun getSubtitle(context: Context): String = ""
    }

    data class Balance(val availableBalance: Amount?) : PickerSubtitle {
        override fun getSubtitle(context: Context): String {
            // A null balance leaves the amount blank, but the balance sentence is still returned.
            val formattedBalance = availableBalance?.formatCurrency(
                context.currencyLocale()
            ) ?: ""
            return context.getString(RString.transfer_availableBalance, formattedBalance)
        }
    }
}
