/*
 * Wraps a subtitle string so it can be emitted as a lazy-list item that shows it in
 * DirectDebitAutomationAlert.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.directdebit.ui.DirectDebitAutomationAlert

internal class SubtitleItemLambda(
    private val subtitle: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DirectDebitAutomationAlert(subtitle)
    }
}
