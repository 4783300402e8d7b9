/*
 * Renders four icon-and-text rows about interest, with the interest rate string formatted into the
 * first row's localized text. InterestDetails builds every row through the private IconTextRow,
 * which draws a 20dp tinted icon, a 20dp gap and body2 text. Rows use the theme's iconColor tint
 * by default, and only the last row overrides it with infoIconTint.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import remote.image.iconColor
import remote.image.infoIconTint
import app.resources.DrawableRes
import app.resources2.AppStrings

/**
 * interestRate goes in as a format argument of the first string resource, so it is inserted as
 * given, and an empty string still renders the row. The modifier argument applies only to the
 * outer Column, which fills the available width.
 */
@Composable
fun InterestDetails(
    interestRate: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Row 1: Tick icon with interest rate text
        IconTextRow(
            icon = DrawableRes.ic_tick,
            text = stringResource(AppStrings.StringResourceIds2.conversion_youCouldBeEarningKey, interestRate)
        )
        
        // Fixed 16dp spacers sit only between rows, so there is no trailing gap after the last
        // one.
        Spacer(modifier = Modifier.height(16.dp))
        
        // Row 2: Tick icon with protection text
        IconTextRow(
            icon = DrawableRes.ic_tick,
            text = stringResource(AppStrings.StringResourceIds2.conversion_interestPocketsProtectionKey)
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Row 3: Info icon with withdrawals text
        IconTextRow(
            icon = DrawableRes.ic_info,
            text = stringResource(AppStrings.StringResourceIds2.conversion_withdrawalsArriveKey)
        )
        
        // The fourth row differs from the third only by its explicit tint.
        Spacer(modifier = Modifier.height(16.dp))
        
        // Row 4: Info icon with transfer time text, tinted with the alternate icon color
        IconTextRow(
            icon = DrawableRes.ic_info,
            text = stringResource(AppStrings.StringResourceIds2.conversion_fundsTransferredTimeKey),
            tint = ColorFilter.tint(MaterialTheme.colors.infoIconTint())
        )
    }
}

/**
 * The default tint is read from the current theme colors on each call, because default arguments
 * of a composable are evaluated during composition. Passing tint replaces it entirely. icon must
 * be a drawable resource id that painterResource accepts.
 */
@Composable
private fun IconTextRow(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    tint: ColorFilter = ColorFilter.tint(MaterialTheme.colors.iconColor())
) {
    // The asymmetric padding (26dp start, 18dp end) indents the rows. The caller's modifier is
    // extended rather than replaced.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 26.dp, end = 18.dp)
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // read only the text.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = tint
        )
        Spacer(modifier = Modifier.width(20.dp))
        // Row measures the Text after the icon and spacer with the width that remains, so long
        // text wraps downward while the icon stays top-aligned.
        Text(
            text = text,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
    }
}
