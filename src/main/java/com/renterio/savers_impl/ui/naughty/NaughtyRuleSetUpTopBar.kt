package com.renterio.savers_impl.ui.naughty

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar

/**
 * The toolbar of the naughty rule's set-up screens, the merchants and the amount (the compiled
 * NaughtyRuleSetUpTopBar and NaughtyRuleSetUpNavIcon lambdas): the set-up title and the back arrow,
 * which calls [onBackClicked].
 */
@Composable
fun NaughtyRuleSetUpTopBar(onBackClicked: () -> Unit) {
    showTitleToolbar(
        title = stringResource(AppStrings.brain_naughtyRuleSetUpTitle),
        navigationIcon = { NaughtyBackButton(onBackClicked) },
    )
}
