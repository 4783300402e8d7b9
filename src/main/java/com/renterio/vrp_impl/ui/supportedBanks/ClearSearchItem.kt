/*
 * Adds a list item showing the shared error screen, whose retry sends EmptySearchClicked to the
 * caller.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen

/**
 * The screen adds it only when results are empty and showError is false.
 */
internal fun LazyListScope.ClearSearchItem(onClick: (SupportedBanksEvent) -> Unit) {
    item {
        ErrorScreen(
            modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, top = 110.dp),
            onRetry = { onClick(SupportedBanksEvent.EmptySearchClicked) },
        )
    }
}
