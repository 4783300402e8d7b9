/*
 * Draws a full-width, padded horizontal row with one PlumButton for each preset amount. A tap
 * passes that amount back through onOptionClicked.
 */
package app.recurring.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.ui.compose.button.PlumButton

@Composable
fun PresetAmountsRow(
    @SuppressLint("ComposeUnstableCollections")
    amounts: List<PresetAmount>,
    onOptionClicked: (PresetAmount) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // Buttons follow list order. An empty list leaves only the padded, empty row.
        amounts.forEach { amount ->
            PlumButton(onClick = { onOptionClicked(amount) }) {
                // The label is the preset's displayValue as given.
                Text(amount.displayValue)
            }
        }
    }
}
