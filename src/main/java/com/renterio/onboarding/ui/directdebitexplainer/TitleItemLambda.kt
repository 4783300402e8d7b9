/*
 * Wraps a title string so it can be emitted as a lazy-list item that shows it in
 * CurrencyIllustrations.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.directdebit.ui.CurrencyIllustrations

internal class TitleItemLambda(
    private val title: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CurrencyIllustrations(title)
    }
}
