/*
 * Keeps composable lambdas for the balances screen as values, so the same instance can be handed
 * to any matching content slot. The title and empty items take LazyItemScope receivers for lazy
 * list items. The add icon takes a RowScope receiver for row-based slots, and the back icon needs
 * no receiver.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import com.renterio.spend.R
import com.renterio.ui.compose.component.TitleSection

internal object BalancesComposables {

    val backIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_back),
            null,
        )
    }

    val titleItemContent: @Composable LazyItemScope.() -> Unit = {
        TitleSection(
            stringResource(
                R.string.spend_balancesTitle,
            ),
        )
    }

    /**
     * Passes null to BalancesOverview as the content of the empty list item.
     */
    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        BalancesOverview(null)
    }

    /**
     * FillHeight scales the icon to the slot's height while keeping its aspect ratio.
     */
    val addIconContent: @Composable RowScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_add),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
        )
    }

}
