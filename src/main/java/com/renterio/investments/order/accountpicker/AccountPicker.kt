/*
 * Renders a titled, scrollable list of account cards and reports which one the user taps. The
 * caller owns the selection: it passes selectedAccountId in and receives tapped ids through
 * onAccountSelected. The highlight only moves once the caller passes a new id back.
 */
package com.renterio.investments.order.accountpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2 as Strings

@Composable
internal fun AccountPicker(
    accountsHolder: List<AccountView>,
    selectedAccountId: String,
    modifier: Modifier = Modifier,
    onAccountSelected: (String) -> Unit,
) {
    val scrollState = rememberLazyListState()
    Column(modifier, verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(Strings.fromKey),
            modifier = Modifier.padding(vertical = 10.dp).align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier)

        LazyColumn(
            state = scrollState,
            content = remember(accountsHolder, selectedAccountId, onAccountSelected) {
                {
                    items(accountsHolder) {
                        AccountCard(
                            accountView = it,
                            isSelected = it.id == selectedAccountId,
                            onClick = { onAccountSelected(it.id) }
                        )
                    }
                }
            }

        )
    }
}
