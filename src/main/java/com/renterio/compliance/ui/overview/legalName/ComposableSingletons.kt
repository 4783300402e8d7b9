/*
 * Holds two reusable composable lambdas as properties of one object, so every caller shares the
 * same instances: a back-arrow image and a confirm-button label.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.compliance.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletons {
    val backIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = ""
        )
    }
    /**
     * Takes RowScope as its receiver so it fits a Button's content slot. Its color is read from
     * LocalContentColor, so the label matches whatever content color the enclosing button
     * provides.
     */
    val confirmButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.confirmKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
