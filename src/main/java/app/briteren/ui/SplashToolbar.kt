package app.briteren.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.appbar.BriteRenToolbar
import com.renterio.ui.compose.list_item.scrollBehavior

@Composable
fun SplashToolbar(
    onSkipPress: () -> Unit,
    scrollState: ScrollState,
) {
    // The toolbar follows scrollState through scrollBehavior, and the skip TextButton calls
    // onSkipPress.
    BriteRenToolbar(
        scrollState = scrollBehavior(scrollState),
        content = {
            TextButton(
                onClick = onSkipPress,
                content = ToolbarComposables.toolbarLambda
            )
        }
    )
}
