/*
 * Draws a row of overlapping 32dp circular badges and the single badges the row is built from.
 * badgeList chooses the content: two spinners when isAppSelected is true, otherwise up to maxLogos
 * bank logos followed by an ellipsis or a plus marker. plusIcon, bankBadge and progressBadge share
 * one circle size and background colour.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import remote.image.surfaceContainerHighestColor
import remote.image.ImageContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import remote.image.RemoteImage
import designsystem.bankIconColor
import designsystem.overflowIconColor
import resources.R

@Composable
fun plusIcon() {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(androidx.compose.material.MaterialTheme.colors.surfaceContainerHighestColor(), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        ImageContent(
            image = painterResource(R.drawable.ic_plus_small),
            modifier = Modifier
                .size(29.dp)
                .align(Alignment.Center),
            imageModifier = Modifier.size(18.dp),
        )
    }
}

@Composable
fun bankBadge(logoUrl: String) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(androidx.compose.material.MaterialTheme.colors.surfaceContainerHighestColor(), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The bank drawable, tinted from the Material 3 colour scheme, is shown while the URL
        // loads and again if loading fails.
        RemoteImage(
            url = logoUrl,
            modifier = Modifier.size(30.dp),
            placeholderRes = R.drawable.ic_bank,
            errorRes = R.drawable.ic_bank,
            placeholderFilter = ColorFilter.tint(bankIconColor(MaterialTheme.colorScheme)),
            errorFilter = ColorFilter.tint(bankIconColor(MaterialTheme.colorScheme)),
        )
    }
}

@Composable
fun ellipsisIcon() {
    // Unlike the other badges this one has no circle background and only fills the same 32dp
    // footprint.
    ImageContent(
        image = painterResource(R.drawable.ic_ellipsis),
        modifier = Modifier.size(32.dp),
        imageModifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(overflowIconColor(MaterialTheme.colorScheme)),
    )
}

/**
 * With the default angleNorm of 0.7 the spacing is -9.6dp, so each 32dp badge starts 22.4dp after
 * the one before it. The row is clickable only when onClick is given.
 */
@Composable
fun badgeList(
    modifier: Modifier = Modifier,
    angleNorm: Float = 0.7f,
    logos: Logos = Logos(),
    maxLogos: Int = 2,
    isAppSelected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The badges overlap: each starts angleNorm of a badge's width after the previous one.
    Row(
        modifier = modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy((-32 * (1 - angleNorm)).dp),
        content = {
            if (isAppSelected) {
                // The selected state ignores logos and shows two spinners.
                progressBadge()
                progressBadge()
            } else {
                val count = logos.logoUrls.size
                // With 3 URLs and the default maxLogos of 2, only indices 0 and 1 are drawn.
                for (i in 0 until maxLogos.coerceAtMost(count)) {
                    bankBadge(logoUrl = logos.logoUrls[i])
                }
                // More URLs than maxLogos ends the row with an ellipsis. Otherwise, including an
                // empty list, a plus follows the drawn logos, so 1 URL gives one logo and then a
                // plus.
                if (count > maxLogos) ellipsisIcon() else plusIcon()
            }
        }
    )
}

@Composable
fun progressBadge() {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(androidx.compose.material.MaterialTheme.colors.surfaceContainerHighestColor(), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
    }
}
