/*
 * Draws the mandate intro screen from a State: a toolbar above a scrolling column with an image, a
 * header, two numbered steps and a button. The label ids in State.labels are turned into text with
 * stringResource inside the private helpers. The scroll state is shared between the column and the
 * toolbar's elevation. The button is the only caller of onNavigate, and onBack is only handed on
 * to the toolbar.
 */
package com.renterio.vrp_impl.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.TextListItem
import ui.button.Button

@Composable
internal fun IntroScreen(
    state: State,
    onNavigate: (MandateIntroDestination) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // Toolbar elevation follows the scroll position of the content
    val elevation = remember {
        // derivedStateOf emits a new value only when the threshold result changes. A scroll value
        // of 0 gives 0.dp, and both 1 and 500 give 4.dp, so further scrolling past the top does
        // not produce a new elevation.
        derivedStateOf { if (scrollState.value > 0) 4.dp else 0.dp }
    }
    // The third positional argument maps state.shouldShowBackButton to showBackIcon.
    Scaffold(topBar = {
        IntroToolbar(elevation = elevation.value, onBack = onBack, state.shouldShowBackButton)
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // The caller's modifier centres the image and adds 16.dp above and 8.dp below it.
            BitcoinIcon(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp, bottom = 8.dp)
            )
            IntroHeader(introSubtitle = state.labels.introSubtitle)
            IntroSteps(
                firstStepSubTitle = state.labels.firstStepSubTitle,
                secondStepSubTitle = state.labels.secondStepSubTitle,
                secondStepTitle = state.labels.secondStepTitle,
            )

            Spacer(modifier = Modifier.weight(1f))
            // Every tap passes the same Default.INSTANCE destination, whatever the state holds.
            // The button's content is just the bitcoin drawable with an empty description.
            Button(
                onClick = {
                    onNavigate(MandateIntroDestination.Default.INSTANCE)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
            ) {
                Icon(
                    painter = painterResource(DrawableRes.ic_bitcoin_large),
                    contentDescription = "",
                )
            }
        }
    }
}

/**
 * The title comes from a fixed string, and the subtitle comes from the id passed in. Both span the
 * full width with 16.dp padding.
 */
@Composable
private fun IntroHeader(introSubtitle: Int) {
    Column {
        Text(
            text = stringResource(AppStrings.vrpIntro_screenTitleNew),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = MaterialTheme.typography.h4,
        )

        Text(
            text = stringResource(introSubtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Sizing and placement come entirely from the modifier the caller passes in.
 */
@Composable
private fun BitcoinIcon(modifier: Modifier) {
    Image(
        painter = painterResource(DrawableRes.ic_bitcoin_large),
        contentDescription = "",
        modifier = modifier,
    )
}

/**
 * onBack is passed on whether or not the back icon is shown; showBackIcon only picks the icon
 * (back, else a cross).
 */
@Composable
private fun IntroToolbar(
    elevation: Dp,
    onBack: () -> Unit,
    showBackIcon: Boolean,
) {
    showTitleToolbar(
        elevation = elevation,
        title = stringResource(AppStrings.vrpIntro_toolbarTitle),
        navigationIcon = {
            Icon(painter = painterResource(if (showBackIcon) DrawableRes.ic_back else DrawableRes.ic_cross), contentDescription = "")
        },
        onBack = onBack,
    )
}

/**
 * Draws two rows without dividers, led by the digits 1 and 2. The first row's title is a fixed
 * string, and the other three texts are resolved from the ids passed in.
 */
@Composable
private fun IntroSteps(
    firstStepSubTitle: Int,
    secondStepSubTitle: Int,
    secondStepTitle: Int,
) {
    TextListItem(
        title = stringResource(AppStrings.vrpIntro_firstLinkStepTitle),
        subtitleText = stringResource(firstStepSubTitle),
        showDivider = false,
        leadingSlot = {
            Text(text = "1")
        },
    )
    TextListItem(
        title = stringResource(secondStepTitle),
        subtitleText = stringResource(secondStepSubTitle),
        showDivider = false,
        leadingSlot = {
            Text(text = "2")
        },
    )
}
