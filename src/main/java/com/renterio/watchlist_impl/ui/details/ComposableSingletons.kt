package com.renterio.watchlist_impl.ui.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.res.stringResource
import com.renterio.watchlist_impl.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas cached at the top level so that a new lambda
 * instance is not created per call site.
 */
object ComposableSingletons {

    /**
     * Icon with an empty content description.
     */
    val emptyTextLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, contentDescription = "")
    }

    /**
     * The add-assets button's icon, described as what it does.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.watchlist_addStocks))
    }

    /**
     * Animated visibility content: loading indicator.
     */
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator()
    }

    /**
     * Spacer for a lazy column item.
     */
    val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
