/*
 * Lays out a spend tracker upgrade prompt: a decorative graph image, a centered title and message
 * read from string resources, and a primary-colored button. The composable keeps no state, and a
 * tap on the button calls the caller's onUpgradeClicked, so the caller decides what upgrading
 * does.
 */
package app.spend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import ui.button.Button as AppButton
import app.spend.UpgradeScreens
import app.R

@Composable
fun SpendUpgradeContent(
    onUpgradeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so anything it sets applies outside the 16dp
    // horizontal padding added here.
    Column(
        modifier = modifier
            .wrapContentWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the image as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_spend_graph),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
        )
        // Fixed 8dp gaps separate the image, title and message, while the 24dp gap below sets the
        // button apart from the text.
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(AppStrings.spend_tracker_upgradeTitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(AppStrings.spend_tracker_upgradeMessage),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(24.dp))
        // fillMaxWidth stretches the button across the width available inside the padding, and
        // wrapContentHeight lets its content decide its height.
        AppButton(
            onClick = { onUpgradeClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            backgroundColor = MaterialTheme.colorScheme.primary,
        ) {
            // The button's inner content comes from UpgradeScreens, which receives the button's
            // content scope as this.
            UpgradeScreens.upgradeButtonContent(this)
        }
    }
}
