package app.recurring

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Button content showing the given string resource in the current content color
internal fun buttonLabel(labelResId: Int): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(labelResId),
        color = LocalContentColor.current
    )
}
