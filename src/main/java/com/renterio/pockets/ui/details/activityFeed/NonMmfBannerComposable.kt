/*
 * Draws a tappable banner row for non-MMF pockets, inside 16 dp of padding. The caller supplies
 * only the title and the tap action. The subtitle comes from string resources, a percent icon
 * leads, an arrow trails, and the colours are the theme's accent surface, accent icon and primary
 * text.
 */
package com.renterio.pockets.ui.details.activityFeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.promo.ListItems
import theme.AppTheme
import theme.iconAccent
import theme.surfaceAccent
import theme.textPrimary

@Composable
fun NonMmfBannerComposable(
    title: String,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.padding(16.dp)) {
        ListItems.titleSubtitle(
            title = title,
            subtitle = stringResource(AppStrings.mmf_pocketActivityNonMmfBannerSubtitle),
            leadingIcon = DrawableRes.ic_percent,
            trailingIcon = DrawableRes.ic_arrow_right,
            leadingSymbolColor = AppTheme.colors.iconAccent,
            containerColor = AppTheme.colors.surfaceAccent,
            contentColor = AppTheme.colors.textPrimary,
            trailingSymbolColor = AppTheme.colors.iconAccent,
            onClick = onClick,
        )
    }

}
