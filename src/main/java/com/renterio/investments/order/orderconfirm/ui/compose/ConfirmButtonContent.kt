/*
 * Supplies the label for a button's row: the localized confirm-order call to action, padded by 8
 * dp and in the theme's button typography. It takes its colour from LocalContentColor, so the text
 * follows whatever content colour the enclosing button provides, for example when the button is
 * enabled or disabled.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import localization.R

internal object ConfirmButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(R.string.investmentIndividualFund_confirmOrderCta),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
