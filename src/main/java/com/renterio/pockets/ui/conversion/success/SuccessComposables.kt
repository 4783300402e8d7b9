package com.renterio.pockets.ui.conversion.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import pockets.R

/**
 * The conversion success screen's fixed content: its Done label, and the icons of its timeline's
 * steps (the pockets made interest pockets, done; the money's transfer and its arrival, in progress).
 */
object SuccessComposables {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.doneKey))
    }
    val tickIconContent: @Composable () -> Unit = {
        Icon(painter = painterResource(DrawableRes.ic_tick), contentDescription = null)
    }
    val clockIconContent: @Composable () -> Unit = {
        Icon(painter = painterResource(DrawableRes.ic_clock), contentDescription = null)
    }
    val clockIconAltContent: @Composable () -> Unit = clockIconContent
}
