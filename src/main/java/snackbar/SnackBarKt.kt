package snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.toast.SnackBarState

/**
 * A snackbar in the colour of its [type] (SnackBarState.color) showing [snackbarData]'s message, and its
 * action label as a button that calls performAction when the label is not empty.
 */
@Composable
fun showSnackBar(
    snackbarData: SnackbarData,
    modifier: Modifier?,
    type: SnackBarState,
) {
    Snackbar(
        modifier = (modifier ?: Modifier).padding(16.dp),
        backgroundColor = type.color(),
        contentColor = Color.White,
        action = snackbarData.actionLabel?.takeIf { it.isNotEmpty() }?.let { label ->
            {
                TextButton(onClick = { snackbarData.performAction() }) {
                    Text(text = label, color = Color.White, style = MaterialTheme.typography.button)
                }
            }
        },
    ) {
        Text(text = snackbarData.message)
    }
}
