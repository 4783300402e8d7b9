/*
 * Renders a rounded, elevated Material card whose inner column stacks an icon-and-label row, a
 * fixed gap, and a block of title, optional description and subtitle. The caller's modifier sizes
 * and places the card itself, while the click handler sits on the inner column. description and
 * label are passed straight on, so null or empty values simply hide those parts.
 */
package app.ui.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun HeaderCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    label : String? = null,
    backgroundColor: Color = MaterialTheme.colors.surface,
    labelColor: Color = MaterialTheme.colors.background,
    onClick: () -> Unit = {},
    iconSlot:@Composable () -> Unit,
    ) {

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = backgroundColor,
        elevation = 4.dp
    ) {
        // Because clickable comes before padding, the touch and ripple area includes the 12dp side
        // and 16dp vertical padding. SpaceBetween only spreads the children apart when the card is
        // taller than its content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            //ロゴ
            IconLabel(label,labelColor,iconSlot=iconSlot)

            // Fixed 24dp gap between the icon row and the text block.
            Spacer(modifier = Modifier.height(24.dp))

            //タイトル・サブタイトル
            TitleSubtitleColumn(title,subtitle,description)
        }
    }
}
