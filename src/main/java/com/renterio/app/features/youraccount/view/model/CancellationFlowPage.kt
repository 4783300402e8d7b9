/*
 * Holds one page of the cancellation flow as string resource ids and optional values, which are
 * turned into display text when a Context is supplied.
 */
package com.renterio.app.features.youraccount.view.model

import android.content.Context
import androidx.annotation.StringRes
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount
import com.renterio.utilities.blank

data class CancellationFlowPage(
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int? = null,
    val cancellationFlowPageType: CancellationFlowPageType,
    val titleParam: String? = null,
    val subTitleParam: String? = null,
    val subtitleAmount: Amount? = null
) {

    fun getTitle(context: Context): String = context.getString(titleRes, titleParam)

    fun getSubTitle(context: Context): String {
        // The subtitle value is taken from the amount formatted in the context locale, else from
        // subTitleParam, else blank; when subTitleRes is set, that value becomes its format
        // argument.
        var subTitle =
            subtitleAmount?.formatCurrency(context.getLocaleCompat()) ?: subTitleParam ?: String.blank()
        if (subTitleRes != null) {
            subTitle = context.getString(subTitleRes, subTitle)
        }
        return subTitle
    }
}
