/*
 * Builds an info card as a centered column of three parts: an icon and title row, a link-colored
 * tap-to-view button and a full-width call-to-action button. Each button is wired to its own
 * callback, onClick or onCtaClick.
 */
package ui.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes as DrawableResourceIds
import app.resources2.StringResourceIds
import remote.image.linkTextColor

/**
 * Overrides TitleButton's defaults with body2 text and the theme's link color, and adds wider
 * vertical spacing than the other buttons.
 */
@Composable
fun TapToView(onClick: () -> Unit) {
    TitleButton(
        title = stringResource(StringResourceIds.home_tapToView),
        modifier = Modifier.Companion.padding(top = 50.dp, bottom = 36.dp),
        textStyle = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.linkTextColor(),
        onClick = onClick,
    )
}

// The modifier parameter is applied to the column, followed by its own padding.
@Composable
fun InfoCard(cta: String, title: String, modifier: Modifier, onCtaClick: () -> Unit, onClick: () -> Unit,) {
    // Because the top padding comes after the caller's modifier, it applies inside any size or
    // padding the caller set.
    Column(
        modifier = modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleRow(
            title = title,
            iconRes = DrawableResourceIds.ic_privacy,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        TapToView { onClick() }

        // This button keeps TitleButton's default body1 style and on-primary-fixed color, unlike
        // the tap-to-view button above it.
        TitleButton(
            title = cta,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onCtaClick() },
        )
    }
}
