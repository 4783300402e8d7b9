/*
 * Builds the order-definition screen in Compose: it picks a loading, error or content layout from
 * the screen state. The content layout lets the user type or pick an amount, open a frequency or
 * account picker in a modal bottom sheet, and continue. Data flows one way: a
 * DefineOrder.ScreenState.Content comes in, and every user edit leaves through a
 * DefineOrder.Actions callback. The amount field also keeps its own saveable TextFieldValue, which
 * is updated locally next to each onAmountChanged call. Sheet visibility is driven by two effects
 * keyed on the sheet's current value and on the state's pickerType.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import investments.amounts.convertAmount
import chips.FrequencyChip
import com.renterio.investments.order.accountpicker.AccountPickerItem
import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.investments.order.defineorder.ui.models.PresetAmountsHolder
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.ui.compose.appbar.PlumToolbarWithSubtitle
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.currency.CurrencyTextField
import com.renterio.utilities.Amount
import currency.CurrencyIcon
import app.di.modules2.DefineOrder
import ui.button.ThemedTextButton as LinkButton
import com.renterio.ui.compose.button.PlumButton as PrimaryButton
import app.ui.screens.ErrorScreen
import formatting.formatDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import frequency.frequencyLabel
import app.resources.LocaleUtils.currentLocale
import app.resources2.StringResourceIds2
import theme.textSecondary

/**
 * The main content holder for the screen.
 *
 * Switches on the [DefineOrder.ScreenState]:
 * - [DefineOrder.ScreenState.Content] → [MainContent]
 * - [DefineOrder.ScreenState.Loading] → loading screen with back navigation
 * - [DefineOrder.ScreenState.Error] → [ErrorScreen] with retry
 *
 * @param state [DefineOrder.ScreenState] driving the UI.
 * @param actions User action callbacks.
 * @param onNavigateBack Callback invoked when the user navigates back.
 * @param modifier Layout modifier forwarded to [MainContent].
 */
@Composable
fun DefineOrderScreen(
    state: DefineOrder.ScreenState,
    actions: DefineOrder.Actions,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading and Error are matched by equality, so each is a single instance. Content is matched
    // by type and carries all the data.
    when (state) {
        is DefineOrder.ScreenState.Content -> {
            // Content is smart-cast here, so MainContent receives the typed value with its fields.
            MainContent(
                state = state,
                actions = actions,
                onNavigateBack = onNavigateBack,
                modifier = modifier,
            )
        }

        DefineOrder.ScreenState.Loading -> {
            // Only the back callback is passed here. The modifier parameter is applied only in the
            // Content branch.
            TopBarWithProgress(onNavigateBack)
        }

        DefineOrder.ScreenState.Error -> {
            // Arguments are positional: the retry action comes first, then back navigation.
            ErrorScreen(actions.onTryAgain, onNavigateBack)
        }
    }
}

