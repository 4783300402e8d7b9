/*
 * Draws the bank statement request screen from a RequestUiState and reports every user event back
 * through the onAction callback as a RequestAction. RequestScreen builds a modal bottom sheet
 * around a Scaffold whose body shows a loading overlay, a retryable error, or the file, bank and
 * legal details, and whose bottom bar holds a CTA chosen by ctaState.
 * BottomSheetVisibilityListener keeps the sheet in step with isBottomSheetVisible and sends
 * DismissBottomSheet when the sheet becomes hidden or back is pressed while it shows. One scroll
 * state is shared by the body and the divider above the CTA.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import com.renterio.compliance.ui.bankStatementRequest.request.RequestScreenView.CtaState
import com.renterio.ui.compose.list_item.rememberShowDivider
import com.renterio.ui.compose.progress.LoadingOverlay
import resources.R
import bottomsheet.BottomSheetContent
import button.ctaButton
import ui.toolbar.ScrollableErrorContent
import theme.surfaceColor

/**
 * Resolves the sheet's title and its picture and file option labels, and wraps whichever option is
 * picked into BottomSheetOptionSelected.
 */
@Composable
private fun RequestBottomSheet(onAction: (RequestAction) -> Unit) {
    val bottomSheetTitle = stringResource(R.string.bankStatementDocumentRequest_requestScreenBottomSheetTitle)
    val pictureOptionText = stringResource(R.string.bankStatementDocumentRequest_requestScreenBottomSheetPictureOption)
    val fileOptionText = stringResource(R.string.bankStatementDocumentRequest_requestScreenBottomSheetFileOption)
    
    // Keyed on onAction so the same handler instance is passed to the sheet until the callback
    // itself changes.
    val onOptionClick = remember(onAction) {
        { option -> onAction(RequestAction.BottomSheetOptionSelected(option)) }
    }
    
    BottomSheetContent(
        title = bottomSheetTitle,
        pictureOption = pictureOptionText,
        fileOption = fileOptionText,
        onOptionClick = onOptionClick,
        optionsContent = null
    )
}

/**
 * Syncs the bottom sheet with the screen state and reports when it gets dismissed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetVisibilityListener(
    modalBottomSheetState: ModalBottomSheetState,
    onBottomSheetDismiss: () -> Unit,
    requestScreenState: RequestUiState
) {
    val isVisible = modalBottomSheetState.isVisible
    val onDismiss = remember(onBottomSheetDismiss) { { onBottomSheetDismiss() } }
    // Back is intercepted only while the sheet is visible, and it then sends a dismiss action
    // instead of leaving the screen.
    BackHandler(enabled = isVisible, onBack = onDismiss)
    
    androidx.compose.runtime.LaunchedEffect(modalBottomSheetState) {
        // snapshotFlow emits the current value first and then each distinct change, so a sheet
        // that starts hidden reports a dismiss right away, and any later hide, whether from a
        // swipe or from the state, reports one too.
        snapshotFlow { modalBottomSheetState.isVisible }
            .collect { visible ->
                if (!visible) {
                    onBottomSheetDismiss()
                }
            }
    }
    
    // Launching in this remembered scope means a running show or hide animation is not cancelled
    // when the effect's key flips and the effect restarts.
    val coroutineScope = rememberCoroutineScope()
    
    // Keyed on the sheet flag, so this runs when the listener enters composition and again
    // whenever isBottomSheetVisible (or the move to or from Content) changes what should show.
    androidx.compose.runtime.LaunchedEffect(
        (requestScreenState as? RequestUiState.Content)?.isBottomSheetVisible == true
    ) {
        coroutineScope.launch {
            // Every state other than Content hides the sheet, so moving to Loading or Error closes
            // an open sheet.
            val shouldBeVisible = when (requestScreenState) {
                is RequestUiState.Content -> requestScreenState.isBottomSheetVisible
                else -> false
            }
            if (shouldBeVisible) modalBottomSheetState.show() else modalBottomSheetState.hide()
        }
    }
}

/**
 * Content state: selected file, details and legal text in a column.
 */
@Composable
private fun SuccessContent(
    content: RequestUiState.Content,
    onAction: (RequestAction) -> Unit,
    modifier: Modifier
) {
    // The selected file button appears only when selectedFileState is non-null, above the bank and
    // legal details.
    androidx.compose.foundation.layout.Column(
        modifier = modifier
        ) {
            // Show selected file button if file is selected
            content.selectedFileState?.let { selectedFileState ->
                SelectedFileButton(
                    selectedFileState = selectedFileState,
                    onAction = onAction
                )
            }
            
            showBankDetails(content.bankDetails)
            
            LegalDetailsSection(
                legalDetails = content.legalDetails
            )
        }
}

