/*
 * Renders the transfer setup screen in Jetpack Compose from a State value and sends user events
 * back through one onAction callback as UIAction values, with back navigation going to onBack
 * instead. TransferSetupScreen holds the scroll and bottom-sheet state. The scroll position sets
 * the top bar elevation, and the content's isPocketSelectorVisible flag drives BottomSheet, which
 * opens or closes the modal sheet and reports PickerDismissed once it is hidden. TransferContent
 * crossfades between a full-screen spinner and MainContent. MainContent stacks a scrolling origin
 * section and amount field above a call-to-action area, and picks that area by the runtime type of
 * ctaState.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ui.button.Button
import app.ui.content.ColorSchemes
import chip.TextChip
import com.renterio.google_pay.ui.ButtonType
import com.renterio.transfer_impl.ui.setup.models.CancelledDirectDebitMandate
import com.renterio.transfer_impl.ui.setup.models.Continue
import com.renterio.transfer_impl.ui.setup.models.GooglePay
import com.renterio.transfer_impl.ui.setup.models.NoMandateManualTransferPrompt
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView.Content
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView.Loading
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView.State
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView.UIAction
import com.renterio.transfer_impl.ui.setup.models.VerificationPrompt
import app.googlepay.button.GooglePayButton
import app.resources.DrawableRes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import transfer.setup.LoadState
import strings.AppStrings2

/**
 * Shows a tappable chip that formats the prompt's bank name into the verification alert string;
 * tapping it sends VerifyFundingSource.
 */
@Composable
private fun VerificationPromptContent(
    prompt: VerificationPrompt,
    onAction: (UIAction) -> Unit,
) {
    TextChip(
        text = stringResource(
            AppStrings2.transferSetup_verificationPromptAlert,
            prompt.bankName,
        ),
        modifier = Modifier.padding(16.dp),
        padding = 12.dp,
        leadingIcon = DrawableRes.ic_error,
        trailingIcon = DrawableRes.ic_arrow_right,
        colors = ColorSchemes.defaultColors(),
        alignment = Alignment.CenterVertically,
        onClick = { onAction(UIAction.VerifyFundingSource) },
    )
}

/**
 * Draws no UI and only drives the sheet through effects. Each LaunchedEffect is keyed on Unit, so
 * it runs once each time its branch of the if enters composition. Flipping visible therefore
 * removes one effect and starts the other.
 */
@Composable
private fun BottomSheet(
    sheetState: ModalBottomSheetState,
    visible: Boolean,
    onAction: (UIAction) -> Unit,
) {
    val scope = rememberCoroutineScope()

    if (visible) {
        LaunchedEffect(Unit) {
            // These coroutines run on the composable's remembered scope rather than on the
            // effect's own scope. Leaving the branch does not cancel them; they live as long as
            // BottomSheet stays in composition.
            scope.launch {
                sheetState.show()
            }.invokeOnCompletion {
                // Once shown, report the picker as dismissed when the sheet is hidden again
                scope.launch {
                    // snapshotFlow emits the current value first. If the sheet is already hidden
                    // when collection starts, PickerDismissed is sent at once; otherwise it is
                    // sent on the next change to hidden, and collection then ends.
                    snapshotFlow { sheetState.isVisible }
                        .first { isVisible -> !isVisible }
                    // The watcher survives a switch to the else branch, so this also fires when
                    // the sheet is hidden because visible turned false, not only when the user
                    // dismisses it.
                    onAction(UIAction.PickerDismissed)
                }
            }
        }
    } else {
        // This also runs on first composition when visible starts false, which calls hide on a
        // sheet that is already hidden.
        LaunchedEffect(Unit) {
            scope.launch {
                sheetState.hide()
            }
        }
    }
}

/**
 * Maps the loading and error flags to a LoadState. Full-screen loading wins over an error: with
 * isLoading FULL_SCREEN and isErrorShowing true, the spinner is shown. Only Loading is handled
 * specially, so Error and Content both render MainContent.
 */
@Composable
fun State.TransferContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    onAction: (UIAction) -> Unit,
) {
    // The crossfade is keyed on the derived LoadState, so a switch between Error and Content still
    // crossfades, even though both sides draw MainContent.
    Crossfade(
        targetState = when {
            isLoading == Loading.FULL_SCREEN -> LoadState.Loading
            isErrorShowing -> LoadState.Error
            else -> LoadState.Content
        },
        label = "Transfer Content Crossfade"
    ) { loadState ->
        when (loadState) {
            LoadState.Loading -> LoadingIndicator()
            else -> MainContent(
                scrollState = scrollState,
                state = content,
                onAction = onAction,
                paddingValues = paddingValues,
            )
        }
    }
}

/**
 * A full-width button that sends Continue; it is disabled whenever the Continue model's isEnabled
 * is false.
 */
@Composable
private fun ContinueButton(
    continueState: Continue,
    onAction: (UIAction) -> Unit,
) {
    val isEnabled = continueState.isEnabled

    Button(
        onClick = { onAction(UIAction.Continue) },
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .wrapContentHeight()
            .padding(16.dp),
        enabled = isEnabled,
    ) {
        Text(text = stringResource(AppStrings2.transferSetup_continue))
    }
}

/**
 * A 24dp spinner centred in a box that fills all available space.
 */
@Composable
private fun LoadingIndicator(
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp)
        )
    }
}

