/*
 * Keeps three composable content blocks for the landing screen as values, so callers pass the same
 * lambda instances instead of building new ones: a back arrow image, a three-row shimmer
 * placeholder and the confirm button label.
 */
package com.renterio.compliance.ui.overview.landing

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
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.progress.ShimmerPlaceholderList

/**
 * The confirm label reads LocalContentColor at composition time, so its text takes whatever
 * content color the enclosing button provides.
 */
object LandingComposables {

    val backIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = "",
        )
    }

    val shimmerLambda: @Composable () -> Unit = {
        ShimmerPlaceholderList(Modifier, 3)
    }

    // Content of the confirm PlumButton
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds2.confirmKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
