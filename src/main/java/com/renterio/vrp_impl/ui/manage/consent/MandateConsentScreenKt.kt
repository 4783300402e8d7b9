/*
 * Shows a mandate consent screen in Compose, or the payment processor flow once the preview state
 * carries a mandate authorization. One scroll state, created before that branch, drives both the
 * app bar elevation and the vertical scroll of the consent content. The consent layout keeps a
 * call-to-action bar pinned to the bottom, and a scrolling column fills the space above it. Every
 * user action and processor result goes upward as a MandateListEvent through the single onAction
 * callback.
 */
package com.renterio.vrp_impl.ui.manage.consent

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.consent.limits.ConsentCard
import app.consent.limits.ManageContent
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.preview.MandateAuthorization
import com.renterio.vrp_impl.ui.manage.preview.MandatePreview
import com.renterio.vrp_impl.ui.manage.preview.PaymentAuthState
import com.solnoza.payments.ui.screens.processor.Processor
import com.solnoza.payments.ui.screens.processor.ProcessorContext
import theme.textColor

@Composable
internal fun MandateConsentScreen(
    onNavigationClick: () -> Unit,
    state: MandatePreview,
    onAction: (MandateListEvent) -> Unit = {},
) {
    // This is remembered before the branch so the same state is kept whichever branch renders, and
    // it is shared between the elevation below and the content's scroll modifier.
    val scrollState = rememberScrollState()
    // App bar elevation follows the scroll position of the consent content
    val appBarElevation by remember {
        // Structural equality means readers recompose only when the elevation flips between zero
        // and the default. For example, scrolling from 0 to 1 to 200 pixels changes it once, at 1,
        // instead of on every pixel.
        derivedStateOf(structuralEqualityPolicy()) {
            if (scrollState.value > 0) AppBarDefaults.TopAppBarElevation else 0.dp
        }
    }

    val mandateAuthorization = state.mandateAuthorization
    // Copying the property into a local value lets the null check smart-cast it to a non-null
    // MandateAuthorization.
    if (mandateAuthorization != null) {
        MandateProcessor(authorization = mandateAuthorization, onAction)
    } else {
        ConsentScaffold(
            appBarElevation = appBarElevation,
            onNavigationClick = onNavigationClick,
            state = state,
            scrollState = scrollState,
            onAction = onAction,
        )
    }
}

@Composable
private fun ConsentScaffold(
    appBarElevation: Dp,
    onNavigationClick: () -> Unit,
    state: MandatePreview,
    scrollState: ScrollState,
    onAction: (MandateListEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            QuickTransfersAppBar(
                elevation = appBarElevation,
                onBack = onNavigationClick,
            )
        },
    ) { paddingValues ->
        Crossfade(targetState = state, label = "Consent Content Crossfade") {
            // Crossfade hands each target state to this lambda as it, so contentState and state
            // always receive the same MandatePreview. A fade runs whenever the state value
            // changes.
            MandateConsentContent(
                contentState = it,
                state = it,
                contentPadding = paddingValues,
                contentScrollState = scrollState,
                onAction = onAction,
            )
        }
    }
}

@Composable
internal fun ConsentContent(
    state: MandatePreview,
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    onAction: (MandateListEvent) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
    ) {
        // These two references tie the scrolling column to the top edge of the CTA bar.
        val (content, cta) = createRefs()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // Ending the column at the CTA's top and filling to those constraints limits
                    // its height to the space above the bar. Longer content then scrolls instead
                    // of running under the button.
                    bottom.linkTo(cta.top)
                    height = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ConsentInfoText()
            ManageContent(state.bankInfo, state.plumInfo, onAction)
            // The card's first argument is its cancel callback, which is reported upward as a
            // PaymentAuthState.Cancelled event.
            ConsentCard({ onAction(PaymentAuthState.Cancelled) }, state.limits)
        }

        ConsentCta(
            state = state.continueCtaState,
            modifier = Modifier.constrainAs(cta) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // The bar's height comes from its content, and its width stretches between the
                // parent's start and end edges.
                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
            },
            onAction = onAction,
        )
    }
}

@Composable
private fun ConsentCta(
    state: CtaState,
    modifier: Modifier,
    onAction: (MandateListEvent) -> Unit,
) {
    // The fixed elevation gives the pinned bar a shadow above the content it borders.
    Surface(
        modifier = modifier,
        elevation = 4.dp,
    ) {
        MandateConsentActions(ctaState = state, onAction = onAction)
    }
}

@Composable
private fun MandateProcessor(
    authorization: MandateAuthorization,
    onAction: (MandateListEvent) -> Unit,
) {
    // The processor is told not to present its own result screen, so outcomes come back only
    // through the callbacks below.
    val preferences = ProcessorContext.MandatePreferences(shouldPresentResultScreen = false)
    // The arguments are positional, so their order must match the MandateContext constructor.
    val context = ProcessorContext.MandateContext(
        authorization.solnoZaId,
        authorization.token,
        authorization.redirectUri,
        preferences,
    )

    // The callbacks are positional: the first reports the authorisation, the second its failure.
    Processor(
        context,
        { onAction(PaymentAuthState.Authorized(it)) },
        { onAction(PaymentAuthState.FailedToAuthorize(it)) },
    )
}

@Composable
private fun QuickTransfersAppBar(
    elevation: Dp,
    onBack: () -> Unit,
) {
    // The title is resolved from resources during composition, so it follows the current locale.
    val title = stringResource(AppStrings.StringResourceIds2.vrp_quickTransfers)
    showTitleToolbar(
        elevation = elevation,
        title = title,
        onBack = onBack,
    )
}

@Composable
private fun ConsentInfoText() {
    Text(
        text = stringResource(AppStrings.StringResourceIds2.vrpConsent_info),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.textColor,
    )
}

@Composable
internal fun LoadingIndicator() {
    // The Box fills all available space so the fixed 24 dp spinner sits at its center.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            strokeWidth = 3.dp,
        )
    }
}
