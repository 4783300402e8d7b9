/*
 * Holds shared composable lambdas for the search screen as properties of a singleton object, so
 * each lambda is created once and the same instance is handed out on every recomposition. They
 * supply a back icon, loading placeholders for the result list and an info badge. itemLambda
 * reuses shimmerLambda rather than building its own placeholder.
 */
package com.renterio.discover.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.progress.ShimmerPlaceholderItems
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources2.StringResourceIds

object SearchComposables {
    /**
     * The tint is read from the theme at composition time, so the icon follows the current
     * onSurface color.
     */
    val backIconLambda: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(id = DrawableRes.ic_back),
            contentDescription = stringResource(StringResourceIds.contentDescription_back),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }

    /**
     * Placeholder rows are shown with a header and without a footer.
     */
    val shimmerLambda: @Composable () -> Unit = {
        ShimmerPlaceholderItems(showHeader = true, showFooter = false)
    }

    /**
     * The LazyItemScope receiver means this can only be invoked inside a lazy list item block.
     */
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = {
        ProgressListItems(shimmerProducer = shimmerLambda)
    }

    /**
     * Draws a circle in the theme's surface color, sized by dim_40, with the info image centered
     * on it.
     */
    val infoIconLambda: @Composable (() -> Unit) = {
        Box(
            modifier = Modifier
                .size(dimensionResource(id = DimenResources.dim_40))
                .background(MaterialTheme.colors.surface, CircleShape)
        ) {
            Image(
                painter = painterResource(id = DrawableRes.ic_info),
                contentDescription = "",
                modifier = Modifier.align(alignment = Alignment.Center)
            )
        }
    }
}
