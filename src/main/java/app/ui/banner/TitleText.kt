/*
 * Wraps a label in a Surface filled with the given colour, with 16dp rounded corners and a height
 * of at least 50dp. No padding is applied, so the text touches the Surface's edges.
 */
package app.ui.banner

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TitleText(title:String, modifier: Modifier = Modifier, color:Color) {
    Surface(
        modifier = modifier
            .heightIn(min = 50.dp),
        shape = RoundedCornerShape(16.dp),
        color = color
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
