/*
 * Holds composable lambdas as properties of a singleton object, so each one is created once and
 * the same instance is reused on every composition. The close icon and the got-it text read their
 * theme values and resources when composed. The amount content draws an InterestCard with a fixed
 * rate and fixed emoji.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ButtonScope
import icons.Drawables
import app.resources2.StringResourceIds
import theme.iconTint

object GetRewardedComposableSingletons {
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Drawables.ic_cross),
            contentDescription = "",
            tint = MaterialTheme.iconTint
        )
    }
    /**
     * Its receiver is ButtonScope, so it can only be passed where a button supplies that scope.
     */
    val gotItButton: @Composable ButtonScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds.gotItKey),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.d(),
            style = MaterialTheme.typography.k
        )
    }

    val amountText: @Composable () -> Unit = {
        InterestCard(
            "2.90",
            "🏡",
            "🏡"
        )
    }

    private val footerContent: @Composable () -> Unit = {
        Surface(content = amountText)
    }

}
