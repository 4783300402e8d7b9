/*
 * Lays out four buttons side by side in one full-width row, each with an icon, a localized label
 * and its own click callback from the caller. The buttons share the row's width equally, and
 * nothing here holds any state.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.resources.DrawableRes
import com.renterio.app.R.string as StringResourceIds2

/**
 * Because modifier comes before onSplitterClick, a trailing lambda binds to onSplitterClick, and a
 * caller who passes the earlier callbacks by position must name the later ones.
 */
@Composable
fun ActionButtons(
   onDepositClick: () -> Unit,
   onWithdrawClick: () -> Unit,
   onBrainClick: () -> Unit,
   modifier: Modifier = Modifier,
   onSplitterClick: () -> Unit,
) {
   // Each button has weight(1f), so the row's width is split evenly among the four; a 360dp row
   // gives each button 90dp.
   Row(
       modifier = modifier.fillMaxWidth(),
       horizontalArrangement = Arrangement.Start,
       verticalAlignment = Alignment.Top,
   ) {
      PocketButton(
         iconRes = DrawableRes.ic_plus,
         text = stringResource(StringResourceIds2.depositKey),
         modifier = androidx.compose.ui.Modifier.weight(1f),
         onClick = onDepositClick,
      )

      PocketButton(
         iconRes = DrawableRes.ic_minus,
         text = stringResource(StringResourceIds2.withdrawKey),
         modifier = androidx.compose.ui.Modifier.weight(1f),
         onClick = onWithdrawClick,
      )

      // The last two buttons set their own contentPadding and spacing, unlike the first two, which
      // use PocketButton's defaults.
      PocketButton(
         iconRes = DrawableRes.ic_brain,
         text = stringResource(StringResourceIds2.brainKey),
         modifier = Modifier.weight(1f),
         contentPadding = 20.dp,
         spacing = 6.dp,
         onClick = onBrainClick,
      )

      PocketButton(
         iconRes = DrawableRes.ic_splitter,
         text = stringResource(StringResourceIds2.splitterBrainTitleKey),
         modifier = Modifier.weight(1f),
         contentPadding = 24.dp,
         spacing = 4.dp,
         onClick = onSplitterClick,
      )
   }
}
