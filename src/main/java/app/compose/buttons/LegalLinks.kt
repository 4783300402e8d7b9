/*
 * Renders a vertical list of tappable link rows from a Links value and reports each tap to the
 * caller. renderLinks walks links.items in order and hands each LinkView to renderLinkItem, which
 * draws a fixed-height row with the title on the left and a tinted chevron on the right. Dividers
 * go only between rows. Nothing is remembered between compositions; the caller's onClick receives
 * the exact LinkView that was tapped.
 */
package app.compose.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LinkView
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.Links
import remote.image.primaryContainerColor
import remote.image.primaryDimColor

@Composable
internal fun renderLinks(links: Links, onClick: (LinkView) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With three items, size - 1 is 2, so dividers follow items 0 and 1 only; an empty list
        // leaves just the padded outer Column.
        links.items.forEachIndexed { index, linkView ->
            Column(modifier = Modifier) {
                renderLinkItem(linkView, onClick)

                // Divider between items, none after the last one
                if (index < links.items.size - 1) Divider(color = MaterialTheme.colors.primaryDimColor)
            }
        }
    }
}

@Composable
internal fun renderLinkItem(link: LinkView, onClick: (LinkView) -> Unit) {
    // The clickable modifier spans the whole 62dp row, not only the text, so a tap anywhere in it
    // calls onClick.
    Row(
        Modifier
            .fillMaxWidth(1.0f)
            .height(62.dp)
            .clickable { onClick(link) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f with fill true gives the title all the width the chevron leaves, keeping the
        // icon pinned at the right edge.
        Text(
            text = link.title,
            modifier = Modifier.weight(1f, true),
            style = MaterialTheme.typography.button
        )
        // A null contentDescription marks the chevron as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(DrawableRes.ic_chevron),
            contentDescription = null,
            modifier = Modifier.height(13.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor)
        )
    }
}
