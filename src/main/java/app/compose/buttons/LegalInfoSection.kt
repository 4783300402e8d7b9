/*
 * Renders every information item of the legal step as its own padded column, in list order.
 */
package app.compose.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.InfoItems

/** The legal step's information items, each its title over its subtitle. */
object LegalInfoSection {
    @Composable
    fun Render(info: InfoItems) {
        // No container wraps the columns, so the layout that calls Render arranges them, and an
        // empty list draws nothing.
        info.items.forEach { item ->
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // subtitle1 over body2 sets the two lines apart.
                Text(text = item.title, style = MaterialTheme.typography.subtitle1)
                Text(text = item.subtitle, style = MaterialTheme.typography.body2)
            }
        }
    }
}
