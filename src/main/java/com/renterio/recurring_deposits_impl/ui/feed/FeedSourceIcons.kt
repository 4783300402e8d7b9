package com.renterio.recurring_deposits_impl.ui.feed

import androidx.compose.runtime.Composable
import palette.warningColor
import resources.R
import synodex.IconData
import synodex.PocketSource
import theme.PlumTheme
import themecolors.plumColor

@Composable
fun PocketSource.sourceIcon(): IconData {
    // Exhaustive `when` with no else branch, so adding a PocketSource subtype will not compile
    // until it is given an icon here.
    return when (this) {
        is PocketSource.FundingSource2 -> IconData.Link(logoUrl)
        // Unknown sources get a help icon on the warning colour.
        PocketSource.Unknown -> IconData.Drawable2(
            drawableRes = R.drawable.ic_help,
            background = PlumTheme.colors.warningColor,
            tintColor = PlumTheme.colors.iconColor,
        )
        is PocketSource.PrimaryPocket -> IconData.Drawable2(
            drawableRes = R.drawable.ic_logo_plum_head,
            background = PlumTheme.plumColor,
            tintColor = PlumTheme.colors.textColor,
        )
    }
}
