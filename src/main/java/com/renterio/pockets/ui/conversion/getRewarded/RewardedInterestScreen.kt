/*
 * Composes the interest reward screen as a Scaffold with a toolbar, a scrolling body and a pinned
 * OK button. The body stacks RewardPanel, a conversion text and InterestDetails, and both panels
 * are fed the same interestRate. leftEmoji and rightEmoji reach RewardPanel as its time and
 * arrival labels. One scroll state drives both the body scrolling and the toolbar elevation. Both
 * callbacks default to no-ops.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.PlumTextToolbar
import com.renterio.ui.compose.button.PlumButton

@Composable
fun RewardedInterestScreen(
    interestRate: String,
    leftEmoji: String,
    rightEmoji: String,
    onInfoClick: () -> Unit = {},
    onGotItClick: () -> Unit = {}
) {
    // Remembered across recompositions and shared by the verticalScroll modifier and the elevation
    // calculation below.
    val scrollState = rememberScrollState()

    // App bar elevation derived from the scroll state
    val elevation by remember {
        // Structural equality means readers recompose only when the result flips between 0dp and
        // the default elevation. For example, scrolling from 0 to 120px and on to 300px changes
        // the elevation once.
        derivedStateOf(structuralEqualityPolicy()) {
            if (scrollState.value > 0) AppBarDefaults.TopAppBarElevation else 0.dp
        }
    }
    
    // The toolbar shows an info icon in its navigation slot and receives onInfoClick as its onBack
    // handler. Only the top padding from paddingValues is applied, since there is a top bar and no
    // bottom bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PlumTextToolbar(
                elevation = elevation,
                title = stringResource(AppStrings.StringResourceIds2.conversion_earnInterestTitleKey),
                navigationIcon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
                onBack = onInfoClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
        ) {
            // Scrollable content
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                // The enclosing column has weight(1f), so it fills the space above the button and
                // scrolls on its own, keeping the button at the bottom however long the content
                // grows.
                RewardPanel(
                    interestRate = interestRate,
                    timeLabel = leftEmoji,
                    arrivalLabel = rightEmoji
                )
                
                ConversionText(stringResource(AppStrings.StringResourceIds2.conversion_getRewardedKey))
                
                Spacer(modifier = Modifier.height(30.dp))
                
                // InterestDetails receives the same interestRate string as RewardPanel, so both
                // show identical text.
                InterestDetails(interestRate = interestRate)
            }
            
            // Button at bottom
            PlumButton(
                onClick = onGotItClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The label is the platform's android.R.string.ok, localized by the system rather
                // than by app resources.
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