@Composable
private fun RequestCta(
    requestScreenState: RequestUiState,
    onAction: (RequestAction) -> Unit
) {
    // Loading and Error get no bottom button.
    if (requestScreenState is RequestUiState.Content) {
        when (requestScreenState.ctaState) {
            CtaState.SELECT_FILE -> {
                val onClick = remember(onAction) { { onAction(RequestAction.SelectFile) } }
                ctaButton(
                    onButtonClick = onClick,
                    text = R.string.bankStatementDocumentRequest_requestScreenUploadDocumentCta
                )
            }
            CtaState.CONTINUE -> {
                val onClick = remember(onAction) { { onAction(RequestAction.Continue) } }
                ctaButton(
                    onButtonClick = onClick,
                    text = R.string.bankStatementDocumentRequest_requestScreenUploadCta
                )
            }
            // Keeps the CONTINUE label and action but shows the button's loading style.
            CtaState.LOADING -> {
                val onClick = remember(onAction) { { onAction(RequestAction.Continue) } }
                ctaButton(
                    onButtonClick = onClick,
                    text = R.string.bankStatementDocumentRequest_requestScreenUploadCta,
                    isLoading = true
                )
            }
        }
    }
}

@Composable
private fun RequestContent(
    requestScreenState: RequestUiState,
    scrollState: androidx.compose.foundation.ScrollState,
    onAction: (RequestAction) -> Unit,
    paddingValues: PaddingValues
) {
    // For Content, verticalScroll comes before padding, so the Scaffold's padding sits inside the
    // scrolled area and the last item can scroll clear of the bottom bar.
    when (requestScreenState) {
        // Loading shows only the overlay, with no scrollable body.
        RequestUiState.Loading -> LoadingOverlay()
        RequestUiState.Error -> {
            // The error view shares the screen's scroll state, and its retry sends
            // RequestAction.Retry.
            val onRetryClick = remember(onAction) { { onAction(RequestAction.Retry) } }
            ScrollableErrorContent(
                scrollState = scrollState,
                onRetryClick = onRetryClick
            )
        }
        is RequestUiState.Content -> SuccessContent(
            content = requestScreenState,
            onAction = onAction,
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(paddingValues)
        )
    }
}

/**
 * Request screen: a modal bottom sheet wrapping the screen content.
 * UI events are sent as actions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RequestScreen(
    requestScreenState: RequestUiState,
    onAction: (RequestAction) -> Unit
) {
    // Shared by the body and by the divider check, so both follow the same scroll position.
    val scrollState = rememberScrollState()
    val showDivider = rememberShowDivider(scrollState)

    // initialValue only applies when the state is first created; after that the listener drives
    // show and hide. For example, a first Content state with isBottomSheetVisible true opens as
    // Expanded, while Loading opens as Hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = when (requestScreenState) {
            is RequestUiState.Content -> {
                if (requestScreenState.isBottomSheetVisible) {
                    ModalBottomSheetValue.Expanded
                } else {
                    ModalBottomSheetValue.Hidden
                }
            }

            else -> {
                ModalBottomSheetValue.Hidden
            }
        },
        skipHalfExpanded = true
    )
    
    // Keeping one lambda while onAction is unchanged stops the listener's remembered dismiss
    // handler from being rebuilt on each recomposition.
    val onBottomSheetDismiss = remember(onAction) { { onAction(RequestAction.DismissBottomSheet) } }
    BottomSheetVisibilityListener(
        modalBottomSheetState = sheetState,
        onBottomSheetDismiss = onBottomSheetDismiss,
        requestScreenState = requestScreenState
    )

    // The scrim behind the sheet uses the theme's surface color rather than the default dim
    // overlay.
    val scrimColor = surfaceColor(MaterialTheme.colors)
    
    ModalBottomSheetLayout(
        sheetContent = {
            RequestBottomSheet(
                onAction = onAction
            )
        },
        sheetState = sheetState,
        sheetShape = RectangleShape,
        scrimColor = scrimColor,
        content = {
            Scaffold(
                bottomBar = {
                    Column {
                        // The divider above the CTA follows the flag derived from the shared
                        // scroll state.
                        if (showDivider.value) {
                            Divider()
                        }
                        RequestCta(
                            requestScreenState = requestScreenState,
                            onAction = onAction
                        )
                    }
                }
            ) { paddingValues ->
                RequestContent(
                    requestScreenState = requestScreenState,
                    scrollState = scrollState,
                    onAction = onAction,
                    paddingValues = paddingValues
                )
            }
        }
    )
}
