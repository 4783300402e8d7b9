/*
 * Renders the empty accounts state as a horizontally centered column: an illustration, a title,
 * detail text and a full-width link button. The caller supplies the click callback and an optional
 * modifier. The 16dp padding is chained after the caller's modifier, so it sits inside any size
 * the caller sets. The button label comes from EmptyAccountsComposables.linkButtonContent.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.spend.R

@Composable
fun AccountsEmptyState(
    onLinkAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Column keeps its default top arrangement, so vertical gaps come only from the image's
    // padding and the two spacers.
    Column(
        modifier = modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_jigsaw_connect),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(vertical = 24.dp),
        )
        Text(
            text = stringResource(R.string.spend_accountsEmptyTitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.spend_accountsEmptyDetailsContent),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // The 32dp gap before the action is four times the 8dp gap between title and body.
        Spacer(modifier = Modifier.height(32.dp))
        // The click handler and modifier are passed by position, and the label lambda runs in the
        // button's RowScope.
        PlumButton(
            onLinkAccountClick,
            Modifier.fillMaxWidth(),
            content = EmptyAccountsComposables.linkButtonContent
        )
    }
}
