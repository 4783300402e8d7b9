/*
 * Draws the account-info screen from a State. A Scaffold's top bar shows the account name with a
 * cross icon wired to the close callback. A column below holds an explanatory sentence built from
 * the account name, followed by a sort-code row and an account-number row. Both rows share one
 * layout: a TextListItem whose title uses the caption style tinted with dividerColor and whose
 * value uses subtitle1. They differ only in the title string and the value. The screen keeps no
 * state of its own, so every value comes from the State passed in.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.TextListItem
import app.resources.DrawableRes
import app.resources2.AppStrings
import theme.dividerColor

/**
 * AccountInfo Screen
 */

@Composable
fun AccountInfoScreen(
    onCloseClicked: () -> Unit, state: State
) {
    // paddingValues carry the space taken by the top bar, and applying them to the column keeps
    // the content from being drawn underneath it.
    Scaffold(topBar = { TopBar(statementAccountName = state.accountName, onCloseClicked) }) { paddingValues ->
        Column(
            Modifier.padding(paddingValues).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InformationText(
                accountName = state.accountName
            )
            // The sort code is placed before the account number, so reordering these two calls
            // changes the order on screen.
            SortCodeItem(sortCode = state.accountSortCode)
            AccountNumberItem(accountNumber = state.accountNumber)
        }
    }
}

@Composable
fun InformationText(
    accountName: String
) {
    // The account name fills the format argument of the information string resource, so the
    // sentence changes with each account.
    Text(
        text = stringResource(
            AppStrings.vrpConsent_accountInfo_information,
            accountName
        ),
        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = MaterialTheme.colors.dividerColor(),
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun AccountNumberItem(
    accountNumber: String
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TextListItem(
            title = stringResource(id = AppStrings.manualBankTransfer_bankTransfer_AccountNumber),
            subtitleText = accountNumber,
            titleTextStyle = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.dividerColor()),
            subtitleTextStyle = MaterialTheme.typography.subtitle1,
        )
    }
}

@Composable
fun SortCodeItem(
    sortCode: String
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TextListItem(
            title = stringResource(id = AppStrings.manualBankTransfer_bankTransfer_SortCode),
            subtitleText = sortCode,
            titleTextStyle = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.dividerColor()),
            subtitleTextStyle = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * Composable for the Top App Bar of the AccountInfo screen.
 * Displays the account name as the title, with a close icon.
 *
 * @param statementAccountName The name of the account to display in the top bar
 */
@Composable
fun TopBar(
    statementAccountName: String, onBackAction: () -> Unit,
) {
    // onBackAction is passed as onBack, so tapping the cross runs the caller's close action, which
    // pops the fragment on this screen.
    showTitleToolbar(
        title = statementAccountName,
        navigationIcon = { Icon(painter = painterResource(DrawableRes.ic_cross), contentDescription = "") },
        onBack = onBackAction
    )
}
