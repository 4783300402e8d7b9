/*
 * Draws a full-screen confirmation after a cancellation: an illustration and a centered title and
 * subtitle sit in a weighted column above a full-width done button pinned at the bottom. The
 * screen keeps no state of its own. It passes onDone down to the button, which calls it with
 * CancelSuccessDestination.Default.INSTANCE. Any navigation therefore rests with the caller, and
 * the default callback does nothing.
 */
package com.renterio.vrp_impl.ui.cancel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import illustrations.SuccessIllustration
import resources.R

@Composable
fun CancelSuccessScreen(
    modifier: Modifier = Modifier,
    onDone: (CancelSuccessDestination) -> Unit = {}
) {

    // fillMaxSize gives the inner weighted column a bounded height to divide, and the themed
    // background covers the whole screen.
    Column(modifier.background(color = MaterialTheme.colors.background).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

        // Takes the remaining height so the button stays at the bottom
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally){
            SuccessIllustration()
            // Puts a fixed 32dp gap between the illustration and the text block.
            Spacer(Modifier.height(32.dp))
            CancelSuccessText()
        }

        // Unweighted children are measured first, so the button keeps its full height and the
        // weighted column gets only what is left.
        CancelSuccessButton(onDone = onDone)

    }
}
@Composable
fun CancelSuccessButton(onDone: (CancelSuccessDestination) -> Unit) {

    // This plain Column only wraps the button and adds no layout of its own.
    Column(Modifier){
        // Remembered per onDone so the button gets the same click lambda across recompositions; it
        // always reports Default.
        PlumButton(
                onClick = remember(onDone) { { onDone(CancelSuccessDestination.Default.INSTANCE) } },
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
                enabled = true,
        ) {
            // Takes whatever content color is current inside the button's content, not a fixed
            // theme color.
            Text(
                text = stringResource(R.string.doneKey),
                modifier = Modifier.padding(8.dp),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.button
            )
        }
    }

}
@Composable
fun CancelSuccessText() {

    Column(Modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally){

        Text(
            text = stringResource(R.string.vrpCancelSuccess_title),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        Text(
            text = stringResource(R.string.vrpCancelSuccess_subTitle),
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }

}
