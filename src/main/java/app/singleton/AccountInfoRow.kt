package app.singleton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import remote.image.secondaryTextColor

/**
 * A tappable row naming an account: its picture ([leading]), a small title ("From", "To"), the
 * account's name coloured by its [editState], an optional subtitle, and the edit label at the end
 * when the account can be changed. Written from its callers (the transfer set-up's origin and
 * destination sections).
 */
@Composable
fun InfoRow(
    title: String,
    value: String,
    editState: EditState,
    leading: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onEdit: String? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        leading()
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.secondaryTextColor)
            Text(text = value, style = MaterialTheme.typography.subtitle1, color = editState.resolveColor())
            subtitle?.let { Text(text = it, style = MaterialTheme.typography.body2, color = MaterialTheme.colors.secondaryTextColor) }
        }
        onEdit?.let { Text(text = it, style = MaterialTheme.typography.button, color = MaterialTheme.colors.primary) }
    }
}
