package button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The churn survey's submit button: it sends the feedback, and stays disabled while
 * [disablePositiveButton] is set (no reason chosen yet).
 */
@Composable
fun ChurnSubmitButton(
    onShareFeedbackClick: () -> Unit,
    modifier: Modifier,
    disablePositiveButton: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onShareFeedbackClick, modifier = modifier, enabled = !disablePositiveButton, content = content)
}
