/*
 * Three nested composable lambdas together draw a loading screen. buttonContent applies AppTheme
 * and calls appBarContent. appBarContent wraps columnContent in a Surface. columnContent puts a 24
 * dp spinner in the centre of a full-size Box.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

val columnContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // align works only inside the Box scope and centres the spinner in the filled space.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(24.dp))
    }
}

val appBarContent: @Composable () -> Unit = {
    Surface {
        columnContent()
    }
}

val buttonContent: @Composable () -> Unit = {
    AppTheme {
        appBarContent()
    }
}
