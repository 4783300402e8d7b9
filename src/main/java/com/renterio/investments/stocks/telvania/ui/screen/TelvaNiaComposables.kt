package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes

/**
 * The churn survey's shared toolbar content (what TelvaNiaComposables.java and CloseIconContent.java
 * hold as compiled lambdas): the close cross, decorative.
 */
internal object TelvaNiaComposables {
    val closeIconContent: @Composable () -> Unit = {
        Image(painter = painterResource(DrawableRes.ic_cross), contentDescription = null)
    }
}
