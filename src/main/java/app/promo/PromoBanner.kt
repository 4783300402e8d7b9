/*
 * Draws a clickable card banner. Its row holds, from left to right, an image on a circular
 * background, then a spacer or a vertical divider, then a title and subtitle column, then a small
 * clickable icon on the right. All colors come from the colors parameter, and the texts and image
 * resources are passed separately. A tap on the card calls onClick, while a tap on the right icon
 * calls onRightIconClick instead.
 */
package app.promo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import remote.image.IconWithBackground

/**
 * The Card overload that takes onClick is marked experimental, so this opt-in is needed for it to
 * compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoBanner(
    promoBannerTexts: PromoBannerTexts,
    onClick: () -> Unit,
    onRightIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageResId: Int,
    rightIconResId: Int,
    colors: ContinueClickListener,
    borderStroke: BorderStroke,
    elevation: Dp,
    showDivider: Boolean = false,
) {
    // The IntrinsicSize.Min height makes the card only as tall as its content, which bounds the
    // divider's fillMaxHeight to that height.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        shape = MaterialTheme.shapes.small,
        border = borderStroke,
        elevation = elevation,
    ) {
        // The background is set before the padding, so the container color also covers the 16dp
        // side padding.
        Row(
            modifier = Modifier
                .background(colors.containerColor)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Copied to a local so the null check below can smart-cast, because a property read
            // through the colors interface can't be.
            val leftIconTint = colors.leftIconColors.tint
            // A null tint passes no color filter, so the image keeps its own colors.
            IconWithBackground(
                painterResource(imageResId),
                Modifier.padding(vertical = 16.dp),
                colorFilter = if (leftIconTint != null) ColorFilter.tint(leftIconTint) else null,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.leftIconColors.background, CircleShape),
                )
            }
            // This sets the gap between the left image and the texts.
            PromoBannerDivider(showDivider = showDivider)
            // With weight(1f), the texts take all width left after the icons, which pushes the
            // right icon to the row's end.
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .weight(1f),
            ) {
                PromoBannerTitle(promoBannerTexts.title, colors.textColors.titleColor)
                PromoBannerSubtitle(promoBannerTexts.subTitle, colors.textColors.subTitleColor)
            }
            // This button has its own callback, separate from the card's onClick.
            IconButton(
                onClick = onRightIconClick,
                modifier = Modifier.size(24.dp),
            ) {
                // A null right-icon tint maps to Color.Unspecified, so the icon is drawn in its
                // own colors.
                Icon(
                    painter = painterResource(rightIconResId),
                    contentDescription = null,
                    modifier = Modifier.background(colors.rightIconColors.background, CircleShape),
                    tint = colors.rightIconColors.tint ?: Color.Unspecified,
                )
            }
        }
    }
}

/**
 * The divider branch takes 8dp + 1dp + 8dp = 17dp of row width, against 16dp for the spacer
 * branch.
 */
@Composable
fun PromoBannerDivider(showDivider: Boolean) {
    if (showDivider) {
        Divider(
            modifier =
                Modifier.fillMaxHeight()
                    .padding(horizontal = 8.dp)
                    .width(1.dp),
        )
    } else {
        Spacer(modifier = Modifier.size(16.dp))
    }
}
