/*
 * Renders the bank connection screen from an InstitutionConnectionState: an app bar with a back
 * action, then a scrollable, centred column. The column holds the bank logo with a status badge
 * over it, a headline and subtitle for the current ConnectionState, and a timer only while
 * connecting. StatusLabel, StatusSubtitle, StatusIndicatorRow and StatusIcon each branch on all
 * three ConnectionState cases, so a new case has to be handled in every one of them. One scroll
 * state links the column's scroll position to the app bar's elevation.
 */
package com.renterio.banks_impl.ui.institutionconnection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources2.StringResourceIds2
import com.renterio.stonefruit.theme.StonefruitPalette
import com.renterio.stonefruit.theme.stonefruitColors
import com.renterio.ui.compose.appbar.AppBar
import remote.image.BackgroundBox
import designsystem.FailureIcon
import remote.image.RemoteImage
import designsystem.SuccessIndicator
import designsystem.connectingIndicator
import designsystem.emojiText
import designsystem.failureIndicator
import designsystem.successIcon

@Composable
fun InstitutionConnectionScreen(
    state: InstitutionConnectionState,
    onBackClicked: () -> Unit,
) {
    // Created once here so the same state drives both the column's verticalScroll and the
    // elevation derived below.
    val scrollState = rememberScrollState()
    // The app bar gets elevated once the content has been scrolled.
    val elevation by remember {
        // Readers recompose only when the chosen Dp changes. Scrolling from 0 to 10 px switches
        // 0.dp to the default elevation once. Scrolling on to 200 px gives an equal value, which
        // structural equality treats as no change.
        derivedStateOf(structuralEqualityPolicy()) {
            if (scrollState.value > 0) AppBarDefaults.TopAppBarElevation else 0.dp
        }
    }
    Scaffold(
        topBar = {
            TopBar(
                onBack = onBackClicked,
                elevation = elevation,
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.size(16.dp))
                // The state's logo value is what BankHeader receives as bankName and passes on to
                // RemoteImage.
                BankHeader(bankName = state.logo, status = state.status)
                Spacer(Modifier.size(16.dp))
                StatusLabel(state.status)
                Spacer(Modifier.weight(1f))
                // The timer text appears only while connecting; Success and Failure leave this
                // slot empty.
                if (state.status == ConnectionState.Connecting)
                    TimerIndicator(text = state.timer)
            }
        },
    )
}

@Composable
fun TopBar(
    onBack: () -> Unit,
    elevation: Dp,
) {
    // The title lambda emits nothing, so the bar shows only the back handler and the given
    // elevation.
    AppBar(
        elevation = elevation,
        title = {},
        onBack = onBack
    )
}

@Composable
private fun StatusLabel(status: ConnectionState) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline resource key is chosen per status; because when is used as an expression
        // here, it must cover all three cases.
        val message = when (status) {
            is ConnectionState.Connecting ->
                stringResource(StringResourceIds2.connectingStatusKey)

            is ConnectionState.Success ->
                stringResource(StringResourceIds2.successStatusKey)

            is ConnectionState.Failure ->
                stringResource(StringResourceIds2.failureStatusKey)
        }
        Text(text = message, style = MaterialTheme.typography.h6)
        // It sits in the same padded, centred column, so the subtitle shares the headline's
        // alignment and 16.dp side insets.
        StatusSubtitle(status = status)
    }

}

@Composable
private fun StatusSubtitle(status: ConnectionState) {
    when (status) {
        is ConnectionState.Connecting -> {
            // Connecting has no subtitle, so this branch emits nothing.
            Unit
        }

        is ConnectionState.Success -> {
            // The bank name carried by Success is passed as the format argument of the subtitle
            // resource.
            Text(
                text = stringResource(
                    StringResourceIds2.successSubtitleStatusKey,
                    status.bankName,
                ),
                style = MaterialTheme.typography.caption,
            )
        }

        is ConnectionState.Failure -> {
            Text(
                text = stringResource(StringResourceIds2.failureSubtitleStatusKey),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

@Composable
private fun BankHeader(
    bankName: String,
    status: ConnectionState
) {
    // The badge is drawn after the 64.dp logo and aligned BottomEnd, so it sits on top of the
    // logo's bottom-end corner.
    Box(
        contentAlignment = Alignment.BottomEnd
    ) {
        RemoteImage(
            bankName,
            Modifier.size(64.dp),
            Modifier.size(64.dp),
            DrawableRes.ic_bank,
            DrawableRes.ic_bank,
        )
        StatusIndicatorRow(status)
    }
}

@Composable
private fun StatusIndicatorRow(status: ConnectionState) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // Picks the badge background for each status. Success uses the SuccessIndicator value,
        // while Connecting and Failure read extension properties on the theme colors.
        val indicatorColor = when (status) {
            is ConnectionState.Connecting -> MaterialTheme.colors.connectingIndicator
            is ConnectionState.Success -> {
                stonefruitColors(MaterialTheme.colors)
                SuccessIndicator
            }
            is ConnectionState.Failure -> MaterialTheme.colors.failureIndicator
        }
        // The 24.dp background is emitted before the icon, so the centred icon sits on top of it.
        // A 16.dp image leaves a 4.dp margin on each side.
        BackgroundBox(Modifier.size(24.dp), indicatorColor)
        StatusIcon(status)
    }
}

@Composable
private fun StatusIcon(status: ConnectionState) {
    // Connecting shows an emoji string coloured with emojiText; Success and Failure show a 16.dp
    // tinted drawable with an empty content description.
    when (status) {
        is ConnectionState.Connecting -> {
            Text(
                text = stringResource(StringRes.categoryInsuranceEmoji),
                color = MaterialTheme.colors.emojiText
            )
        }

        is ConnectionState.Success -> {
            Image(
                painter = painterResource(DrawableRes.ic_tick),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.successIcon)
            )
        }

        is ConnectionState.Failure -> {
            val colors = MaterialTheme.colors
            Color(StonefruitPalette.of(colors.isLight).crossIcon)
            Image(
                painter = painterResource(DrawableRes.ic_cross),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(FailureIcon)
            )
        }
    }
}
