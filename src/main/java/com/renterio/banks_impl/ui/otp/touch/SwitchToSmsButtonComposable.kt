/*
 * Renders the switch-to-SMS call-to-action label as body-medium Text inside a Row scope, reading
 * the string from its resource.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renterio.banks_impl.R
import androidx.compose.ui.res.stringResource

internal object SwitchToSmsButtonComposable {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.institutionOtp_touchSwitchToSmsCta),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
