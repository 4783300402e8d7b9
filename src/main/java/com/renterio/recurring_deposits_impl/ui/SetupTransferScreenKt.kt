/*
 * Builds the recurring-deposit setup screen in Compose. SetupTransferScreen wraps a Scaffold
 * inside a modal bottom sheet that lists frequency options, and SetupState.ScreenContent chooses
 * between a spinner, an error view and the setup form. Most user input becomes a SetupAction
 * passed to onAction. The frequency row is the exception: it only sets a local
 * shouldShowBottomSheet flag. DisplayBottomSheet keeps that flag and the sheet in step, so the
 * flag drives show and hide, and any Hidden state resets the flag to false.
 */
package com.renterio.recurring_deposits_impl.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.recurring.compose.FrequencyOptions
import app.recurring.compose.SetupContent
import app.recurring.compose.TitleAppBar
import app.resources.DrawableRes as DrawableResourceIds
import app.resources2.AppStrings.StringResourceIds
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.recurring_deposits.ui.models.TransferState
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Mirrors a Boolean flag onto this sheet state and reports each move to Hidden, so the caller's
 * flag cannot stay true after the sheet has closed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ModalBottomSheetState.DisplayBottomSheet(
    shouldShowBottomSheet: Boolean,
    onBottomSheetDismiss: () -> Unit,
) {
    // show and hide are suspend calls that animate. Launching them in this remembered scope, not
    // the effect's own scope, lets a running animation finish when the key changes and the effect
    // restarts. The job is cancelled only when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Report every time the sheet ends up hidden, whatever hid it
    LaunchedEffect(currentValue) {
        if (currentValue == ModalBottomSheetValue.Hidden) {
            // The sheet starts Hidden, so this also fires once on first composition, which sets an
            // already false flag to false.
            onBottomSheetDismiss()
        }
    }

    // Keyed on the flag, so this runs on first composition and on each change. With the initial
    // false, it calls hide on an already hidden sheet.
    LaunchedEffect(shouldShowBottomSheet) {
        coroutineScope.launch {
            if (shouldShowBottomSheet) {
                show()
            } else {
                hide()
            }
        }
    }
}

@Composable
internal fun SetupState.ScreenContent(
    paddingValues: PaddingValues,
    onAmountChange: (String) -> Unit,
    onDateSelect: (LocalDate) -> Unit,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit,
    onFrequencyClick: () -> Unit
) {
    // Loading is checked first, so when isLoading and hasError are both true the spinner is shown.
    val screenState = when {
        isLoading -> ScreenState.Loading
        hasError -> ScreenState.Error
        else -> ScreenState.Content
    }

    // The lambda's screenState shadows the outer value and is the state being drawn in each faded
    // layer.
    Crossfade(targetState = screenState, label = "screen content crossfade") { screenState ->
        when (screenState) {
            ScreenState.Loading -> {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }

            ScreenState.Error -> {
                // Only the error view scrolls, and it uses a fixed 16 dp in place of the scaffold
                // padding. Its retry handler is onTryAgainClicked from SetupState, not a
                // parameter.
                ErrorScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    onButtonPressed = onTryAgainClicked
                )
            }

            ScreenState.Content -> {
                // The form receives the whole SetupState through this@ScreenContent and is the
                // only branch given the scaffold padding.
                SetupContent(
                    state = this@ScreenContent,
                    modifier = Modifier.padding(paddingValues),
                    onAmountChanged = onAmountChange,
                    onDateSelect = onDateSelect,
                    onCtaClick = onContinueClick,
                    onCancelOrderClick = onCancelClick,
                    onTransferClick = onFrequencyClick,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SetupTransferScreen(
    state: SetupState,
    onAction: (SetupAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scaffoldState = rememberScaffoldState()
    // skipHalfExpanded makes show open the sheet straight to fully expanded.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Kept with remember rather than rememberSaveable, so it survives recomposition but resets to
    // false after a configuration change.
    var shouldShowBottomSheet by remember { mutableStateOf(false) }

    // Remembered once, so the same lambda instance is passed on every recomposition.
    val onBottomSheetDismiss = remember { { shouldShowBottomSheet = false } }
    sheetState.DisplayBottomSheet(
        shouldShowBottomSheet = shouldShowBottomSheet,
        onBottomSheetDismiss = onBottomSheetDismiss,
    )

    ModalBottomSheetLayout(
        sheetContent = {
            val onFrequencySelect = remember(onAction) {
                { frequency: Frequency ->
                    onAction(SetupAction.OnFrequencySelect(frequency))
                    // Clearing the flag after sending the action makes DisplayBottomSheet hide the
                    // sheet on every pick.
                    shouldShowBottomSheet = false
                }
            }
            FrequencyOptions(state.frequency, onFrequencySelect)
        },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RectangleShape,
    ) {
        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = {
                // The title bar is only shown next to the actual content
                if (!state.isLoading && !state.hasError) {
                    val context = LocalContext.current

                    // The when has no else, so each TransferState needs a title here. Review is
                    // matched with is, while the other three are compared as single values.
                    val title =
                        when (state.transferState) {
                            TransferState.Active ->
                                context.getString(StringResourceIds.recurringDeposit_repeatDeposit)
                            TransferState.Edit ->
                                context.getString(StringResourceIds.mmf_solsaTiaEditSettings)
                            is TransferState.Review ->
                                context.getString(StringResourceIds.mmf_solsaTiaReviewAndSave)
                            TransferState.Setup ->
                                context.getString(StringResourceIds.recurringDeposit_setUpDeposit)
                        }

                    val navIcon =
                        when (state.transferState) {
                            // Active and Setup get a cross and every other state gets a back
                            // arrow. The click sends SetupAction.OnBack whichever icon is shown.
                            TransferState.Active, TransferState.Setup -> DrawableResourceIds.ic_cross
                            else -> DrawableResourceIds.ic_back
                        }

                    TitleAppBar(
                        title = title,
                        onBackClick = { onAction(SetupAction.OnBack) },
                        actionIcon = navIcon,
                    )
                }
            },
        ) { paddingValues ->
            state.ScreenContent(
                paddingValues = paddingValues,
                onAmountChange = { onAction(SetupAction.OnAmountChange(it)) },
                onDateSelect = { onAction(SetupAction.OnDateSelect(it)) },
                onContinueClick = { onAction(SetupAction.OnContinueClick) },
                onCancelClick = { onAction(SetupAction.OnCancelOrderConfirmClick) },
                onFrequencyClick = { shouldShowBottomSheet = true },
            )
        }
    }
}
