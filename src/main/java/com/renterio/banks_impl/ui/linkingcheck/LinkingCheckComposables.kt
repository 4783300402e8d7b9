/*
 * Draws a waiting screen with the bank's logo and a waiting message in the middle, and an optional
 * timer indicator along the bottom. LinkingCheckScreen reads the logo and the timer from one
 * observed state and passes them to LinkingCheckContent, which uses showBankLogo for the image.
 */
package com.renterio.banks_impl.ui.linkingcheck

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.sca.Timer
import com.renterio.banks_impl.ui.institutionconnection.TimerIndicator
import remote.image.RemoteImage

@Composable
fun showBankLogo(logo: String){
    Box(contentAlignment = Alignment.Center){
        val icon = DrawableRes.ic_bank
        // The logo string goes first, both modifiers fix the image at 64 dp, and the bundled bank
        // drawable fills both remaining image arguments.
        RemoteImage(
            logo,
            Modifier.size(64.dp),
            Modifier.size(64.dp),
            icon,
            icon
        )
    }
}

@Composable
fun LinkingCheckContent(logo: String, timer: Timer?) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The column is centred in the full-screen Box, so adding or removing the timer does not
        // move the logo and text.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            showBankLogo(logo)
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(AppStrings.fundingSourceSetup_fetchingWaiting),
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // With a null timer no indicator is drawn; otherwise it is placed after the column, at the
        // Box's bottom centre with 16 dp of bottom padding.
        timer?.let {
            TimerIndicator(it, Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp))
        }
    }
}

/** The linking check's screen: its content on a surface, observing one state for the logo and the timer. */
@Composable
fun LinkingCheckScreen(uiState: State<LinkingCheckState>) {
    // Both fields are read from the State during composition, so each new LinkingCheckState value
    // recomposes the content.
    Surface {
        LinkingCheckContent(uiState.value.logo, uiState.value.timer)
    }
}
