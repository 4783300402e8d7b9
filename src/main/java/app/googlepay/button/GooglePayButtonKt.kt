/*
 * Puts the Google Pay PayButton into Compose through AndroidView. A remembered
 * GooglePayButtonFactory creates the view. A remembered update lambda applies the enabled state
 * and the click handling to it.
 */
package app.googlepay.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.renterio.google_pay.ui.ButtonTheme
import com.renterio.google_pay.ui.ButtonType
import android.view.View
import com.google.android.gms.wallet.button.PayButton

@Composable
fun GooglePayButton(
    allowedPaymentMethods: String,
    modifier: Modifier,
    theme: ButtonTheme = ButtonTheme.Dark,
    buttonType: ButtonType,
    cornerRadius: Float = 12f,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val type = buttonType
    // The passed theme and corner radius are not used: the button is always dark with 12dp corners.
    val theme = ButtonTheme.Dark
    // Converts 12dp to whole pixels with the current density; at density 2.5 this gives 30.0, so
    // 30 px.
    val cornerRadius = LocalDensity.current.run { 12.dp.toPx() }.toInt()
    // The same factory instance is kept across recompositions and is rebuilt only when one of
    // these keys changes.
    val factory = remember(allowedPaymentMethods, theme, type, cornerRadius) {
        GooglePayButtonFactory(theme, type, cornerRadius, allowedPaymentMethods)
    }

    // A new update lambda is built only when enabled or onClick changes.
    val callbacks = remember(enabled, onClick) {
        // The pay button shows dimmed and takes no taps while disabled.
        { button: PayButton ->
            button.alpha = if (enabled) 1.0f else 0.5f
            button.isEnabled = enabled
            // Setting a null listener when disabled removes any earlier onClick.
            button.setOnClickListener(if (enabled) View.OnClickListener { onClick() } else null)
        }
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = callbacks
    )
}
