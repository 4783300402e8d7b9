/*
 * Keeps composable lambdas for the empty accounts state. topBarContent wraps emptyStateContent in
 * a Surface. emptyStateContent renders AccountsEmptyState, and linkButtonContent is the label that
 * AccountsEmptyState places inside its button.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.spend.R

internal object EmptyAccountsComposables {

    val topBarContent = @Composable { Surface(
        content = emptyStateContent
    ) }

    /**
     * No modifier is passed, so only AccountsEmptyState's own 16dp padding applies.
     */
    val emptyStateContent = @Composable {
        AccountsEmptyState(
            onLinkAccountClick = {}
        )
    }

    val linkButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.spend_accountsLinkAccountButton),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
    }

}
