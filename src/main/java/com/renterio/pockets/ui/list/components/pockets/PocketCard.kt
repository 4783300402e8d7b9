package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.transfer.CaptionText
import com.renterio.pockets.ui.list.components.pockets.PocketCard
import com.renterio.pockets.ui.list.save.SaveView
import image.ImageContent
import app.resources.LocaleUtils
import resources.R

@Composable
internal fun PrimaryPocketCard(
    item: SaveView.PocketListItem.Primary,
    onClick: () -> Unit,
) {
    PocketCard(
        onAction = onClick,
        content = { PocketCardContent(item) },
    )
}

@Composable
private fun RowScope.PocketCardContent(item: SaveView.PocketListItem.Primary) {
    val icon = painterResource(R.drawable.ic_logo_plum_head)
    ImageContent(
        image = icon,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
        type = ImageContentPlaceholder.ProgressContent,
    )
    CaptionText(
        text = item.title,
        modifier = Modifier.weight(1f),
    )
    Text(
        text = item.amount.formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
        style = MaterialTheme.typography.subtitle1
    )
}
