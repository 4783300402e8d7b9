/*
 * Draws the onboarding step that explains combining past pensions: a scrollable form, a back
 * arrow, and a call-to-action button at the bottom. CombinePastPensionsScreen picks the body from
 * the UI state. It never changes state itself; every user choice goes back through onAction as a
 * CombinePastPensionsAction. One ScrollState is created there and shared by the form, the top bar
 * elevation and the continue button, so the button unlocks only after the user reaches the end of
 * the content. The smaller composables below build the form from string resources.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.button.Button
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.rememberWidthState
import com.renterio.ui.compose.utils.rememberListState
import app.resources.DrawableRes
import remote.image.infoIconTint
import remote.image.secondaryTextColor
import remote.image.successColor
import app.error.ErrorScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import textcomponent.LinkTextComponent
import textcomponent.TextComponentParams
import app.resources2.StringResourceIds2

@Composable
fun CombinePastPensionsScreen(
    state: CombinePastPensionsUiState,
    onAction: (CombinePastPensionsAction) -> Unit,
    onBackClicked: () -> Unit
) {
    // This single scroll state drives Form's verticalScroll, the toolbar elevation and the
    // continue button check, so all three read the same position.
    val scrollState = rememberScrollState()
    // Both helpers are derived from scrollState: the first supplies the elevation value turned
    // into dp for TopBar, and the second supplies the position compared with maxValue for the
    // button.
    val topBarElevation = rememberWidthState(scrollState)
    val scrolled = scrollState.rememberListState()

    // The bottom bar is filled only in the Content state, so the Error screen shows no continue
    // button.
    Scaffold(
        topBar = {
            TopBar(topBarElevation.value.dp, onBackClicked)
        },
        bottomBar = {
            if (state is CombinePastPensionsUiState.Content) {
                // The button is enabled once scrolled.value reaches scrollState.maxValue. If the
                // form fits on screen, maxValue is 0, so any value of at least 0 enables it at
                // once.
                ContinueButton(
                    { onAction(CombinePastPensionsAction.Continue.instance) },
                    scrolled.value >= scrollState.maxValue, state.isCtaLoading
                )
            }
        }
    ) { innerPaddings ->
        when (state) {
            is CombinePastPensionsUiState.Content -> {
                // innerPaddings from the Scaffold keep the scrolling form clear of the top and
                // bottom bars.
                Form(onAction = onAction, scrollState, Modifier.padding(innerPaddings))
            }

            CombinePastPensionsUiState.Error -> {
                // The error screen's button sends the same Continue action as the call-to-action,
                // so whatever handles Continue also acts as the retry here.
                ErrorScreen(
                    onButtonPressed = { onAction(CombinePastPensionsAction.Continue.instance) },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    title = StringResourceIds2.sippOnBoarding_combineYourPensionsErrorTitle,
                    description = StringResourceIds2.sippOnBoarding_combineYourPensionsErrorSubtitle,
                )
            }
        }
    }
}

@Composable
fun Form(
    onAction: (CombinePastPensionsAction) -> Unit, scrollState: ScrollState, modifier: Modifier
) {
    // The paddings come before verticalScroll, so the scroll viewport sits inside the scaffold
    // insets and the 16dp side margins instead of scrolling under them.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState)
    ) {
        Spacer(Modifier.height(32.dp))

        Header()

        Spacer(Modifier.height(32.dp))

        Divider()

        RequirementsList()

        Spacer(Modifier.height(24.dp))

        // The link only reports the PensionFinder action; what happens next is left to the
        // onAction handler.
        PensionFinderLink { onAction(CombinePastPensionsAction.PensionFinder.instance) }

        Spacer(Modifier.height(24.dp))

        Divider()

        ConfirmingList()

        Spacer(Modifier.height(10.dp))

        Divider()

        ImportantInformation()

        Divider()

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun ContinueButton(onClick: () -> Unit, hasData: Boolean, isCtaLoading: Boolean) {
    // Until the end of the content is reached, the button asks the user to scroll down
    val text = stringResource(
        if (hasData) StringResourceIds2.sippOnBoarding_combineYourPensionsContinue_cta
        else StringResourceIds2.sippOnBoarding_combineYourPensionsScrollDown_cta
    )
    // hasData both picks the label and enables the button. The scroll-down label therefore always
    // appears on a disabled button, and taps do nothing until the bottom is reached.
    CtaButton(onClick, text, hasData, isCtaLoading)
}

@Composable
fun CtaButton(onClick: () -> Unit, text: String, enabled: Boolean, loading: Boolean) {
    // The button fills the width inside a 16dp margin and shows its loading state from
    // isCtaLoading passed down by the screen.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        enabled = enabled,
        isLoading = loading,
        content = { Text(text) }
    )
}

@Composable
fun Header() {
    Column {
        Text(
            stringResource(StringResourceIds2.sippOnBoarding_combineYourPensionsHeader),
            style = MaterialTheme.typography.h4
        )

        Spacer(Modifier.height(8.dp))

        Text(
            stringResource(StringResourceIds2.sippOnBoarding_combineYourPensionsDescription),
            color = MaterialTheme.colors.secondaryTextColor(),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * An info icon, tinted and fitted into 40dp, sits 16dp to the left of the fixed explanation text.
 */
