/*
 * Builds the Compose form for entering transfer-in details: a provider row, an account-type row,
 * an account-number field, an ISA value field, a disclaimer and important information, inside a
 * scaffold with a help top bar, a continue button and a snackbar. State flows down from
 * `BriteRenCreationState` and `TextFieldState`. Every tap, focus or edit goes back up as a
 * `BriteRenCreationAction` through the single `onChange` callback. The account-number field shows
 * whatever value it is given, while the ISA value field keeps its own saved text.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ImportantInformation
import com.renterio.ui.compose.utils.testTag
import app.dalnevex.ActionButton
import app.dalnevex.HelpTopBar
import app.singleton.EditState
import app.singleton.InfoRow
import app.resources2.StringResourceIds
import androidx.compose.ui.text.input.KeyboardType
import textfields.TextFieldWithSupportingText
import theme.dividerColor

/**
 * Shows the chosen account type in an `InfoRow`. When nothing is chosen yet, the row shows the
 * "choose" prompt and the empty edit state instead.
 */
@Composable
internal fun accountSelector(
    state: UiState<BriteRenTypeView>,
    onClick: () -> Unit,
) {
    // Both `when` expressions have no `else`, so `Empty` and `Populated` are the only cases
    // `UiState` can take here.
    val editState =
        when (state) {
            UiState.Empty -> EditState.Empty
            is UiState.Populated -> EditState.Populated
        }

    // A populated state shows the title of the selected `BriteRenTypeView`, not a resource string.
    val selectedTitle = when (state) {
        UiState.Empty -> stringResource(StringResourceIds.briteRen_choose)
        is UiState.Populated -> state.value.title
    }
    // The whole row forwards taps to `onClick`, and the leading slot is left blank.
    InfoRow(
        title = stringResource(StringResourceIds.briteRen_account),
        value = selectedTitle,
        onEdit = stringResource(StringResourceIds.editKey),
        editState = editState,
        leading = {},
        onClick = onClick,
    )
}

/**
 * The field displays `localTf`, not `value`. Because the saveable state has no keys, a different
 * `value` passed on a later recomposition does not change what is shown. Edits still reach the
 * caller through `onValueChange`.
 */
@Composable
internal fun isaValueField(
    @StringRes labelRes: Int,
    value: String,
    currencySymbol: String?,
    onFocused: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Initialised once from the incoming value and kept across recompositions and restores
    var localTf by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(value))
    }
    // With a symbol the label becomes "label (symbol)": for example, label text L and symbol "£"
    // give "L (£)". A null symbol leaves just the label.
    TextFieldWithSupportingText(
        label = if (currencySymbol != null) "${stringResource(labelRes)} ($currencySymbol)" else stringResource(labelRes),
        modifier =
            Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("itf_isa_value")
                .onFocusChanged {
                    // The callback runs each time the field gains focus and not when it loses it.
                    // This lets the caller act once per focus.
                    if (it.isFocused) {
                        onFocused()
                    }
                },
        value = localTf.text,
        options = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        onValueChange = { newText ->
            localTf = TextFieldValue(newText)
            // Only the text goes upstream.
            onValueChange(newText)
        },
    )
}

/**
 * Stacks the form top to bottom in a fixed order. Each child's callback is wrapped into its own
 * `BriteRenCreationAction` before reaching `onChange`.
 */
