/*
 * Draws a rounded card filled by a brush, holding a 40dp row with leading and trailing slots at
 * opposite edges, then title, header and subtitle texts tinted with contentEndColor. The elevation
 * value is never applied to the Card; it only reaches the two slot lambdas, which decide what to
 * do with it.
 */
package app.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card

@Composable
fun headerCard(
    titleText: String,
    headerText: String,
    subtitle: String,
    leading: @Composable (Float) -> Unit,
    trailing: @Composable (Float) -> Unit,
    modifier: Modifier,
    elevation: Float,
    backgroundBrush: Brush,
    contentEndColor: Color,
) {
    // The card and the background below share the same 16dp corner shape, so the brush stays
    // inside the rounded corners.
    Card(modifier, RoundedCornerShape(16.dp)) {
        // Padding follows background in the modifier chain, so the brush also fills the 16dp
        // horizontal and 24dp vertical insets.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(backgroundBrush, RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceBetween pushes leading to the start and trailing to the end; if one slot emits
            // nothing, the other sits at the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                leading(elevation)
                trailing(elevation)
            }
            // Only the title keeps the default text style; the header and subtitle pick body2 and
            // subtitle1.
            Text(
                text = titleText,
                color = contentEndColor,
            )
            Text(
                text = headerText,
                color = contentEndColor,
                style = MaterialTheme.typography.body2,
            )
            Text(
                text = subtitle,
                color = contentEndColor,
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}
