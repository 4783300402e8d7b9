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
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedStyleUtils
import com.renterio.ui.compose.progress.ProgressListItems
import designsystem.ImageContent
import remote.image.RemoteImage
import designsystem.bankIconColor
import designsystem.overflowIconColor
import resources.R

@Composable
fun plusIcon() {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(ActivityFeedStyleUtils.resolveColor(MaterialTheme), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        ImageContent(
            painter = painterResource(R.drawable.ic_plus_small),
            modifier = Modifier
                .size(29.dp)
                .align(Alignment.Center),
            contentModifier = Modifier.size(18.dp),
            colorFilter = null,
            tint = ChipColors.instance.iconLambda
        )
    }
}

@Composable
fun bankBadge(logoUrl: String) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(ActivityFeedStyleUtils.resolveColor(MaterialTheme), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Loading and failed loads both show the bank drawable. The 30dp image leaves a 1dp ring
        // of the circle background on each side.
        RemoteImage(
            url = logoUrl,
            modifier = Modifier.size(30.dp),
            placeholder = R.drawable.ic_bank,
            error = R.drawable.ic_bank,
            circular = true,
            colorFilter = ColorFilter.tint(bankIconColor(MaterialTheme.colorScheme)),
            contentColor = ChipColors.instance.progressContent
        )
    }
}

/**
 * This icon has no background circle but keeps the same 32dp footprint as the other badges.
 */
@Composable
fun ellipsisIcon() {
    ImageContent(
        painter = painterResource(R.drawable.ic_ellipsis),
        modifier = Modifier.size(32.dp),
        contentModifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(overflowIconColor(MaterialTheme.colorScheme)),
        tint = ChipColors.instance.iconAltPreview
    )
}

@Composable
fun badgeList(
    modifier: Modifier = Modifier,
    angleNorm: Float = 0.7f,
    logos: Logos = Logos(),
    maxLogos: Int = 2,
    isAppSelected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    BadgeContent(
        fraction = angleNorm,
        modifier = modifier,
        onClick = onClick,
        content = {
            if (isAppSelected) {
                // When the app is selected, the logos are ignored and two progress circles are
                // shown instead.
                progressBadge()
                progressBadge()
            } else {
                val count = logos.logoUrls.size
                // coerceAtMost keeps the index inside logoUrls. For example, 5 URLs with maxLogos
                // 2 draw two logos then the ellipsis, 1 URL draws one logo then the plus, and none
                // draws only the plus.
                for (i in 0 until maxLogos.coerceAtMost(count)) {
                    bankBadge(logoUrl = logos.logoUrls[i])
                }
                if (count > maxLogos) ellipsisIcon() else plusIcon()
            }
        }
    )
}

/**
 * This uses the same 32dp background circle as bankBadge, so it fills the same slot.
 */
@Composable
fun progressBadge() {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(ActivityFeedStyleUtils.resolveColor(MaterialTheme), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        ProgressListItems(
            progressStrokeWidth = ChipColors.instance.progressLambda
        )
    }
}
