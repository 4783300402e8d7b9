/*
 * Holds one cancellation-flow page and resolves its title and subtitle from string resources at
 * display time; the page type supplies styling.
 */
package com.renterio.youraccount_impl.view.model

import android.content.Context
import androidx.annotation.StringRes
import app.resources.LocaleUtils
import app.strings.space
import com.renterio.utilities.Amount

internal data class CancellationFlowPage(
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int? = null,
    val cancellationFlowPageType: CancellationFlowPageType,
    val titleParam: String? = null,
    val subTitleParam: String? = null,
    val subtitleAmount: Amount? = null
) {
    fun getTitle(context: Context): String = context.getString(titleRes, titleParam)

    /**
     * An amount beats subTitleParam; without subTitleRes the bare value is returned, so a null
     * subTitleRes with an amount shows only the formatted currency.
     */
    fun getSubTitle(context: Context): String {
        // Falls back to a single space when there is neither an amount nor a parameter
        val param = subtitleAmount?.formatCurrency(LocaleUtils.getLocale(context))
            ?: subTitleParam ?: String.space()
        return subTitleRes?.let { context.getString(it, param) } ?: param
    }
}
