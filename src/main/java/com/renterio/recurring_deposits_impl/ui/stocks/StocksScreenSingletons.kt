package com.renterio.recurring_deposits_impl.ui.stocks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ShimmerPlaceholders
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import theme.onSecondaryFixedColor
import theme.primaryContainerColor

/**
 * Holds three composable lambdas as single shared instances: a cross icon, a shimmer placeholder
 * for loading, and a call-to-action label. Because each lives in an object, every caller passing
 * one to another composable hands over the same lambda instance on each composition.
 */
internal object StocksScreenSingletons {
    /**
     * With a null contentDescription, accessibility services treat the icon as decorative and
     * announce nothing. The tint is read from the current theme when the icon is composed.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableRes.ic_cross),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primaryContainerColor,
        )
    }

    /**
     * The placeholder shows both its header and its footer.
     */
    val progressContent: @Composable () -> Unit = {
        ShimmerPlaceholders(showHeader = true, showFooter = true)
    }

    /**
     * The RowScope receiver means this can only be invoked inside a Row-scoped content slot.
     */
    val ctaLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = StringResourceIds2.recurringStocks_cta),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.onSecondaryFixedColor,
            style = MaterialTheme.typography.k,
        )
    }
}
