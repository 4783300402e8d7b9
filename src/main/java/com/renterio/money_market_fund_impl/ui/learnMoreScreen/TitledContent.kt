/*
 * Lays out the learn-more page in Material components. An outer full-height column holds the
 * toolbar, and an inner column below it scrolls the title and body, so the toolbar stays in place.
 * The caller's modifier applies only to the outer column.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import theme.iconTint

/**
 * The fund details' learn-more page: a toolbar whose back arrow calls [onBackClick], then the
 * topic's title and its text, scrolling when longer than the screen.
 */
@Composable
fun titledContent(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize()) {
        showToolbarWithDefaults(
            navigationIcon = {
                Icon(
                    painter = painterResource(DrawableRes.ic_back),
                    contentDescription = "",
                    tint = MaterialTheme.colors.iconTint,
                )
            },
            onBack = onBackClick,
        )
        // Only this inner column scrolls. Its padding comes after verticalScroll, so it applies
        // inside the scrolled content.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = title, style = MaterialTheme.typography.h5)
            // The top padding leaves a gap between the body and the title.
            Text(text = content, style = MaterialTheme.typography.body1, modifier = Modifier.padding(top = 16.dp))
        }
    }
}
