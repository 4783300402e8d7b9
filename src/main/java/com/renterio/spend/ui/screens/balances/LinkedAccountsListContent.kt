/*
 * Lists each linked account with a divider under it, then passes showAction, onDismiss and
 * onActionClick to an add-account button placed after the last item.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.spend.ui.models.SpendAccounts

@Composable
fun LinkedAccountsListContent(
  accounts: SpendAccounts,
  onAccountClick: (String, Boolean) -> Unit,
  onActionClick: () -> Unit,
  showAction: Boolean,
  onDismiss: () -> Unit
) {
  Column(verticalArrangement = Arrangement.Center) {
    accounts.items.forEachIndexed { index, linkedAccount->
      LinkedAccountItem(linkedAccount, null, onAccountClick)
      Divider()
      // The button is drawn inside the loop on the final index, so an empty items list shows no
      // button at all.
      if (index == accounts.items.size - 1) {
        AddAccountButton(
          showButton = showAction,
          dismiss = onDismiss,
          onActionClick = onActionClick,
          modifier = Modifier.clickable(onClick = onActionClick)
        )
      }
    }
  }
}