/**
 * Renders the main success UI inside a modal bottom sheet layout.
 *
 * @param state [DefineOrder.ScreenState.Content] with all display values.
 * @param actions Callbacks for user interactions.
 * @param onNavigateBack Callback invoked when the user navigates back.
 * @param modifier Layout modifier.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun MainContent(
    state: DefineOrder.ScreenState.Content,
    actions: DefineOrder.Actions,
    onNavigateBack: () -> Unit,
    modifier: Modifier,
) {
    // This scope belongs to the composition. It lets non-suspending callbacks such as the
    // BackHandler lambda call the sheet's suspending hide.
    val coroutineScope = rememberCoroutineScope()
    // This can be null when no keyboard controller is available, hence the safe call further down.
    val keyboardController = LocalSoftwareKeyboardController.current
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded, with no
    // half-open stop.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

    // Back closes the sheet first while it is shown.
    BackHandler(enabled = sheetState.isVisible) {
        // hide() suspends, so it must run in a coroutine. The BackHandler lambda itself is a plain
        // function.
        coroutineScope.launch { sheetState.hide() }
    }
    // Restarts whenever the sheet settles on a new value, for example after being hidden. Any
    // earlier run of this effect is cancelled first.
    LaunchedEffect(sheetState.currentValue) {
        showPickerIfHidden(sheetState, actions)
    }
    // Keyed on state.pickerType, so this runs again only when the incoming picker type changes,
    // not on every recomposition. The outer coroutineScope is passed as well, so work launched in
    // it is not tied to this effect's lifetime.
    LaunchedEffect(state.pickerType) {
        launchPickerSheet(state, coroutineScope, sheetState)
    }

    // The sheet shows DefineOrderContent with the same state and actions as the body. The scrim
    // dims the screen behind at 30% black.
    ModalBottomSheetLayout(
        sheetContent = {
            DefineOrderContent(state = state, actions = actions)
        },
        sheetState = sheetState,
        sheetShape = RectangleShape,
        scrimColor = Color.Black.copy(alpha = 0.3f),
    ) {
        // The subtitle passes the product name as amount and the account name as balance, which
        // renders "product · account". Before a picker is requested, the soft keyboard is hidden
        // so it does not sit over the sheet. The Scaffold padding is forwarded so the body starts
        // below the top bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = StringResourceIds2.investmentsDefineOrder_title,
                    subtitle = {
                        BalanceSummary(
                            amount = state.productName,
                            balance = state.selectedAccount.name,
                        )
                    },
                    onBack = onNavigateBack,
                    onInfoClicked = actions.onFaqClicked,
                )
            },
        ) { padding ->
            ContentBody(
                state = state,
                actions = actions,
                onShowBottomSheet = { sheet ->
                    keyboardController?.hide()
                    actions.onShowPickerClicked(sheet)
                },
                modifier = Modifier.padding(padding),
            )
        }
    }
}

/**
 * Lays out, top to bottom: frequency row, amount field, spacer, optional account and balance,
 * divider, preset chips and the continue button.
 */
