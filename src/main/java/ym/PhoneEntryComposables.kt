/*
 * Holds the email login button's label content and a preview lambda as object properties, so each
 * lambda is built once and then reused wherever it is referenced.
 */
package ym

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import strings.R
import theme.onPrimaryFixedColor

object PhoneEntryComposables {

    val emailLoginButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.login_phoneEntryEmailLoginButton),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.onPrimaryFixedColor(),
            style = MaterialTheme.typography.button,
        )
    }

    /**
     * Shows the enabled state with a no-op click handler.
     */
    val emailLoginButtonPreview: @Composable () -> Unit = {
        emailLoginButton(true) { }
    }
}
