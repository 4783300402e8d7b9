package app.melvotix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton

/**
 * Primary "Continue" button shown at the bottom of an onboarding screen.
 *
 * The label comes from [ContinueButtonContent].
 *
 * @param enabled Whether the button can be pressed.
 * @param onContinuePress Callback fired when the button is pressed.
 */
@Composable
internal fun ContinueButton(
    enabled: Boolean,
    onContinuePress: () -> Unit
) {
    // Padding comes after fillMaxWidth, so the 16dp inset is taken from the full width rather than
    // added to it. Disabling only blocks presses; the label stays the same.
    PlumButton(
        onClick = onContinuePress,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        enabled = enabled,
        content = ContinueButtonContent.continueButtonLabelContent
    )
}
