/*
 * Draws the repeat-deposit setup banner on the pocket screen: a padded, centred list item whose
 * two actions call back into the fragment's view model.
 */
package com.renterio.pockets.ui.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.promo.ListItems
import app.resources2.AppStrings
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2
import q0.A1_2

@Composable
fun PocketFragmentBannerContent(fragment: PocketFragment) {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // listItems1Action starts the repeat deposit setup and listItems2Action dismisses the
        // banner; both texts come from string resources, so they follow the device locale.
        ListItems(
            title = stringResource(AppStrings.mmf_setupRepeatDeposit),
            subtitle = stringResource(AppStrings.mmf_chooseAmountToAutomaticallySave),
            backgroundColor = c_2.b(A1_2.a, currentComposer, currentComposer),
            titleColor = A1_2.a(currentComposer).g(),
            secondsText1Color = A1_2.a(currentComposer).g(),
            listItems1Action = { fragment.viewModel.onBannerSetupDepositClicked() },
            listItems2Action = { fragment.viewModel.onBannerDismissClicked() },
        )
    }
}
