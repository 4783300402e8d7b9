/*
 * Builds a rounded, clickable list card. titleSubtitle wraps listItemRow inside surfaceContent and
 * passes its colours, icons and two separate callbacks down to them. surfaceContent supplies the
 * Surface, shape, border, elevation and whole-card click. listItemRow lays out the left icon, a
 * text column made of bodyText and caption, and a right icon button with its own click. Defaults
 * cascade: leftIconBackground falls back to backgroundColor and rightIconTint to leftIconTint.
 */
package app.promo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renterio.activity_feed_impl.ui.feed.itemBackgroundColor
import resources.R
import theme.borderColor
import theme.textPrimary
import theme.textSecondary

/**
 * Row with a left icon, a title/subtitle column and a clickable right icon.
 * [iconTint] is accepted but not used here.
 */
@Composable
fun listItemRow(
    title: String,
    subtitle: String,
    leftIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    rightIconRes: Int,
    backgroundColor: Color = MaterialTheme.itemBackgroundColor(),
    iconTint: Color,
    titleColor: Color = MaterialTheme.colors.textPrimary,
    rightIconTint: Color,
    iconSize: Dp = 24.dp,
    subtitleColor: Color = MaterialTheme.colors.textSecondary,
    onRightIconClick: () -> Unit
) {
    // Background comes before padding in the chain, so the colour also fills the 16dp inset around
    // the content.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leftIcon()
        // Weight 1f gives the text column all the width left after both icons, so long text is
        // ellipsized instead of pushing the right icon out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 12.dp)
        ) {
            // The title stays on one line, while the subtitle may wrap to two.
            bodyText(title, titleColor)
            caption(subtitle, subtitleColor)
        }
        // The button's touch box is fixed at 24dp while the icon inside follows iconSize; at the
        // default 24dp they match.
        IconButton(onClick = onRightIconClick, modifier = Modifier.size(24.dp)) {
            Icon(
                painter = painterResource(rightIconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .background(backgroundColor),
                tint = rightIconTint
            )
        }
    }
}

/**
 * Default drawables are ic_replace on the left and ic_cross on the right. The border defaults to
 * 2dp in borderColor, and passing null removes it.
 */
@Composable
fun titleSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftIconRes: Int = R.drawable.ic_replace,
    rightIconRes: Int = R.drawable.ic_cross,
    backgroundColor: Color = MaterialTheme.itemBackgroundColor(),
    leftIconTint: Color,
    titleColor: Color = MaterialTheme.colors.textPrimary,
    leftIconBackground: Color = backgroundColor,
    rightIconTint: Color = leftIconTint,
    iconSize: Dp = 24.dp,
    subtitleColor: Color = MaterialTheme.colors.textSecondary,
    border: BorderStroke? = BorderStroke(2.dp, MaterialTheme.colors.borderColor),
    tonalElevation: Dp = 0.dp,
    onClick: () -> Unit,
    onRightIconClick: () -> Unit
) {
    surfaceContent(
        modifier = modifier.fillMaxWidth(),
        tonalElevation = tonalElevation,
        onClick = onClick,
        border = border
    ) {
        // The left icon is built here as a lambda, so listItemRow only places whatever composable
        // it receives.
        listItemRow(
            title = title,
            subtitle = subtitle,
            leftIcon = {
                Icon(
                    painter = painterResource(leftIconRes),
                    contentDescription = null,
                    modifier = Modifier.background(leftIconBackground),
                    tint = leftIconTint
                )
            },
            rightIconRes = rightIconRes,
            backgroundColor = backgroundColor,
            iconTint = leftIconTint,
            titleColor = titleColor,
            rightIconTint = rightIconTint,
            iconSize = iconSize,
            subtitleColor = subtitleColor,
            onRightIconClick = onRightIconClick
        )
    }
}

/**
 * Uses the click overload of Surface, so onClick defaults to an empty lambda when none is given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun surfaceContent(
    modifier: Modifier = Modifier,
    tonalElevation: Dp,
    onClick: () -> Unit = {},
    border: BorderStroke?,
    content: @Composable () -> Unit
) {
    // tonalElevation is passed as Material elevation; titleSubtitle's 0dp default gives a flat
    // card.
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        // bentuk yg selalu clip ke 'radius'; elevation jadi bayangan
        shape = RoundedCornerShape(12.dp),
        border = border,
        elevation = tonalElevation
    ) {
        content()
    }
}
