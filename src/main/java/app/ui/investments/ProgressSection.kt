/*
 * Shows a 24dp circular spinner with a 3dp stroke, centered in a Box whose size and placement come
 * only from the caller's modifier.
 */
package app.ui.investments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.CircularProgressIndicator

@Composable
fun showProgress(
    modifier: Modifier
) {
    Box(modifier = modifier) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            strokeWidth = 3.dp
        )
    }
}