@Composable
private fun ContentBody(
    state: DefineOrder.ScreenState.Content,
    actions: DefineOrder.Actions,
    onShowBottomSheet: (PickerType) -> Unit,
    modifier: Modifier,
) {
    // The Saver keeps text and selection across configuration changes. The initial text comes from
    // state.amount only once. After that, only typing and preset taps write this value, so later
    // changes to state.amount do not reset it.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(formatDecimal(state.amount.amount)))
    }
    // While the CTA is loading, the field is disabled, and so are the preset chips further down.
    val enabled = state.ctaState != CtaState.LOADING
    // Error styling depends only on validationError being non-null. This holds even for error
    // kinds that get no message below and fall back to the units text.
    val assistiveTextType = if (state.validationError != null) AssistiveTextType.ERROR else AssistiveTextType.INFORMATION
    val textColor =
        if (state.validationError != null) {
            MaterialTheme.colors.error
        } else {
            MaterialTheme.colors.onBackground
        }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // A frequency is shown only for stock buys. For every other combination the value is null,
        // so the row's box stays empty but still takes its height.
        val supportsFrequency = state.assetType == AssetType.STOCK && state.orderType == OrderType.BUY
        val frequency = state.frequencyInfo.selectedFrequency.takeIf { supportsFrequency }
        FrequencyRow(
            frequency = frequency,
            onClick = { onShowBottomSheet(PickerType.FREQUENCY_PICKER) },
        )
        // The field's icon is picked from the amount's expandedCurrency.
        val currencyIcon = CurrencyIcon.fromCurrency(state.amount.expandedCurrency).iconRes
        val context = LocalContext.current
        // Recognised errors produce a message. Any other case, including no error, gives null, and
        // the Elvis operator then computes the units estimate instead.
        val assistiveText =
            when (val validationError = state.validationError) {
                is ValidationError.AmountTooLow -> {
                    // The minimum amount is formatted with the context's current locale before
                    // being inserted into the message.
                    context.getString(
                        StringResourceIds2.investmentsDefineOrder_errorAmountTooLow,
                        validationError.minAmount.formatCurrency(currentLocale(context)),
                    )
                }

                is ValidationError.AmountTooHigh -> {
                    // The too-high message depends on the account type. The when expression covers
                    // POCKET and INSTITUTION with no else branch.
                    val resId =
                        when (state.selectedAccount.accountType) {
                            AccountType.POCKET -> StringResourceIds2.investmentsDefineOrder_errorAmountTooHighPocket

                            AccountType.INSTITUTION -> StringResourceIds2.investmentsDefineOrder_errorAmountTooHighInstitution
                        }
                    context.getString(resId, validationError.maxAmount.formatCurrency(currentLocale(context)))
                }

                ValidationError.InsufficientBalance -> {
                    context.getString(StringResourceIds2.investmentsDefineOrder_errorInsufficientBalance)
                }

                ValidationError.InsufficientUnits -> {
                    // Uses the same formatted total that the asset balance line further down
                    // shows.
                    context.getString(StringResourceIds2.investmentsDefineOrder_errorInsufficientUnits, state.formatTotal(context))
                }

                else -> {
                    null
                }
            } ?: run {
                // Decimal places shown for the quantity depend on the asset type.
                val units =
                    when (state.assetType) {
                        // The argument is the number of decimal places: 3 for stocks and funds, 8
                        // for crypto, 2 for ETFs.
                        AssetType.STOCK, AssetType.FUND -> state.calculateQuantity(3)
                        AssetType.CRYPTO -> state.calculateQuantity(8)
                        AssetType.ETF -> state.calculateQuantity(2)
                    }

                // Zero or less yields an empty string, so the field shows no units line.
                if (units > 0) {
                    // Converting the text of units into a BigDecimal and calling toPlainString
                    // avoids exponent notation. For example, a Double printed as 1.0E-5 comes out
                    // as 0.000010.
                    context.getString(
                        StringResourceIds2.investmentIndividualFund_units,
                        BigDecimal(units.toString()).toPlainString(),
                    )
                } else {
                    ""
                }
            }

        // Each edit moves the cursor to the end of the text. The edit is passed to onAmountChanged
        // with a null preset, which marks it as typed rather than chosen from a chip.
        CurrencyTextField(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            iconResId = currencyIcon,
            assistiveText = assistiveText,
            assistiveTextType = assistiveTextType,
            assistiveTextAlign = TextAlign.Center,
            textColor = textColor,
            enabled = enabled,
            textFieldValue = textFieldValue,
            needInitialFocus = true,
            onValueChange = {
                textFieldValue = TextFieldValue(it, TextRange(it.length))
                actions.onAmountChanged(it, null)
            },
        )
        // A flexible spacer placed between the amount field and the lower block of account,
        // balance, chips and button.
        Spacer(modifier = Modifier.weight(1f))
        // The account row appears only when the state asks for it. Its change button is further
        // gated by isAccountEditable.
        if (state.shouldDisplayAccountPicker) {
            AccountSection(
                selectedAccount = state.selectedAccount,
                changeEnabled = state.isAccountEditable,
                onChangeAccountClicked = {
                    onShowBottomSheet(PickerType.ACCOUNT_PICKER)
                },
            )
        }
        if (state.shouldDisplayAssetBalance) {
            // Builds a sentence from the product name and the formatted total held.
            val balance = state.formatTotal(context)
            BalanceText(
                text =
                    context.getString(
                        StringResourceIds2.investmentsDefineOrder_assetBalance,
                        state.productName,
                        balance,
                    ),
            )
        }
        OrderDivider()
        // Preset chips depend on the order side: fixed amounts plus a max entry for buys, and
        // percentages of the holding for sells.
        val presetAmounts =
            when (state.orderType) {
                OrderType.BUY -> {
                    // Each fixed amount becomes a plain-number value. Its label is formatted in
                    // the order amount's currency by copying state.amount with the new number.
                    DefineOrder.largePresetAmounts.map {
                        PresetAmount(
                            value = it.toString(),
                            displayValue = state.amount.copy(amount = it.toDouble()).formatCurrency(currentLocale(context)),
                        )
                    }.toMutableList().also {
                        // The max chip goes last. Its value is the formatted total amount and its
                        // label is a localized string. The list is turned back into a read-only
                        // List afterwards.
                        it.add(
                            PresetAmount(
                                value = formatDecimal(state.totalAmount()),
                                displayValue = context.getString(StringResourceIds2.maxKey),
                            ),
                        )
                    }.toList()
                }

                OrderType.SELL -> {
                    // Each entry here is treated as a percentage of the available quantity's
                    // value.
                    DefineOrder.smallPresetAmounts.map { percentage ->
                        val cryptoPrice = state.pricePerUnit.amount
                        val conversionRate = state.conversionRate

                        // Share of the holding's value, capped at the full converted value.
                        val value =
                            if (conversionRate.toDouble() == 0.0) {
                                0.0
                            } else {
                                val totalCryptoQuantity = state.availableQuantity
                                val totalPortfolioValue = convertAmount(totalCryptoQuantity, cryptoPrice, conversionRate)
                                // Computes quantity × price × percentage ÷ (rate × 100), rounded
                                // half-up to 2 places. For example, quantity 2, price 100, 25% and
                                // rate 1 give 2×100×25÷100 = 50.00. The result is then compared
                                // with convertAmount's value and the smaller one is kept. Doubles
                                // go through toString so that BigDecimal parses their decimal text
                                // rather than their exact binary value.
                                minOf(
                                    BigDecimal(totalCryptoQuantity.toString())
                                        .multiply(BigDecimal(cryptoPrice.toString()))
                                        .multiply(BigDecimal(percentage.toDouble().toString()))
                                        .divide(
                                            conversionRate.multiply(BigDecimal(100.0.toString())),
                                            2,
                                            RoundingMode.HALF_UP,
                                        ).toDouble(),
                                    totalPortfolioValue,
                                )
                            }

                        // The value is the Double's text, such as "50.0", and the label is the
                        // percentage, such as "25%".
                        PresetAmount(
                            value = value.toString(),
                            displayValue = "$percentage%",
                        )
                    }
                }
            }
        // Tapping a chip puts its value into the field with the cursor at the end. It also passes
        // the preset itself, so the action can tell a chip tap apart from typing.
        PresetAmountChips(
            presets = PresetAmountsHolder(presetAmounts),
            enabled = state.ctaState != CtaState.LOADING,
            onSelected = { preset ->
                textFieldValue = TextFieldValue(preset.value, TextRange(preset.value.length))
                actions.onAmountChanged(preset.value, preset)
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button's look follows ctaState, and a tap goes straight to onCtaClicked.
        CtaButton(ctaState = state.ctaState, onClick = actions.onCtaClicked)
    }
}

