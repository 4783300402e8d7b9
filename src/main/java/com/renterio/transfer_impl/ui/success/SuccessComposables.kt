/*
 * Three text labels meant to sit inside a row, such as a Row or a Material button's content
 * lambda, which is why each is a RowScope extension. All three use button typography and 8dp
 * padding. The two done labels share one string and differ only in color: the outlined one uses
 * the theme's primary color.
 */
package com.renterio.transfer_impl.ui.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds

object SuccessComposables {
    @Composable
    fun RowScope.outlinedDoneButton() = Text(
        text = stringResource(StringResourceIds.doneKey),
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.button,
        color = MaterialTheme.colors.primary
    )

    /**
     * Takes LocalContentColor.current, so the label inherits whatever content color the enclosing
     * row provides.
     */
    @Composable
    fun RowScope.doneButton() = Text(
        text = stringResource(StringResourceIds.doneKey),
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.button,
        color = LocalContentColor.current
    )

    /**
     * Like doneButton, it inherits the surrounding content color and differs only in its
     * repeat-deposit text.
     */
    @Composable
    fun RowScope.setUpRepeatDepositButton() = Text(
        text = stringResource(StringResourceIds.transferSuccess_setUpRepeatDeposit_cta),
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.button,
        color = LocalContentColor.current
    )
}
