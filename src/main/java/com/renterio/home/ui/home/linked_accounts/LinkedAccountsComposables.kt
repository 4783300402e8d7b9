package com.renterio.home.ui.home.linked_accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.badge.badgeText
import remote.image.RemoteImage
import remote.image.relinkBadgeBackgroundColor
import remote.image.relinkBadgeContentColor
import remote.image.unlinkBadgeBackgroundColor
import remote.image.unlinkBadgeContentColor

/**
 * The badge of a linked account that must be linked again (RelinkAccountButton's badge): the
 * relink text with an info icon, in the relink colours.
 */
@Composable
fun RelinkAccountsButton(onClick: () -> Unit) {
    badgeText(
        text = stringResource(AppStrings.home_linkedAccountsRelink),
        textColor = MaterialTheme.colors.relinkBadgeContentColor(),
        backgroundColor = MaterialTheme.colors.relinkBadgeBackgroundColor(),
        trailingIcon = DrawableRes.ic_info,
        selected = false,
        onClick = onClick,
    )
}

/**
 * The badge of linked accounts to review (UnlinkAccountButton's badge): the unlink text with an
 * info icon, in the unlink colours.
 */
@Composable
fun ReviewLinkedAccountsButton(onClick: () -> Unit) {
    badgeText(
        text = stringResource(AppStrings.home_linkedAccountsUnlink),
        textColor = MaterialTheme.colors.unlinkBadgeContentColor(),
        backgroundColor = MaterialTheme.colors.unlinkBadgeBackgroundColor(),
        trailingIcon = DrawableRes.ic_info,
        selected = false,
        onClick = onClick,
    )
}

/**
 * The logos of the user's linked banks, side by side in small circles.
 */
@Composable
fun BankLogosRow(urls: List<String>) {
    Row(horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
        urls.forEach { url ->
            RemoteImage(url = url, modifier = Modifier.size(32.dp).clip(CircleShape))
        }
    }
}
