package app.compose.surfaces

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import loading.LoadingIndicator

/**
 * A home widget's card: full width, 16 dp rounded corners, a row of the widget's icon and title
 * (with its subtitle below when given) and the widget's own content at the end. A tap anywhere
 * calls onClick.
 */
@Composable
fun RoundedSurface(
    icon: Int,
    title: Int,
    modifier: Modifier,
    subtitle: Int?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(title), style = MaterialTheme.typography.subtitle1)
                subtitle?.let { Text(text = stringResource(it), style = MaterialTheme.typography.body2) }
            }
            content()
        }
    }
}

/**
 * The card a home widget shows while its data loads: full width, rounded, with a spinner.
 */
@Composable
fun WidgetLoading(modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = 0.dp,
    ) {
        LoadingIndicator(Modifier.padding(vertical = 8.dp))
    }
}
