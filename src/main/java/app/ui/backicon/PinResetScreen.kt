/*
 * Renders the identity-check prompt of the PIN reset flow as a top-aligned, horizontally centred
 * column: a subtitle-styled heading, an 8 dp gap, then a body-styled instruction line, with both
 * texts read from string resources.
 */
package app.ui.backicon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

@Composable
fun PinResetContent(modifier: Modifier) {
    // The caller's modifier goes only to this column, so the hosting screen decides its size,
    // padding and placement.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(AppStrings.pinReset_verifyYourIdentity),
            style = MaterialTheme.typography.subtitle1
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(AppStrings.pinReset_pleaseCompleteDetails),
            style = MaterialTheme.typography.body2
        )
    }
}
