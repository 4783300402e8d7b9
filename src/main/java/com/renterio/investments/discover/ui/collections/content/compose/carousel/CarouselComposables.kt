/*
 * Defines composable lambdas for the discover carousel. They provide a themed see-all label, a
 * one-based page label, and a popular stocks header built from CollectionSection, which receives
 * the page label and is also wrapped in a Surface.
 */
package com.renterio.investments.discover.ui.collections.content.compose.carousel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

object CarouselComposables {
    /**
     * Text, color and style are read while composing, so they follow the current MaterialTheme. As
     * a RowScope extension it can only be placed inside a Row.
     */
    val seeAllButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds.seeAllKey),
            color = MaterialTheme.colors.g(),
            style = MaterialTheme.typography.k,
        )
    }

    // Pages are zero-based, the label starts at 1.
    val pageLabel: @Composable (Int) -> Unit = { page ->
        Text(
            text = "page ${page + 1}",
        )
    }

    /**
     * Passes fixed literal arguments and an empty lambda to CollectionSection, along with
     * pageLabel.
     */
    val popularStocksHeader: @Composable () -> Unit = {
        CollectionSection(
            "id",
            "Popular Stocks",
            true,
            2,
            {},
            pageLabel,
        )
    }

    // The popular stocks carousel shown on a surface.
    val popularStocksSurface: @Composable () -> Unit = {
        Surface(content = popularStocksHeader)
    }
}
