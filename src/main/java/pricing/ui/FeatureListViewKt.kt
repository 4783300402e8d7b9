/*
 * Renders each string of a FeatureList as a row with a tinted tick icon followed by the text,
 * stacked in a horizontally padded column. The column's 8 dp spacing separates the rows, so an
 * empty list draws only an empty padded column.
 */
package pricing.ui

import Q0.a_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.FeatureList
import remote.image.tertiaryConstantColor
import resources.R

@Composable
fun FeatureListContent(featureList: FeatureList) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows follow the list order, and duplicate strings render as repeated rows.
        featureList.list.forEach { str ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription makes the tick decorative, so accessibility services
                // announce only the row's text.
                Image(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = a_2.e(Modifier, 0.5f),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.tertiaryConstantColor),
                )
                Text(
                    text = str,
                    style = MaterialTheme.typography.l,
                )
            }
        }
    }
}
