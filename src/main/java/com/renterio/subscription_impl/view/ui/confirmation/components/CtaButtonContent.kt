/*
 * Supplies the label inside the footer button: the CTA text in the theme's button content colour
 * for the Confirmation state, and no content for other states such as Loading.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import theme.buttonContentColor

@Composable
fun CtaButtonContent(state: ConfirmationView.State) {
    if (state is ConfirmationView.State.Confirmation) {
        Text(
            text = state.cta.text,
            modifier = Modifier.padding(vertical = 6.dp),
            color = MaterialTheme.buttonContentColor,
        )
    }
}
