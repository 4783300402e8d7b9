/*
 * Renders a back-arrow icon button that calls onClick when tapped.
 */
package app.dalnevex

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.utils.testTag

@Composable
fun BackButton(
    onClick: () -> Unit
) {
    // The icon has no content description, and the ib_back tag lets tests find the button.
    IconButton(
        onClick,
        Modifier.testTag("ib_back"),
        content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
    )
}
