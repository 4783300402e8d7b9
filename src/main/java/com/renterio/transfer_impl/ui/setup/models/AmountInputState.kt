/*
 * Holds the state of an amount entry field: its hint, field state, presets, optional currency and
 * starting text.
 */
package com.renterio.transfer_impl.ui.setup.models

import android.content.Context
import app.ui.attrs.Icons
import java.util.Currency

data class AmountInputState(
    val hint: HintState = HintState.Empty,
    val originName: String = "",
    val fieldState: InputFieldState = InputFieldState.Empty,
    val presets: AmountPresets = defaultPresets,
    val currency: Currency? = null,
    val initialValue: String = "",
) {

    /**
     * Null when no currency is set; otherwise it is the icon resource looked up for that currency.
     */
    val currencyIcon
        get() = currency?.let {
            Icons.forCurrency(it).resId
        }

    fun getHintText(context: Context): String? =
        hint.getHintLabel(fieldState, context, originName)
}
