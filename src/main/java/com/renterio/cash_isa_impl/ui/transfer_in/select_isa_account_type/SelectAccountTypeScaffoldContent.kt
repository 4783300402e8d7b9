/*
 * Lays out the account-type selection screen: a help top bar, a scrolling list of account rows and
 * a bottom choose button. It keeps no state of its own. Every tap becomes an AccountTypeAction
 * passed to onSelect, except back, which goes to onBack. The list and the button's enabled flag
 * are read straight from State, so a selection only shows once the caller supplies a new State.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.list_item.rememberWidthState
import androidx.compose.ui.unit.dp
import app.dalnevex.ActionButton
import app.dalnevex.HelpTopBar
import app.resources2.StringResourceIds2

@Composable
internal fun SelectAccountTypeScaffoldContent(
    state: State,
    onSelect: (AccountTypeAction) -> Unit,
    onBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Built from the column's own scroll state; its value reaches the top bar as a dp width.
    val widthState = rememberWidthState(scrollState)

    Scaffold(
        topBar = {
            HelpTopBar(onBack, { onSelect(AccountTypeAction.HelpClicked) }, StringResourceIds2.briteRen_fillProviderDetails, widthState.value.dp)
        },
        bottomBar = {
            ActionButton({ onSelect(AccountTypeAction.ChooseClicked) }, state.isChooseEnabled, StringResourceIds2.chooseKey)
        },
        content = {
            Column(
                modifier =
                    Modifier
                        .padding(it)
                        .verticalScroll(scrollState),
            ) {
                state.accountTypes.list.forEach { item ->
                    AccountTypeItem(
                        item = item,
                        onClick = {
                            onSelect(
                                AccountTypeAction.AccountTypeClicked(item),
                            )
                        },
                    )
                }
            }
        },
    )
}
