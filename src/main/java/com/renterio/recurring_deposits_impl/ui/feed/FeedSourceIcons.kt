/*
 * Maps a pocket source to the icon shown for it: a linked logo for funding sources, or a themed
 * drawable with background and tint colours for the primary and unknown pockets.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import androidx.compose.runtime.Composable
import resources.R
import synodex.IconData
import synodex.PocketSource
import androidx.compose.material.MaterialTheme
import theme.iconColor
import theme.primaryColor
import theme.textColor
import theme.warningColor

/**
 * Marked composable because it reads theme colours from MaterialTheme, so it can only be called
 * during composition.
 */
@Composable
fun PocketSource.sourceIcon(): IconData {
    return when (this) {
        is PocketSource.FundingSource -> IconData.Link(logoUrl)
        PocketSource.Unknown -> IconData.Drawable(
            drawableRes = R.drawable.ic_help,
            background = MaterialTheme.colors.warningColor,
            tintColor = MaterialTheme.colors.iconColor,
        )
        is PocketSource.PrimaryPocket -> IconData.Drawable(
            drawableRes = R.drawable.ic_logo_plum_head,
            background = MaterialTheme.colors.primaryColor,
            tintColor = MaterialTheme.colors.textColor,
        )
    }
}
