/*
 * Draws one account row for the picker, with the logo, name and a status or balance line on the
 * left and caller-supplied trailing content pushed to the right end. Disabled accounts get a
 * warning background and an unavailable message instead of the balance. They also get no click
 * handler, even when onClick is given. AccountSubtitle picks the second text line from the
 * account's disabled and shouldShowBalance flags.
 */
package com.renterio.investments.order.accountpicker

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import androidx.compose.foundation.layout.Spacer
import app.ui.investments.showLogo
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import theme.surfaceContainerLowestColor
import theme.warningColor

@Composable
internal fun AccountPickerItem(
  account: AccountView,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit = {},
  onClick: (() -> Unit)? = null
) {
  // Clickable is applied before the caller's modifier, so the click area also covers any padding
  // the caller adds. When onClick is null or the account is disabled, the row is not clickable at
  // all.
  val baseModifier: Modifier = if (onClick != null && !account.disabled) Modifier.clickable { onClick() }.then(modifier) else modifier
  Row(
    modifier = baseModifier
      .background(
        if (account.disabled) MaterialTheme.colors.warningColor() else MaterialTheme.colors.surface,
        RectangleShape
      )
      .padding(16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    showLogo(account.logo, 40f, fontSize = 20.sp)
    Column(
      modifier = Modifier.padding(start = 16.dp),
      verticalArrangement = Arrangement.Center
    ) {
      Text(text = account.name, style = MaterialTheme.typography.subtitle1)
      AccountSubtitle(account)
    }
    // The weighted spacer fills the gap so that content sits at the row's end.
    Spacer(Modifier.weight(1f))
    content()
  }
}

@Composable
internal fun AccountSubtitle(account: AccountView) {
  if (account.disabled) {
    Text(text = stringResource(StringResourceIds2.investmentPaymentMethodError_notAvailableForRepeatInvestments), color = MaterialTheme.colors.surfaceContainerLowestColor(), style = MaterialTheme.typography.caption)
  } else {
    // An enabled account with shouldShowBalance false shows only its name, with no second line.
    if (account.shouldShowBalance) {
      val context = LocalContext.current
      val resId: Int = StringResourceIds2.availableAmountKey
      // Uses context.getString rather than stringResource to fill the availableAmountKey string
      // with the balance, formatted for the context's locale.
      Text(text = context.getString(resId, account.availableBalance.formatCurrency(LocaleUtils.getLocale(context))), style = MaterialTheme.typography.caption)
    }
  }
}
