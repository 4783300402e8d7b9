/*
 * Builds the date-of-birth splash screen: a Scaffold with a toolbar, then a centred icon, title
 * and description above a full-width Continue button. DateOfBirthScreen passes its callbacks down,
 * the back one to DateOfBirthToolbar and the continue one through DateOfBirthContent to
 * ContinueButton. Both callbacks default to no-ops, and no composable here holds state of its own.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.compliance.R
import strings.R as StringsR
import theme.dividerColor

/**
 * The button is always enabled and spans the width, inset 16dp at the sides and bottom.
 */
@Composable
fun ContinueButton(onClick: () -> Unit) {
    PlumButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        enabled = true,
        content = { Text(text = stringResource(StringsR.string.kycBaseToolbar_continue)) },
    )
}

/**
 * The caller's modifier is extended with fillMaxSize, so any padding passed in still applies to
 * the whole column.
 */
@Composable
fun DateOfBirthContent(modifier: Modifier, onContinueClick: () -> Unit) {
    Column(modifier = modifier.fillMaxSize()) {
        // Weight 1 gives this inner column all the height the button leaves free, so the button
        // sits at the bottom and the texts are centred in the space above it.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Image(painter = painterResource(R.drawable.ic_documents), contentDescription = "")
                Text(
                    text = stringResource(StringsR.string.kycDateOfBirthTitle_text),
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = stringResource(StringsR.string.kycDateOfBirth_descriptionText),
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.dividerColor),
                )
            },
        )
        ContinueButton(onClick = onContinueClick)
    }
}

@Composable
fun DateOfBirthScreen(onBack: () -> Unit = {}, onContinue: () -> Unit = {}) {
    // The Scaffold's inner padding goes to the content so that it is not drawn under the toolbar.
    Scaffold(
        topBar = {
            DateOfBirthToolbar(onBackClick = onBack)
        },
        content = { padding ->
            DateOfBirthContent(modifier = Modifier.padding(padding), onContinueClick = onContinue)
        },
    )
}