@Composable
fun InfoRow() {
    Row {
        Image(
            painter = painterResource(DrawableRes.ic_info),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.infoIconTint()),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.width(16.dp))
        Text(
            stringResource(StringResourceIds2.sippOnBoarding_combineYourPensionsInfo),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.secondaryTextColor(),
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
fun ImportantInformation() {
    Column {
        Text(
            stringResource(StringResourceIds2.sippOnBoarding_importantInformation),
            modifier = Modifier.padding(vertical = 24.dp),
            style = MaterialTheme.typography.h6
        )
        InfoRow()
    }
}

/**
 * One ticked line of a check list: a tick icon tinted with the success colour, a 16dp gap, then
 * the given text.
 */
@Composable
fun CheckItem(text: String) {
    Row {
        Image(
            painter = painterResource(DrawableRes.ic_tick),
            contentDescription = "",
            modifier = Modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.successColor())
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text,
            modifier = Modifier.padding(vertical = 9.dp),
            color = MaterialTheme.colors.secondaryTextColor(),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Takes an ImmutableList, which the Compose compiler treats as stable, so the list can be skipped
 * on recomposition when its items do not change. An empty list draws only the title.
 */
@Composable
fun CheckList(
    title: String,
    items: ImmutableList<String>
) {
    Column {
        Text(
            title,
            modifier = Modifier.padding(vertical = 24.dp),
            style = MaterialTheme.typography.h6
        )

        // Items are drawn in list order, one CheckItem each, with no separators.
        items.forEach { item ->
            CheckItem(item)
        }
    }
}

@Composable
fun PensionFinderLink(onClick: () -> Unit) {
    // The link label is substituted into the explanation format string, so the full sentence
    // already contains the link words.
    val text = stringResource(
        StringResourceIds2.sippOnBoarding_pensionFinderExplanation,
        stringResource(StringResourceIds2.sippOnBoarding_pensionFinder)
    )
    val linkText = stringResource(StringResourceIds2.sippOnBoarding_pensionFinder)
    // The map key is the same resource string that was substituted above, so the clickable span
    // matches the words shown in the sentence.
    LinkTextComponent(
        text = text,
        textComponentParams = TextComponentParams.Links(mapOf(linkText to onClick)),
        style = MaterialTheme.typography.caption
    )
}

@Composable
fun TopBar(
    topBarElevation: Dp,
    onClick: () -> Unit
) {
    // The elevation comes from the caller's scroll-derived value. The back arrow has no content
    // description and simply calls onClick.
    showToolbarWithDefaults(
        elevation = topBarElevation,
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        }
    )
}

@Composable
fun ConfirmingList() {
    // The order of this list is the order in which the confirmations are shown under the title.
    CheckList(
        stringResource(StringResourceIds2.sippOnBoarding_whatYouAreConfirming),
        listOf(
            stringResource(StringResourceIds2.sippOnBoarding_whatYouAreConfirmingNotInDrawdown),
            stringResource(StringResourceIds2.sippOnBoarding_whatYouAreConfirmingNotFinalSalary),
            stringResource(StringResourceIds2.sippOnBoarding_whatYouAreConfirmingNotIncludeSafeguardedBenefits),
            stringResource(StringResourceIds2.sippOnBoarding_whatYouAreConfirmingNotSubjectToDivorce),
        ).toImmutableList()
    )
}

@Composable
fun RequirementsList() {
    // The three requirements are shown in this order under the "what you will need" title.
    CheckList(
        stringResource(StringResourceIds2.sippOnBoarding_whatYouWillNeed),
        listOf(
            stringResource(StringResourceIds2.sippOnBoarding_whatYouWillNeedNationalInsuranceNumber),
            stringResource(StringResourceIds2.sippOnBoarding_whatYouWillNeedPastPensionProviderNames),
            stringResource(StringResourceIds2.sippOnBoarding_whatYouWillNeedPolicyNumber),
        ).toImmutableList()
    )
}
