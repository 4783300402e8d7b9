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
import q0.A1_2
import q0.r4_2

/**
 * Heading and instructions stack from the top and centre horizontally within whatever space the
 * caller's modifier gives.
 */
@Composable
fun PinResetContent(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        r4_2.b(
            text = stringResource(AppStrings.pinReset_verifyYourIdentity),
            style = A1_2.c.g
        )

        // A fixed 8dp gap keeps the heading apart from the instructions below it.
        Spacer(modifier = Modifier.height(8.dp))

        r4_2.b(
            text = stringResource(AppStrings.pinReset_pleaseCompleteDetails),
            style = A1_2.c.j
        )
    }
}
