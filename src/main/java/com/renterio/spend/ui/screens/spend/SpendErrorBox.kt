/*
 * Draws an elevated card with rounded corners that holds an error icon, a title, a message and one
 * button whose tap is passed to the caller.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.app.R
import com.renterio.app.R as DrawablesR

/**
 * Only titleRes has no default; the message, button text and icon fall back to app resources.
 * Every Int here is a resource ID resolved during composition, so an ID that names no string or
 * drawable makes the lookup throw.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ErrorBox(
    onErrorButtonTextClicked: () -> Unit,
    titleRes: Int,
    messageRes: Int = R.string.spend_spendTrackerErrorText,
    buttonTextRes: Int = R.string.sippOnBoarding_chooseAFundErrorReload_cta,
    icon: Int = DrawablesR.drawable.ic_error_box
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // This Card overload takes onClick and needs the ExperimentalMaterialApi opt-in. Its
        // onClick is empty, so tapping the card does nothing and only the button runs the
        // callback.
        Card(
            onClick = { },
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(12.dp),
            elevation = 4.dp
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The null content description marks the icon as decorative for accessibility
                // services, which then rely on the title and message text.
                Image(painter = painterResource(icon), contentDescription = null)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(titleRes),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 6.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The message uses 21dp side padding against 6dp for the title, so the message
                // wraps in a narrower column than the title.
                Text(
                    text = stringResource(messageRes),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 21.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // fillMaxWidth comes before padding, so the button spans the card's width and is
                // then inset by 12dp on each side.
                Button(
                    onClick = {
                        onErrorButtonTextClicked()
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
                ) {
                    Text(text = stringResource(buttonTextRes))
                }
            }
        }
    }
}