@Composable
internal fun isaCreationContent(
    state: BriteRenCreationState,
    textFieldState: TextFieldState,
    modifier: Modifier,
    onChange: (BriteRenCreationAction) -> Unit,
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(22.dp))
        providerSelector(
            state = state.providerState,
            onClick = { onChange(BriteRenCreationAction.SelectIsaProvider) },
        )
        accountSelector(
            state = state.accountTypeState,
            onClick = { onChange(BriteRenCreationAction.SelectIsaAccountType) },
        )
        // Only the label and callbacks are passed, so the field uses no supporting text and the
        // default keyboard.
        accountNumberField(
            labelRes = StringResourceIds.briteRen_accountNumber,
            value = textFieldState.accountNumber,
            onFocused = { onChange(BriteRenCreationAction.AccountNumberFocused) },
            onValueChange = { onChange(BriteRenCreationAction.AccountNumberChanged(it)) },
        )
        isaValueField(
            labelRes = StringResourceIds.briteRen_isaValue,
            value = textFieldState.isaValue,
            currencySymbol = textFieldState.currency.symbol,
            onFocused = { onChange(BriteRenCreationAction.ISAValueFocused) },
            onValueChange = { onChange(BriteRenCreationAction.ISAValueChanged(it)) },
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(StringResourceIds.briteRen_providerDisclamer),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.dividerColor(),
            style = MaterialTheme.typography.body2,
        )
        // The weighted spacer takes all height left in the `Column`, which pushes
        // `ImportantInformation` to the bottom of the content.
        Spacer(modifier = Modifier.weight(1f))
        ImportantInformation(
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

/**
 * Turns the state's validation error into a snackbar and wires the top-bar and bottom-bar actions
 * into the same action stream as the form.
 */
@Composable
internal fun BriteRenCreationScreen(
    state: BriteRenCreationState,
    textFieldState: TextFieldState,
    onChange: (BriteRenCreationAction) -> Unit = { _ -> },
    onClick: () -> Unit = {},
) {
    val scaffoldState = rememberScaffoldState()

    // `validationError` holds two string resource ids: the first is the message and the second the
    // snackbar button label. Both are resolved here because `stringResource` can only be called
    // during composition, not inside the effect.
    val errorMessage = state.validationError?.let { stringResource(it.first) }
    val snackBarButtonText = state.validationError?.let { stringResource(it.second) }

    // Keyed on `validationError`, so the snackbar shows once per distinct error. The same error
    // arriving again does not reshow it. A new error cancels a snackbar still waiting in
    // `showSnackbar`, and a null error shows nothing.
    LaunchedEffect(state.validationError) {
        errorMessage?.let { error ->
            scaffoldState.snackbarHostState.showSnackbar(error, snackBarButtonText)
        }
    }

    // The top bar's first callback is the screen's `onClick`, and its help button sends
    // `HelpClicked`. The continue button is enabled only while `isCtaEnabled` is true.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            HelpTopBar(
                onClick,
                { onChange(BriteRenCreationAction.HelpClicked) },
                StringResourceIds.briteRen_isaProviderDetails,
            )
        },
        bottomBar = {
            ActionButton(
                { onChange(BriteRenCreationAction.Continue) },
                state.isCtaEnabled,
                StringResourceIds.continueKey,
            )
        },
        snackbarHost = { SnackbarHost(it) },
    ) { paddingValues ->
        val modifier = Modifier.padding(paddingValues)
        // The scaffold's padding keeps the form clear of the top and bottom bars.
        isaCreationContent(state, textFieldState, modifier, onChange)
    }
}

/**
 * Works like `accountSelector`, except that a populated state is already the provider's display
 * string.
 */
@Composable
internal fun providerSelector(
    state: UiState<String>,
    onClick: () -> Unit,
) {
    val editState =
        when (state) {
            UiState.Empty -> EditState.Empty
            is UiState.Populated -> EditState.Populated
        }

    val selectedProvider = when (state) {
            UiState.Empty -> stringResource(StringResourceIds.briteRen_choose)
            is UiState.Populated -> state.value
        }
    InfoRow(
        title = stringResource(StringResourceIds.briteRen_provider),
        value = selectedProvider,
        onEdit = stringResource(StringResourceIds.editKey),
        editState = editState,
        leading = {},
        onClick = onClick,
    )
}

/**
 * Holds no text state of its own. Typed text appears only once the caller feeds the new `value`
 * back, after handling `AccountNumberChanged`.
 */
@Composable
internal fun accountNumberField(
    @StringRes labelRes: Int,
    value: String,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onFocused: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    TextFieldWithSupportingText(
        label = stringResource(labelRes),
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .testTag("itf_account_number")
                .onFocusChanged {
                    // As with the ISA value field, focus is reported only on gaining it.
                    if (it.isFocused) {
                        onFocused()
                    }
                },
        value = value,
        options = keyboardOptions,
        assistiveText = supportingText,
        onValueChange = { onValueChange(it) },
    )
}

/** The fragment's screen (the compiled BriteRenCreationScaffoldContent): its view model's state and form, on a surface. */
@Composable
internal fun BriteRenCreationScaffoldContent(parentFragment: BriteRenCreationFragment, contextView: View, onUIAction: (BriteRenCreationAction) -> Unit, onBackClick: () -> Unit) =
    Surface { parentFragment.viewModel.let { BriteRenCreationScreen(it.uiState.collectAsState().value, it.formState.value, onUIAction, onBackClick) } }
