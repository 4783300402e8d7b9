package com.renterio.pockets.ui.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.InterestWithdrawalContent
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidthFromScope
import withdrawal.ui.WithdrawalInfoScreen

/**
 * The withdrawal times that a pocket's withdrawal badge opens (the Kotlin form of the decompiled
 * WithdrawalTimesContent and WithdrawalTimesBody, with the WithdrawalInfoSheet and
 * DetailsComponentKt contents they pick from): a money market fund pocket gets the withdrawal
 * information sheet, left by [onClose]; any other pocket gets the working-day schedule, left by
 * [onBack].
 */
@Composable
fun WithdrawalTimesContent(isMmfPocket: Boolean, onBack: () -> Unit, onClose: () -> Unit) {
    Surface {
        if (isMmfPocket) WithdrawalInfoSheet(onClose) else WithdrawalTimesDetails(onBack)
    }
}

/** The bar and the body read one scroll state, so the bar's elevation follows the body's scroll. */
@Composable
private fun WithdrawalInfoSheet(onClose: () -> Unit) {
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            showTitleToolbar(
                elevation = scrollState.clampedWidthFromScope().dp,
                title = stringResource(AppStrings.pocket_withdrawalInfoTitle),
                navigationIcon = { CrossIcon() },
                onBack = onClose,
            )
        },
    ) { paddingValues ->
        WithdrawalInfoScreen(Modifier.fillMaxSize().padding(paddingValues).verticalScroll(scrollState))
    }
}

@Composable
private fun WithdrawalTimesDetails(onBack: () -> Unit) {
    Scaffold(
        topBar = {
            showTitleToolbar(
                title = stringResource(AppStrings.pocket_withdrawalTimesTitle),
                navigationIcon = { CrossIcon() },
                onBack = onBack,
            )
        },
    ) { paddingValues ->
        InterestWithdrawalContent(Modifier)(paddingValues)
    }
}

@Composable
private fun CrossIcon() = Image(painterResource(DrawableRes.ic_cross), contentDescription = "")
