/*
 * Builds the upload screen: a top bar with a back button, and a body with a centred document
 * illustration and explanatory text above a continue button. LegalNameScaffold passes its back
 * callback to the icon button and its continue callback down through UploadSection to
 * ContinueButton. All labels come from string resources, and the icon and label lambdas are shared
 * from LegalNameComposableSingletons.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.compliance.DrawableRes
import app.resources2.AppStrings
import theme.secondaryTextColor

@Composable
private fun UploadSection(modifier: Modifier, onChooseDevice: () -> Unit) {
    // The caller's modifier carries the Scaffold's inner padding, so the content stays out from
    // under the top bar.
    Column(modifier = modifier.fillMaxSize()) {
        // Weight 1f gives this column all height the button does not use, which keeps the button
        // at the bottom and centres the illustration and text in the space above it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(DrawableRes.ic_documents), contentDescription = "")
            Text(
                text = stringResource(AppStrings.kycLegalName_supportingDocumentText),
                modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                style = MaterialTheme.typography.subtitle1
            )
            // Only this description is centre-aligned; the subtitle above keeps its default start
            // alignment.
            Text(
                text = stringResource(AppStrings.kycLegalName_uploadDocumentDescription),
                modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.secondaryTextColor())
            )
        }
        // The "choose device" action is triggered by the continue button.
        ContinueButton(onClick = onChooseDevice)
    }
}

@Composable
private fun ContinueButton(onClick: () -> Unit) {
    // The button is always enabled, and it has no top padding because the weighted column above
    // supplies the spacing.
    PlumButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        enabled = true,
        content = LegalNameComposableSingletons.continueLabel
    )
}

@Composable
fun LegalNameScaffold(onBackClick: () -> Unit = {}, onContinueClick: () -> Unit = {}) {
    // The empty title leaves the bar showing only the back icon.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick, content = LegalNameComposableSingletons.backIcon)
                }
            )
        },
        content = { padding ->
            UploadSection(modifier = Modifier.padding(padding), onChooseDevice = onContinueClick)
        }
    )
}
