/*
 * Renders one row of the account picker list by index. It looks up the account, draws it with
 * AccountPickerItem, adds a selection tick, and wires a click that passes that account to
 * onAccountSelected.
 */
package com.renterio.investments.order.accountpicker

import androidx.compose.runtime.Composable
import g0.LazyItemScope
import kotlin.jvm.internal.Lambda

internal class AccountPickerBottomSheetItemsDefault4 internal constructor(
  items: List<AccountView>,
  selectedAccountId: String,
  onAccountSelected: Function1<AccountView, Unit>
) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {
  private val items: List<AccountView> = items

  private val selectedAccountId: String = selectedAccountId

  private val onAccountSelected: Function1<AccountView, Unit> = onAccountSelected

  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    // The index must lie within items, or get throws.
    val account: AccountView = items.get(index)
    AccountPickerItem(
      account,
      content = SelectedTickContent(
      selectedAccountId,
      account
    ),
    onClick = AccountSelectAction(onAccountSelected, account)
    )
  }
}
