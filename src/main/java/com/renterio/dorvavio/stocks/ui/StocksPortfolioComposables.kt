/*
 * Provides three reusable composable lambdas: a shimmer loading placeholder, a themed close icon,
 * and a preview that draws StocksScreen with two sample stock items in the Content state. Each is
 * stored as a value rather than declared as a function, so callers can hand it straight to any
 * slot that expects a composable lambda.
 */
package com.renterio.dorvavio.stocks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import com.renterio.utilities.Amount
import core.R
import java.util.Currency
import kotlinx.collections.immutable.toImmutableList

object StocksPortfolioComposables {
    /**
     * Passes isEnabled = true unconditionally, so callers cannot switch the shimmer off through
     * this value.
     */
    val shimmerLambda = @Composable {
        ShimmerPlaceholderList(isEnabled = true)
    }

    /**
     * Tinting with MaterialTheme.colors.onSurface makes the cross follow the current theme, and
     * the empty contentDescription gives accessibility services no label for it.
     */
    val closeIconLambda = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "",
            modifier = Modifier
                .padding(dimensionResource(R.dimen.dim_24)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
        )
    }

    val previewLambda = @Composable {
        val content = listOf(
            StockItem(
                title = "Microsoft",
                symbol = "MSFT",
                amount = Amount(1000.05, Currency.getInstance("GBP")),
                imageUrl = "https://example.com/image.jpg",
            ),
            StockItem(
                title = "Tesla",
                symbol = "TSLA",
                amount = Amount(100.05, Currency.getInstance("GBP")),
                imageUrl = "https://example.com/image.jpg",
            )
        )
        // Both callbacks are empty lambdas, so interactions in this preview do nothing.
        StocksScreen(
            StocksUiState.Content(content.toImmutableList()),
            {},
            {}
        )
    }
}
