/*
 * Renders a full-width outlined email login button, taking its label from PhoneEntryComposables
 * and checking the enabled flag inside the click handler.
 */
package ym

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.activity_feed_impl.ui.feed.backgroundColor
import components.AppButton
import components.appButtonColors
import theme.outlineBorderColor

@Composable
fun emailLoginButton(isEnabled: Boolean, onEvent: () -> Unit) {
    AppButton(
        remember(isEnabled, onEvent) { { if (isEnabled) onEvent() } },
        Modifier.fillMaxWidth().wrapContentHeight(),
        MaterialTheme.backgroundColor(),
        border = BorderStroke(2.dp, MaterialTheme.colors.outlineBorderColor()),
        colors = ButtonDefaults.appButtonColors(),
        content = PhoneEntryComposables.emailLoginButtonContent,
    )
}
