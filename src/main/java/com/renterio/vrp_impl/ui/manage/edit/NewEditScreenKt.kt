/*
 * Composables for the mandate edit screen. NewEditScreen owns one scroll state and derives the
 * toolbar elevation from it. It crossfades the mandate state into NewEditContentSwitcher inside a
 * Scaffold, and Content receives the same scroll state. Content uses a ConstraintLayout to stack
 * status, info, bank and payee management, limits and legal links in a scrolling column above an
 * optional revoke CTA footer. User events from every child travel up through the single onAction
 * callback.
 */
package com.renterio.vrp_impl.ui.manage.edit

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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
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
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.edit.EditMandate
import com.renterio.vrp_impl.ui.manage.edit.EditView.StatusState
import app.resources2.AppStrings
import app.consent.limits.ConsentCard
import app.ui.content.ColorSchemes
import chip.TextChip
import app.consent.limits.ManageContent
import remote.image.textColor

@Composable
fun Content(state: EditMandate, paddingValues: PaddingValues, contentScrollState: ScrollState, onAction: (MandateListEvent) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // footerRef is only constrained when the revoke CTA is visible.
        val (contentRef, footerRef) = createRefs()

        // Scrollable content fills the space above the CTA footer
        Column(modifier = Modifier
                .verticalScroll(contentScrollState)
                .constrainAs(contentRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // This uses the same visibility test as the footer below, so both conditions
                    // must change together. When the CTA is shown, the column ends at the button's
                    // top and never scrolls underneath it.
                    bottom.linkTo(if (state.revokeCtaState != CtaState.HIDDEN) footerRef.top else parent.bottom)
                    // The height becomes exactly the space between the two anchors. This gives
                    // verticalScroll a bounded viewport, so long content scrolls instead of
                    // overflowing.
                    height = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.CenterHorizontally) {

            StatusContent(state)
            MandateInfo()
            ManageContent(state.bankInfo, state.payeeInfo, onAction)
            ConsentCard({}, state.limits)

            LegalLinks(onAction)
        }

        if (state.revokeCtaState != CtaState.HIDDEN)
            showCtaButton(state.revokeCtaState,
                Modifier.constrainAs(footerRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.wrapContent
                    // The button stretches between parent start and end, and its height wraps its
                    // own content.
                    width = Dimension.fillToConstraints
                },
                onAction = onAction)
    }
}

@Composable
fun ProgressSpinner() {
    Box(modifier = Modifier.fillMaxSize()) {
        // A fixed 24dp spinner sits at the centre of a box that fills the available area.
        CircularProgressIndicator(Modifier.align(Alignment.Center).size(24.dp), strokeWidth = 3.dp)
    }
}

@Composable
fun MandateInfo() {
    Text(text = stringResource(AppStrings.vrpEdit_mandateInfo),
    modifier = Modifier.padding(16.dp),
    color = MaterialTheme.colors.textColor(),
    style = MaterialTheme.typography.body1)
}

@Composable
fun NewEditScreen(state: EditMandate, onBack: () -> Unit = {}, onAction: (MandateListEvent) -> Unit = {}) {
    val scrollState = rememberScrollState()
    // The state is remembered without keys, which is valid because scrollState is the same
    // remembered instance for the life of this composition.
    val toolbarHeight by remember {
        // With structural equality, readers update only when the result crosses the threshold. For
        // example, scrolling 0 to 1 flips 0.dp to 4.dp, while scrolling 1 to 500 keeps 4.dp and
        // triggers no toolbar recomposition.
        derivedStateOf(structuralEqualityPolicy()) { if (scrollState.value > 0) 4.dp else 0.dp }
    }
    // Crossfade animates whenever a different state value arrives. Every animated target reuses
    // the same scrollState, so the position and toolbar elevation carry across state changes.
    Scaffold(
        topBar = {
            Toolbar(toolbarHeight, onBack = onBack)
        }
    ) { paddingValues ->
        Crossfade(targetState = state, label = "Mandate Content Crossfade") { targetState ->
            NewEditContentSwitcher(targetState, paddingValues, scrollState, onAction)
        }
    }
}

@Composable
fun EnabledStatus() {
    Column(modifier = Modifier) {
        TextListItem(title = stringResource(AppStrings.vrpEdit_enabledTitle), subtitleText = stringResource(AppStrings.vrpEdit_enabledSubTitle),
            showDivider = false)
        // The 2dp divider is inset 16dp on each side to separate the status block from the content
        // below.
        Divider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 2.dp)
    }
}

@Composable
fun StatusContent(state: EditMandate) {
    // ENABLED shows a titled list item with a divider. PENDING shows a highlighted chip padded on
    // every side except the bottom.
    when(state.statusState) {
        StatusState.ENABLED -> EnabledStatus()
        StatusState.PENDING -> TextChip(text = stringResource(AppStrings.vrpEdit_pendingTitle),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            colors = ColorSchemes.selectedColors())
    }
}

@Composable
fun Toolbar(
    height: Dp,
    onBack: () -> Unit,
) {
    // The elevation comes from the scroll-derived height, so the toolbar lifts only after the
    // content has scrolled.
    showTitleToolbar(
        title = stringResource(AppStrings.vrpIntro_toolbarTitle)
        , elevation = height,
        onBack = onBack
    )
}
