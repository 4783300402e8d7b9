/*
 * Draws the bottom of the confirmation screen: a confirm button, then the legal text under it. The
 * button label depends on whether the view data is a payment or a mandate. A responsive container
 * lays out the column, and both taps go straight to the caller's callbacks.
 */
package com.solnoza.payments.ui.screens.confirmation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.Button
import com.solnoza.payments.ui.components.ResponsiveContainer
import com.solnoza.payments.ui.components.legalsTextBreakpoints
import com.solnoza.payments.ui.screens.components.LegalText
import com.solnoza.payments.ui.screens.confirmation.ConfirmationViewData
import com.solnoza.payments.ui.screens.confirmation.MandateConfirmationViewData
import com.solnoza.payments.ui.screens.confirmation.PaymentConfirmationViewData
import com.solnoza.payments.ui.theme.Spacing

@Composable
internal fun ConfirmationButtonView(
    modifier: Modifier = Modifier,
    viewData: ConfirmationViewData,
    onConfirm: () -> Unit = {},
    onLegalLinkClicked: (String) -> Unit = {}
) {
    // The caller's modifier goes only into the legal-text breakpoints. The column gets the
    // container's columnModifier plus fixed padding, so padding set by the caller never reaches
    // the column itself.
    ResponsiveContainer(
        breakpoints = legalsTextBreakpoints(modifier)
    ) { columnModifier ->
        Column(
            modifier = columnModifier.padding(
                start = Spacing.REGULAR,
                top = Spacing.MEDIUM,
                end = Spacing.REGULAR,
                bottom = Spacing.XLARGE
            )
        ) {
            Button(
                onClick = onConfirm
            ) {
                // This when has no else branch, so it compiles only while these two types cover
                // every ConfirmationViewData. Any new subtype needs its own label here.
                val buttonText = when (viewData) {
                    is PaymentConfirmationViewData -> stringResource(R.string.button_continue)
                    is MandateConfirmationViewData -> stringResource(R.string.mandate_confirmation_action)
                }

                // Only the first character is upper-cased, so "continue" becomes "Continue" and
                // the rest of the string keeps its case. An empty string stays empty.
                val buttonTextCapitalised = buttonText.replaceFirstChar { it.uppercase() }
                Text(text = buttonTextCapitalised, textAlign = TextAlign.Center)
            }

            // Legal information
            Column {
                // Puts medium spacing between the button and the legal text, since the outer
                // column adds no gap between its children.
                Spacer(modifier = Modifier.height(Spacing.MEDIUM))
                LegalText(
                    legals = viewData.legals,
                    onLegalLinkClicked = { url -> onLegalLinkClicked(url) }
                )
            }
        }
    }
}
