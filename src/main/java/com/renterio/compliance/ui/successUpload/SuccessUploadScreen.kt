/*
 * Draws a full-screen success message: a scrollable, vertically centred block with an icon, a
 * title and body text, and a single call-to-action button below it. The outer column fills the
 * screen with the theme's focusRingColor background. The inner column takes all leftover height,
 * so the button stays at the bottom. Clicks reach only the supplied onCtaClick handler.
 */
package com.renterio.compliance.ui.successUpload

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.compliance.DrawableRes
import app.resources2.AppStrings
import theme.focusRingColor
import app.ui.widgets.CtaButtons

@Composable
fun SuccessUploadScreen(
    modifier: Modifier = Modifier,
    onCtaClick: CtaClickHandler
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.focusRingColor)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height left after the button, and spacedBy with
        // CenterVertically centres its children with 16dp gaps. Scrolling keeps long text
        // reachable on short screens. There is no bottom padding, so the button sits directly
        // below.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .weight(1f)
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(DrawableRes.ic_hourglass),
                contentDescription = null
            )
            Text(
                stringResource(AppStrings.bankStatementDocumentRequest_successUploadScreenTitle),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.d,
            )
            Text(
                stringResource(AppStrings.compliance_successUploadContent),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.i
            )
        }

        // The button sits outside the scrolling column, so it stays visible however long the text
        // is.
        CtaButtons.ctaButton(
            onCtaClick,
            AppStrings.bankStatementDocumentRequest_successUploadScreenDoneButton
        )
    }
}
