/*
 * Draws the investment intro screen with Compose: a scaffold whose toolbar, scrolling body and
 * bottom continue area all read the same IntroState. One scroll state is created per composition.
 * It drives both the body's vertical scroll and the toolbar elevation. The body stacks a picture,
 * the header texts, a bordered box with the minimum investment and access terms, and one row per
 * state item. Pressing continue forwards a single action to onEvent, and the close button calls
 * onClosePressed directly.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton as PrimaryButton
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.list_item.clampedWidth
import app.resources.DrawableRes
import commonresources.minimumInvestment
import remote.image.ImageContent
import theme.onInfoColor
import formatting.formatAmount
import highlight.HighlightedText
import highlight.TextHighlight
import com.renterio.investments.R.string as OnboardingStrings

/**
 * Despite its name this is a corner shape, and the details box uses it for both clipping and its
 * border so the two outlines match.
 */
private val padding = RoundedCornerShape(8.dp)

@Composable
fun InvestmentIntroDetails() {
    val border = BorderStroke(1.dp, MaterialTheme.colors.onInfoColor)
    // Modifier order matters here. The 16dp horizontal padding is applied outside the border, and
    // the trailing 16dp padding sits inside it, spacing the texts from the outline.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(shape = padding).border(border = border, shape = padding).padding(16.dp)) {
        Text(text = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroMinimumInvestment), style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = minimumInvestment(LocalContext.current).formatAmount(), style = MaterialTheme.typography.h6)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroAccessToFunds), style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.height(4.dp))
        // The same resolved string is both the prefix of the shown text and the word to highlight,
        // so the two stay in step whatever the locale.
        val instant = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroInstant)
        // Only the "instant" part of the sentence is emphasised
        HighlightedText(
            text = instant + " " + stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroSubjectToTermsAndConditions),
            highlight = TextHighlight.Words(listOf(instant)),
            style = MaterialTheme.typography.body1,
            highlightStyle = MaterialTheme.typography.h6
        )
    }
}

@Composable
internal fun EtfIntroScreen(state: IntroState, onEvent: Function1<EtfIntroAction, Unit>, onClosePressed: Function0<Unit>) {
    // Shared by the top bar and the content column, so scrolling the body also changes the value
    // passed as the toolbar width.
    var scrollState = rememberScrollState()
    // The continue callback is remembered keyed on onEvent, so TermsAcceptance gets the same
    // lambda across recompositions until onEvent changes.
    Scaffold(topBar = {
        IntroAppBar(width = clampedWidth(scrollState).value, onClosePressed = onClosePressed)
    }, bottomBar = {
        val onContinueClicked = remember(onEvent) { { onEvent(EtfIntroAction.OnCtaPressed.INSTANCE) } }
        TermsAcceptance(isLoading = state.isLoading, onClick = onContinueClicked)
    }, content = { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).verticalScroll(scrollState)) {
            Spacer(modifier = Modifier.height(6.dp))
            ImageContent(image = painterResource(id = DrawableRes.ic_pie_chart), modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(24.dp))
            IntroHeader()
            Spacer(modifier = Modifier.height(16.dp))
            InvestmentIntroDetails()
            Spacer(modifier = Modifier.height(16.dp))
            // Rows appear in list order, one per IntroItem, with each id resolved to a painter and
            // strings at composition time.
            var variant = state.items.iterator()
            while (variant.hasNext()) {
                var item = variant.next()
                IntroListItem(painter = painterResource(id = item.image), title = stringResource(id = item.title), subtitle = stringResource(id = item.subtitle))
            }
            // Gives the last list row extra room above the bottom bar when scrolled to the end.
            Spacer(modifier = Modifier.height(33.dp))
        }
    })
}

/**
 * Shows the disclaimer above a full-width primary button. isLoading is passed straight to the
 * button, and onClick is not wrapped.
 */
@Composable
fun TermsAcceptance(isLoading: Boolean, onClick: Function0<Unit>) {
    Column(content = {
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroDisclaimer), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.body1)
        Spacer(modifier = Modifier.height(8.dp))
        PrimaryButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp).wrapContentHeight(), isLoading = isLoading, content = {
            Text(text = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroContinue))
        })
    })
}

/**
 * Declared on ColumnScope so it can be used only inside a Column, where its texts stack
 * vertically.
 */
@Composable
internal fun ColumnScope.IntroHeader() {
    Text(text = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroHeader), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.h4)
    Spacer(modifier = Modifier.height(30.dp))
    Text(text = stringResource(id = OnboardingStrings.investmentsOnBoarding_etfIntroDescription), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.body1)
}

@Composable
fun IntroListItem(painter: Painter, title: String, subtitle: String) {
    // The divider is turned off, and the leading icon is 40dp and tinted with the theme's
    // onInfoColor whatever colours the drawable has.
    TextListItem(title = title, subtitleText = subtitle, titleTextStyle = MaterialTheme.typography.subtitle1, subtitleTextStyle = MaterialTheme.typography.caption, showDivider = false, leadingSlot = {
        ImageContent(image = painter, modifier = Modifier.size(40.dp), colorFilter = ColorFilter.tint(MaterialTheme.colors.onInfoColor), content = {})
    })
}

@Composable
fun IntroAppBar(width: Float, onClosePressed: Function0<Unit>) {
    // The width argument is used as the toolbar elevation in dp, and the back action is wired to
    // onClosePressed.
    showToolbarWithDefaults(elevation = width.dp, actions = {}, onBack = onClosePressed)
}
