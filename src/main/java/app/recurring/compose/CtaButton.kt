package app.recurring.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits.ui.models.CtaState
import com.renterio.ui.compose.button.PlumButton

/**
 * The set-up screen's full-width call to action, enabled by [ctaState]; its label takes the
 * button's content colour, so it follows the enabled or disabled tint (ButtonTextLambda).
 */
@Composable
fun CtaButton(
    ctaState: CtaState,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    PlumButton(
        onClick = onClick,
        modifier = modifier.padding(16.dp).fillMaxWidth(1f).wrapContentHeight(),
        enabled = ctaState.isEnabled,
    ) {
        Text(text, Modifier.padding(8.dp), color = LocalContentColor.current, style = MaterialTheme.typography.button)
    }
}
