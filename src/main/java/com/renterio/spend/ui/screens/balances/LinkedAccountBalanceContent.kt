/*
 * Renders a linked account's balance right-aligned, and for an expired account adds a second,
 * dimmed line showing either a days-ago count or a plain expired label.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.banks.domain.models.LinkedAccountLite
import app.datetime.formatDaysAgo
import app.datetime.isSameDay
import app.datetime.parseIsoMillis
import java.util.Calendar
import app.resources.LocaleUtils.getLocale
import resources.R
import theme.dividerColor

@Composable
fun LinkedAccountBalanceContent(
  account: LinkedAccountLite,
) {
  // End padding of 16dp with end alignment keeps both text lines flush against the right edge.
  Column(
    modifier = Modifier.padding(end = 16.dp),
    horizontalAlignment = Alignment.End
  ) {
    // The balance is formatted for the locale that getLocale derives from the current context.
    Text(
      text = account.balance.formatCurrency(getLocale(LocalContext.current)),
      style = MaterialTheme.typography.subtitle1,
    )
    // Nothing is drawn below the balance for an account that is not expired.
    if (account.isExpired) {
      val expirationDays = account.expirationDays
      // The day count is shown unless the account expired today or zero days ago
      val showExpiredDate = !isSameDay(
        Calendar.getInstance().timeInMillis,
        parseIsoMillis(expirationDays)
      ) && formatDaysAgo(expirationDays, "") != "0"
      // With the count shown, the formatDaysAgo result comes first, then a space, then the
      // localized days-ago text, so "3" reads as "3" plus that text.
      Text(
        text = if (showExpiredDate) "${formatDaysAgo(expirationDays, "")} ${stringResource(R.string.spend_daysAgoKey)}"
          else stringResource(R.string.spend_expired),
        color = MaterialTheme.colors.dividerColor(),
        style = MaterialTheme.typography.body2,
      )
    }
  }
}
