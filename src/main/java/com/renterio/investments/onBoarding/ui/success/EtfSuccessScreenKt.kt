/*
 * Lays out a full-screen success page with a centred high-five image, a title and a subtitle at
 * the top, and a full-width button pinned to the bottom. The screen holds no state. Pressing the
 * button only reports EtfSuccessAction.OnCtaPressed.INSTANCE through onEvent, so the caller
 * decides what happens next.
 */
package com.renterio.investments.onBoarding.ui.success

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import investing.formatSample
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import ui.button.Button

@Composable
internal fun EtfSuccessScreen(onEvent: (action: EtfSuccessAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Spacer(Modifier.height(128.dp))

        Image(
            painter = painterResource(DrawableRes.ic_high_five),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.height(10.dp))

        Text(
            text = stringResource(StringResourceIds2.investmentsOnBoarding_etfSuccessTitle),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(Modifier.height(8.dp))

        // The subtitle is a format string whose argument comes from formatSample, using the locale
        // that LocaleUtils resolves from the current context, so the sample text follows that
        // locale rather than a fixed one.
        val context = LocalContext.current
        Text(
            text = stringResource(
                StringResourceIds2.investmentsOnBoarding_etfSuccessSubtitle,
                formatSample(LocaleUtils.getLocale(context))
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        // The weighted spacer takes all the height left in the Column, which pushes the button to
        // the bottom edge whatever the screen height.
        Spacer(Modifier.weight(1f))
        // Every press sends the same single action instance. The button's label is drawn by
        // EtfSuccessComposables.ButtonContent.
        Button(
            onClick = { onEvent(EtfSuccessAction.OnCtaPressed.INSTANCE) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            content = { EtfSuccessComposables.ButtonContent() }
        )
    }
}