@Composable
private fun CtaButton(
    ctaState: CtaState,
    onClick: () -> Unit,
) {
    // The button is clickable only in ENABLED. LOADING shows the progress state, and DISABLED is
    // neither enabled nor loading.
    PrimaryButton(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        enabled = ctaState == CtaState.ENABLED,
        isLoading = ctaState == CtaState.LOADING,
    ) {
        Text(text = stringResource(StringResourceIds2.continueKey))
    }
}

@Composable
private fun OrderDivider() {
    // The divider spans the full width minus a 16dp inset on each side.
    Divider(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
}

/**
 * Shows the selected investment frequency, if any, centered in a fixed-height box.
 */
@Composable
fun ColumnScope.FrequencyRow(
    frequency: Frequency?,
    onClick: () -> Unit,
) {
    // The fixed 56dp height keeps the amount field in the same place whether or not a chip is
    // shown.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .height(56.dp),
    ) {
        if (frequency != null) {
            // The chip takes the localized frequency label, the click callback, a horizontal
            // inset, and null as its fourth argument.
            FrequencyChip(
                frequency.frequencyLabel(LocalContext.current),
                onClick,
                Modifier.padding(horizontal = 16.dp),
                null,
            )
        }
    }
}

@Composable
private fun PresetAmountChips(
    presets: PresetAmountsHolder,
    enabled: Boolean,
    onSelected: (PresetAmount) -> Unit,
) {
    // The row scrolls sideways when the chips do not fit, and spreads them out with SpaceBetween
    // when they do.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each button shows the preset's label, and a tap hands the whole preset to onSelected.
        presets.presets.forEach { preset ->
            LinkButton(
                text = preset.displayValue,
                enabled = enabled,
                onClick = {
                    onSelected(preset)
                },
            )
        }
    }
}