/**
 * Splits the padded area into a scrolling form and a call-to-action block pinned to the bottom.
 */
@Composable
private fun MainContent(
    scrollState: ScrollState,
    state: Content,
    onAction: (UIAction) -> Unit,
    paddingValues: PaddingValues,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        val (content, cta) = createRefs()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Ending the form at the top of the CTA keeps the scrolling area above it.
                    // When a different CTA variant changes that block's height, the form area
                    // resizes rather than sliding under it.
                    bottom.linkTo(cta.top)
                    // fillToConstraints makes the column as wide as the space between the parent's
                    // start and end links.
                    width = Dimension.fillToConstraints
                },
        ) {
            OriginSection(
                state = state.originDestinationState,
                onAction = onAction,
            )

            AmountInputField(
                state = state.amountInputState,
                onChange = { value -> onAction(UIAction.UpdateTransferAmount(value.text)) },
            )
        }

        Column(
            modifier = Modifier.constrainAs(cta) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        ) {
            // Read here so the Google Pay click handler below can clear focus from any focused
            // input before the GooglePay action is sent.
            val focusManager = LocalFocusManager.current

            // Switching ctaState to a different value crossfades between CTA variants. The very
            // stiff spring on animateContentSize makes the block's height settle almost at once
            // instead of lagging behind the fade.
            Crossfade(
                targetState = state.ctaState,
                modifier = Modifier.animateContentSize(animationSpec = spring(stiffness = 10_000f)),
                label = "CTA Crossfade"
            ) { ctaState ->
                when (ctaState) {
                    is Continue -> ContinueButton(
                        continueState = ctaState,
                        onAction = onAction,
                    )

                    is VerificationPrompt -> VerificationPromptContent(
                        ctaState,
                        onAction
                    )

                    is CancelledDirectDebitMandate -> MandateMessage(mandate = ctaState)

                    is NoMandateManualTransferPrompt -> ManualTransferPrompt(
                        prompt = ctaState,
                        onAction = onAction,
                    )

                    is GooglePay -> {
                        // Unlike the other variants, this branch builds its button inline and
                        // passes the model's allowed payment methods straight to GooglePayButton.
                        val enabled = ctaState.isEnabled
                        GooglePayButton(
                            allowedPaymentMethods = ctaState.allowedPaymentMethods,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 1f)
                                .padding(16.dp),
                            buttonType = ButtonType.Plain,
                            enabled = enabled,
                            onClick = {
                                focusManager.clearFocus()
                                onAction(UIAction.GooglePay)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The text comes from the model itself, resolved against the current context's resources. It is
 * drawn with disabled colours and has no click handler, so the user cannot act on it.
 */
@Composable
private fun MandateMessage(mandate: CancelledDirectDebitMandate) {
    val resources = LocalContext.current.resources
    val message = mandate.getDisplayTextResource(resources)
    TextChip(
        text = message,
        modifier = Modifier.padding(16.dp),
        colors = ColorSchemes.disabledColors(),
    )
}

/**
 * A raised chip that formats the bank name into the manual-transfer string; tapping it sends
 * BankTransfer.
 */
@Composable
private fun ManualTransferPrompt(
    prompt: NoMandateManualTransferPrompt,
    onAction: (UIAction) -> Unit,
) {
    TextChip(
        text = stringResource(
            AppStrings2.transfers_directDebitUnavailableManualAvailable,
            prompt.bankName,
        ),
        modifier = Modifier.padding(16.dp),
        padding = 12.dp,
        leadingIcon = DrawableRes.ic_info,
        trailingIcon = DrawableRes.ic_arrow_right,
        colors = ColorSchemes.selectedColors(),
        alignment = Alignment.CenterVertically,
        elevation = 2.dp,
        onClick = { onAction(UIAction.BankTransfer) },
    )
}

/**
 * Entry point that owns the scroll and sheet state and passes onAction down to every child that
 * can send an action.
 */
@Composable
fun TransferSetupScreen(
    state: State,
    onBack: () -> Unit,
    onAction: (UIAction) -> Unit,
) {
    val scrollState = rememberScrollState()
    // derivedStateOf with structural equality recomposes readers only when the boolean flips, not
    // on every scroll pixel. Scrolling from 0 to 5 to 40 changes isScrolled once, from false to
    // true.
    val isScrolled by remember {
        derivedStateOf(structuralEqualityPolicy()) { scrollState.value > 0 }
    }
    // The sheet starts hidden, and skipping the half-expanded state makes show open it straight to
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Called before the layout that uses the same sheetState, so isPocketSelectorVisible controls
    // the sheet through BottomSheet's effects rather than through the layout itself.
    BottomSheet(
        sheetState = sheetState,
        visible = state.content.isPocketSelectorVisible,
        onAction = onAction,
    )

    // The sheet body is built from the same originDestinationState that feeds OriginSection in the
    // main form.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            TransferSetupContent(
                state = state.content.originDestinationState,
                onAction = onAction,
            )
        },
        sheetShape = RectangleShape,
        scrimColor = Color.Black.copy(alpha = 0.3f),
        content = {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                // A null content description leaves the back icon without a spoken
                                // label.
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                        elevation = if (isScrolled) AppBarDefaults.TopAppBarElevation else 0.dp,
                    )
                },
            ) { paddingValues ->
                state.TransferContent(
                    paddingValues = paddingValues,
                    scrollState = scrollState,
                    onAction = onAction,
                )
            }
        },
    )
}
