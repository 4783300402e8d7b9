package com.renterio.pockets.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

/**
 * The pocket details header's banners and the money market fund pocket's icon, as PocketFragment
 * calls them: the repeat deposit banner of a money market fund pocket (a tap opens its set-up, close
 * hides it) and the VRP banner (a tap opens the VRP intro).
 */
@Composable
fun MmfSolsaTiaBanner(onBannerClick: () -> Unit, onClose: () -> Unit) {
    Row(Modifier.clickable(onClick = onBannerClick).padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(AppStrings.mmf_setupRepeatDeposit))
            Text(stringResource(AppStrings.mmf_chooseAmountToAutomaticallySave))
        }
        Text("✕", Modifier.clickable(onClick = onClose).padding(8.dp))
    }
}

@Composable
fun VrpInfoBanner(onBannerClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onBannerClick).padding(16.dp)) {
        Text(stringResource(AppStrings.StringResourceIds2.vrp_bannerTitle))
        Text(stringResource(AppStrings.StringResourceIds2.vrp_bannerSubtitle))
    }
}

@Composable
fun MmfAccountIcon() {
    Box(Modifier.size(40.dp).background(Color(0xFF1E5B4F), CircleShape))
}
