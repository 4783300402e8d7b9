/*
 * Renders splitter info as a clickable BrainListItem with the splitter icon inside a bottom-padded
 * ContentBox; the private helper builds the item's style from theme and fixed colors.
 */
package app.brain.status

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources.R
import com.renterio.brain.ui.new_brain.SplitterInfo
import remote.image.dividerColor
import remote.image.iconBackground

@Composable
fun SplitterWithPadding(splitter: SplitterInfo, modifier: Modifier, onClick: () -> Unit) {
    // The 16dp bottom padding sits on the outer box, so the inner item gets a fresh Modifier and
    // adds no spacing itself.
    ContentBox(modifier = modifier.padding(bottom = 16.dp)) {
        SplitterWithTheme(splitter = splitter, modifier = Modifier, onClick = onClick)
    }
}

@Composable
private fun SplitterWithTheme(splitter: SplitterInfo, modifier: Modifier, onClick: () -> Unit) {
    // Built positionally, the style takes its title and subtitle colors from the theme, while the
    // amount, amount-subtitle and both progress slots share Color.l.
    val style = BrainItemStyle(
        Color.k,
        IconColors(MaterialTheme.colors.h, MaterialTheme.colors.iconBackground),
        MaterialTheme.colors.g,
        TextColors(
            title = MaterialTheme.colors.c,
            subtitle = MaterialTheme.colors.dividerColor,
            amount = Color.l,
            amountSubtitle = Color.l
        ),
        ProgressColors(filled = Color.l, unfilled = Color.l)
    )
    BrainListItem(
        style = style,
        title = splitter.title,
        subtitle = splitter.subtitle,
        imageRes = R.drawable.ic_splitter,
        modifier = modifier,
        content = {
            SplitterTrailingContent(style)
        },
        onClick = onClick
    )
}