/**
 * A top app bar with a close navigation icon and an info action.
 *
 * @param title Resource ID for the title string.
 * @param subtitle Content shown below the title.
 * @param onBack Callback invoked when the navigation icon is pressed.
 * @param onInfoClicked Callback invoked when the info action is pressed.
 */
@Composable
private fun TopAppBar(
    @StringRes title: Int,
    subtitle: @Composable () -> Unit,
    onBack: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    // The close icon is passed bare, and onBack is given to the toolbar separately. Only the info
    // action wraps its icon in an IconButton here.
    PlumToolbarWithSubtitle(
        title = stringResource(title),
        subtitle = subtitle,
        actions = {
            IconButton(onClick = onInfoClicked) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        },
        navigationIcon = {
            Icon(Icons.Default.Close, contentDescription = null)
        },
        onBack = onBack,
    )
}

/**
 * Renders the selected account with an optional change button.
 *
 * @param selectedAccount The currently selected account to display.
 * @param changeEnabled Whether the change button is shown.
 * @param onChangeAccountClicked Callback invoked when the change button is clicked.
 */
@Composable
fun AccountSection(
    selectedAccount: AccountView,
    changeEnabled: Boolean,
    onChangeAccountClicked: () -> Unit,
) {
    // The change button goes into the account row's trailing content, so when editing is off the
    // row shows only the account.
    AccountPickerItem(
        account = selectedAccount,
        content = {
            if (changeEnabled) {
                // The label is resolved here, and the button uses body2 text.
                val change = stringResource(StringResourceIds2.changeKey)
                LinkButton(
                    text = change,
                    textStyle = MaterialTheme.typography.body2,
                    onClick = { onChangeAccountClicked() },
                )
            }
        },
    )
}

/**
 * A centered caption line with 16dp padding on all sides, placed in the middle of the column.
 */
@Composable
fun ColumnScope.BalanceText(
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(16.dp)
            .align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * Produces a single centered line that joins the two strings with a middle dot.
 */
@Composable
private fun BalanceSummary(
    amount: String,
    balance: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 48.dp, end = 48.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // weight with fill=false lets this text shrink and end in an ellipsis when space runs out.
        // It does not stretch when there is room.
        Text(
            text = amount,
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
        // Wraps its content, so the separator and the balance are always drawn in full while the
        // first text gives up space.
        Text(
            text = " · $balance",
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colors.textSecondary,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Every callback is a no-op. The first one takes two ignored arguments.
 */
private fun previewActions(): DefineOrder.Actions = DefineOrder.Actions({ _, _ -> }, {}, {}, {}, {})

/**
 * Sample content: a fund buy of 10 at a price of 100, a pocket account with a balance of 75, the
 * CTA disabled and no validation error.
 */
private fun previewState(): DefineOrder.ScreenState.Content =
    DefineOrder
        .ScreenState.Content(
            assetType = AssetType.FUND,
            orderType = OrderType.BUY,
            productName = "Rising Stars",
            pricePerUnit = Amount(100.0),
            availableQuantity = 1.234,
            amount = Amount(10.0),
            selectedAccount =
                AccountView(
                    id = "",
                    logo = Logo.Emoji(emoji = "🧽", color = "#FF00FF00"),
                    name = "Primary Pocket",
                    availableBalance = Amount(75.0),
                    accountType = AccountType.POCKET,
                    shouldShowBalance = true,
                ),
            shouldDisplayAccountPicker = true,
            isAccountEditable = true,
            accounts = emptyList(),
            shouldDisplayAssetBalance = false,
            ctaState = CtaState.DISABLED,
            validationError = null,
        )
