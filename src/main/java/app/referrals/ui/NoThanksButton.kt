/*
 * Shows a text button that forwards clicks to onClick and takes its label from
 * NoThanksButtonDefaults.
 */
package app.referrals.ui

import androidx.compose.foundation.layout.u
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NoThanksButton(
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.u(),
        content = NoThanksButtonDefaults.noThanksContent
    )
}
