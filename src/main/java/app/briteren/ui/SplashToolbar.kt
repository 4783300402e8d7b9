package app.briteren.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.appbar.showToolbarWithDefaults

@Composable
fun SplashToolbar(
    onSkipPress: () -> Unit,
    scrollState: ScrollState,
) {
    // The skip TextButton, in the toolbar's actions, calls onSkipPress; the toolbar has no
    // navigation icon. The tree's toolbar does not follow scrollState.
    showToolbarWithDefaults(
        navigationIcon = {},
        actions = {
            TextButton(
                onClick = onSkipPress,
                content = ToolbarComposables.toolbarLambda
            )
        }
    )
}
