package com.renterio.transfer_impl.ui.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar

/**
 * The confirmation screen's top bar: titled "Confirm", its back icon leaves the screen. Written from
 * the decompiled compose lambda class ConfirmationTopBar.java (left out: a composer passed by hand).
 */
@Composable
internal fun ConfirmationTopBar(onNavigateBack: () -> Unit) {
    showTitleToolbar(
        title = stringResource(AppStrings.confirmKey),
        onBack = onNavigateBack,
    )
}
