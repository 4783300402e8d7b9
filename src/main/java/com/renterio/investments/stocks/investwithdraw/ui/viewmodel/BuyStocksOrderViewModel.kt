/*
 * Drives the buy-stock order form. It loads feature flags, then the stock's order conditions and
 * its frequency options, and publishes the form as a screen state flow; navigation and warning
 * events go out on a separate effects flow. The UI calls the callbacks in the actions bundle,
 * which read the current Content state, replace it through copy and send analytics events. The
 * form-editing callbacks do nothing until fetchConditionsForStock has placed Content in the state.
 * The chosen frequency is kept both in frequencyState and in the content, and a recurring
 * frequency limits which payment accounts can be picked.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.getRightOrNull
import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.investments.stocks.investwithdraw.ui.model.BuyStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.transfer.domain.models.TransferParticipant
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import app.di.modules2.DefineOrder
import frequency.FrequencyState
import com.renterio.investments.order.frequencypicker.data.FrequencyOptionsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.logo.toLogoArg
import money.AmountParser
import app.transfer.TransferValidator
import app.validation.toValidationError
import app.investments.accountpicker.toAccountPickerItem

/**
 * Symbol, product name and mode are fixed for the life of the view model; mode picks the starting
 * frequency, the analytics source of the frequency picker and whether a skip action exists.
 */
internal class BuyStocksOrderViewModel(
  private val symbol: String,
  private val productName: String?,
  private val accountId: String?,
  private val mode: StockOrderMode,
  private val stockOrderRepository: StockOrderRepository,
  private val frequencyOptionsRepository: FrequencyOptionsRepository,
  private val getFeaturesUseCase: GetFeaturesUseCase,
  private val validateTransferAmountUseCase: TransferValidator,
  private val analyticsUseCase: AnalyticsTracker,
  private val sharedPrefsRepository: SharedPrefsRepository,
) : ViewModel() {
  /**
   * Starts as Loading and moves to Content or Error only after the order conditions request
   * completes.
   */
  private val _state = MutableStateFlow<DefineOrder.ScreenState>(DefineOrder.ScreenState.Loading)
  val state = _state.asStateFlow()
  private val _effects = MutableSharedFlow<BuyStocksOrderView.Effect>()
  val effects = _effects.asSharedFlow()

  /**
   * Empty until the features request returns, and also when that request fails, so each
   * feature-gated path stays off by default.
   */
  private var features = listOf<Feature>()
  /**
   * Makes sure the frequency picker opens on its own at most once in REPEAT_INVESTMENT mode, even
   * when a retry builds Content again.
   */
  private var presetFrequencyApplied = false

  /**
   * Holds the recurring frequency the user picked when the upsell is shown instead of applying it.
   */
  private var pendingFrequency: Frequency = Frequency.ONE_OFF

  /**
   * Source that new Content copies its frequency section from; REPEAT_INVESTMENT starts on DAILY
   * and other modes start on ONE_OFF.
   */
  private var frequencyState = FrequencyState(
    selectedFrequency = when (mode) {
      StockOrderMode.REPEAT_INVESTMENT -> Frequency.DAILY
      else -> Frequency.ONE_OFF
    },
    info = FrequencyState.Section.Empty
  )

  /**
   * Each callback reads the latest Content snapshot and writes back a copy of it, so changes made
   * to the state in between are replaced.
   */
  val actions = DefineOrder.Actions(
    onAmountChanged = { newInput, shortcutsOption ->
      val content = _state.value as? DefineOrder.ScreenState.Content ?: return@Actions
      val amount = AmountParser.parseAmount(newInput)
      val updatedAmountInput = content.amount.copy(amount = amount)
      val ctaState = if (updatedAmountInput.amount > 0) CtaState.ENABLED else CtaState.DISABLED

      _state.updateAndGet {
        // Editing the amount clears any earlier validation error, and the CTA is enabled only for
        // a positive amount, so input that parses to 0 leaves it disabled.
        content.copy(
          amount = updatedAmountInput,
          ctaState = ctaState,
          validationError = null
        )
      }
      if (shortcutsOption != null) {
        // Only amounts chosen from a shortcut are tracked; typed input passes a null option and
        // sends no event.
        analyticsUseCase.track(
          events = InvestWithdrawAnalytics.Event.STOCK_DEFINE_ORDER_TAP,
          properties = mapOf(
            "source" to InvestWithdrawAnalytics.Source.STOCK_BUY_SCREEN_DEFINE_ORDER.value,
            "other" to shortcutsOption.value
          )
        )
      }
    },
    onAccountSelected = { accountId ->
      val content = _state.value as? DefineOrder.ScreenState.Content ?: return@Actions
      val accountSelectedByUser = content.accounts.find { it.id == accountId }
      val ctaState = if (content.amount.amount > 0) CtaState.ENABLED else CtaState.DISABLED

      if (accountSelectedByUser != null) {
        // An id that is not in the loaded accounts changes nothing and sends no event.
        analyticsUseCase.track(
          events = InvestWithdrawAnalytics.Event.STOCK_DEFINE_ORDER_TAP,
          properties = mapOf(
            "button_name" to InvestWithdrawAnalytics.Button.PAYMENT_METHOD.value,
            "source" to when (accountSelectedByUser.accountType) {
              // The when has a branch for each account type, so adding a type will fail to compile
              // here until it gets an analytics label.
              AccountType.POCKET -> "primary_pocket"
              AccountType.INSTITUTION -> "instant_Deposit"
            }
          )
        )
        _state.update {
          // The CTA is worked out again from the amount already entered, because the validation
          // error it may have disabled is cleared here.
          content.copy(
            selectedAccount = accountSelectedByUser,
            ctaState = ctaState,
            validationError = null
          )
        }
      }
    },
    onCtaClicked = {
      analyticsUseCase.track(
        events = InvestWithdrawAnalytics.Event.STOCK_DEFINE_ORDER_CONTINUE_TAP,
        properties = mapOf(
          "button_name" to InvestWithdrawAnalytics.Button.CONTINUE.value,
          "source" to InvestWithdrawAnalytics.Source.STOCK_BUY_SCREEN_DEFINE_ORDER.value
        )
      )
      val content = _state.value as? DefineOrder.ScreenState.Content ?: return@Actions

      viewModelScope.launch {
        // Validation suspends, so it runs in a coroutine, and the result is checked against the
        // state as it is once validation returns.
        val validationError = validateAmountInput(content)
        // The amount may have been edited while validation ran; drop this stale tap.
        if ((_state.value as? DefineOrder.ScreenState.Content)?.amount != content.amount) return@launch
        if (validationError != null) {
          // A failed check disables the CTA until the amount or account is changed, because both
          // of those handlers enable it again.
          _state.update {
            content.copy(
              ctaState = CtaState.DISABLED,
              validationError = validationError
            )
          }
        } else {
          // The preview gets the account, amount and frequency from the snapshot taken at the tap,
          // and shares is null because a buy here is defined by its amount.
          _effects.emitInScope(
            viewModelScope,
            BuyStocksOrderView.Effect.NavigateTo.Preview(
              previewStockProductView = PreviewStockProductView(
                symbol = symbol,
                name = content.productName,
                accountId = content.selectedAccount.id,
                accountLogo = content.selectedAccount.logo.toLogoArg(),
                amount = content.amount,
                shares = null,
                orderType = OrderType.BUY,
                frequency = content.frequencyInfo.selectedFrequency,
              ),
              layoutState = mode,
            )
          )
        }
      }
    },
    onTryAgain = {
      _state.value = DefineOrder.ScreenState.Loading
      getFeaturesUseCase(viewModelScope) {
        // A failed features request is treated as no features, so only pocket accounts are offered
        // and recurring frequencies lead to the upsell.
        features = it.getRightOrNull() ?: emptyList()
        fetchConditionsForStock()
      }
    },

    onShowPickerClicked = ::onShowPickerClicked,
    onFrequencySelected = { freq ->
      analyticsUseCase.track(
        events = InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN_TAP,
        properties = mapOf(
          "page_name" to InvestWithdrawAnalytics.Page.FREQUENCY_PICKER.value,
          "frequency" to when (freq) {
            // The when has a branch for each frequency, so a new frequency needs its own analytics
            // label before this compiles.
            Frequency.UNKNOWN -> "unknown"
            Frequency.ONE_OFF -> "one_time"
            Frequency.DAILY -> "daily"
            Frequency.WEEKLY -> "weekly"
            Frequency.MONTHLY -> "monthly"
          }
        )
      )
      if (freq != Frequency.ONE_OFF && !features.contains(Feature.RECURRING_ORDERS)) {
        // Any frequency other than ONE_OFF, UNKNOWN included, leads to the upsell when the
        // recurring orders feature is missing.
        pendingFrequency = freq
        _effects.emitInScope(
          viewModelScope,
          BuyStocksOrderView.Effect.NavigateTo.RecurringOrdersUpsell
        )
      } else {
        // ONE_OFF is always applied; a recurring frequency is applied only when the recurring
        // orders feature is on.
        applyFrequency(freq)
      }
    },
    onFaqClicked = {
      analyticsUseCase.track(
        events = InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN_TAP,
        properties = mapOf(
          "page_name" to InvestWithdrawAnalytics.Page.FREQUENCY_PICKER.value,
          "button_name" to InvestWithdrawAnalytics.Button.FIND_OUT_MORE.value
        )
      )
      val faqUrl =
        "https://api.invest.example/v1/stocks/recurring_order/information"
      _effects.emitInScope(
        viewModelScope,
        BuyStocksOrderView.Effect.NavigateTo.Faq(faqUrl, mapOf("Authorization" to "Bearer ${sharedPrefsRepository.getString("token")}"))
      )
    },
    onSkipClicked = when (mode) {
      // Only onboarding gets a skip callback, which sends the user back to the screen that started
      // onboarding; in every other mode it is null.
      StockOrderMode.ON_BOARDING -> {
        { _effects.emitInScope(viewModelScope, BuyStocksOrderView.Effect.NavigateTo.ScreenThatInitiatedOnBoarding) } // exit
      }

      else -> null
    },
  )

  /**
   * The screen's first load, run each time its view is made: the features, then the stock's order
   * conditions and the frequency options.
   */
  fun fetchBuyStocksOrderInfo() {
    getFeaturesUseCase(viewModelScope) {
      features = it.getRightOrNull() ?: emptyList()
      fetchConditionsForStock()
      fetchFrequencyOptions()
    }
  }

  /**
   * The screen's intents: closing the payment method warning dismisses its snackbar.
   */
  fun handleUserIntent(intent: BuyStocksOrderView.Intent) {
    when (intent) {
      BuyStocksOrderView.Intent.DismissPaymentMethodWarning ->
        _effects.emitInScope(viewModelScope, BuyStocksOrderView.Effect.DismissPaymentMethodUpdateWarning)
    }
  }

  /**
   * Pocket accounts are limited to their available balance, while other account types get
   * Double.MAX_VALUE and so no real upper bound. Example: a pocket holding 50 with 80 entered is
   * checked against 50, and the validator's result becomes a ValidationError through
   * toValidationError or stays null.
   */
  private suspend fun validateAmountInput(
    screenState: DefineOrder.ScreenState.Content,
  ): ValidationError? {
    val maxValue =
      if (screenState.selectedAccount.accountType != AccountType.POCKET) Double.MAX_VALUE
      else screenState.selectedAccount.availableBalance.amount

    val params = TransferParticipant.SelbeTo(
      availableBalance = maxValue,
      hasMaxLimit = true,
    )

    val validation = validateTransferAmountUseCase.validateTransfer(
      amount = screenState.amount,
      source = params,
      destination = null,
    )

    return validation.toValidationError(
      screenState.amount,
      OrderType.BUY
    )
  }

  /**
   * Analytics are sent for a known picker type even when the form is not loaded; the picker type,
   * null included, is saved only into Content.
   */
  private fun onShowPickerClicked(pickerType: PickerType?) {
    when (pickerType) {
      PickerType.FREQUENCY_PICKER -> {
        val source = when (mode) {
          // In REPEAT_INVESTMENT mode the picker is opened automatically after loading, so it is
          // reported with the instrument overview as source.
          StockOrderMode.REPEAT_INVESTMENT -> InvestWithdrawAnalytics.Source.STOCK_INSTRUMENT_SCREEN_OVERVIEW.value
          else -> InvestWithdrawAnalytics.Source.STOCK_BUY_SCREEN_DEFINE_ORDER.value
        }
        analyticsUseCase.track(
          events = InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN,
          properties = mapOf(
            "page_name" to InvestWithdrawAnalytics.Page.FREQUENCY_PICKER.value,
            "source" to source
          )
        )
      }

      PickerType.ACCOUNT_PICKER -> {
        analyticsUseCase.track(
          events = InvestWithdrawAnalytics.Event.STOCK_DEFINE_ORDER_TAP,
          properties = mapOf("button_name" to InvestWithdrawAnalytics.Button.CHANGE.value)
        )
      }

      else -> {}
    }
    val screenState = _state.value as? DefineOrder.ScreenState.Content ?: return
    _state.updateAndGet {
      screenState.copy(
        pickerType = pickerType
      )
    }
  }

  private fun fetchFrequencyOptions() {
    viewModelScope.launch {
      // Updates frequencyState first, because whichever of this request and the conditions request
      // finishes last must see the other's data; Content built later copies frequencyState, and
      // Content already shown is patched here.
      frequencyOptionsRepository.getFrequencyOptions().collect { result ->
        result.onRight { section ->
          frequencyState = frequencyState.copy(info = FrequencyState.Section.Content(section.options))
          _state.update { current ->
            (current as? DefineOrder.ScreenState.Content)?.let { content ->
              content.copy(frequencyInfo = content.frequencyInfo.copy(info = frequencyState.info))
            } ?: current
          }
        }
      }
    }
  }

  /**
   * Rebuilds each account with its disabled flag worked out from the frequency in frequencyState:
   * with WEEKLY an INSTITUTION account is disabled, and with ONE_OFF every account can be picked.
   */
  private fun List<AccountView>.toAccountViews(): List<AccountView> {
    return map {
      AccountView(
        id = it.id,
        logo = it.logo,
        name = it.name,
        availableBalance = it.availableBalance,
        accountType = it.accountType,
        disabled = frequencyState.selectedFrequency != Frequency.ONE_OFF
            && it.accountType == AccountType.INSTITUTION,
        shouldShowBalance = it.shouldShowBalance
      )
    }
  }

  private fun applyFrequency(freq: Frequency) {
    val content = _state.value as? DefineOrder.ScreenState.Content ?: return
    val accounts = content.accounts
    var selectedAccount = content.selectedAccount

    // A recurring frequency cannot use an INSTITUTION account, so the first POCKET account is
    // chosen and a warning shown; if there is no pocket account the current account stays
    // selected.
    if (freq != Frequency.ONE_OFF && selectedAccount.accountType == AccountType.INSTITUTION) {
      selectedAccount = accounts.find { it.accountType == AccountType.POCKET } ?: selectedAccount
      _effects.emitInScope(
        viewModelScope,
        BuyStocksOrderView.Effect.ShowPaymentMethodUpdateWarning
      )
    }

    // Must run before toAccountViews below, because that function reads the frequency from
    // frequencyState to decide which accounts are disabled.
    frequencyState = frequencyState.copy(selectedFrequency = freq)

    _state.update {
      content.copy(
        selectedAccount = selectedAccount,
        accounts = accounts.toAccountViews(),
        frequencyInfo = content.frequencyInfo.copy(selectedFrequency = freq),
      )
    }
  }

  private fun fetchConditionsForStock() {
    viewModelScope.launch {
      val result = stockOrderRepository.fetchOrderConditions(
        symbol,
        OrderType.BUY,
      )
      result.onRight { conditions ->
        val fetchedMoneySources = conditions.moneySources.filter {
          // Without the instant deposit feature only POCKET money sources are offered, so a stock
          // with only institution sources goes to Error.
          features.contains(Feature.STOCK_INSTANT_DEPOSIT) || it.type == AccountType.POCKET
        }.map {
          it.toAccountPickerItem()
        }.toAccountViews()
        val selectedAccount = fetchedMoneySources.firstOrNull()

        if (selectedAccount == null) {
          _state.value = DefineOrder.ScreenState.Error
        } else {
          // On a reload such as a retry, the account and amount the user had are kept when that
          // account is still offered; otherwise the first source is used with an amount of 0 in
          // that account's money type.
          val amountContent = (_state.value as? DefineOrder.ScreenState.Content)
          val currentAccount =
            fetchedMoneySources.find { it.id == amountContent?.selectedAccount?.id }
              ?: selectedAccount
          val amount =
            amountContent?.amount ?: currentAccount.availableBalance.copy(amount = 0.0)
          val newState = DefineOrder.ScreenState.Content(
            assetType = AssetType.STOCK,
            orderType = OrderType.BUY,
            productName = productName.orEmpty(),
            pricePerUnit = conditions.pricePerUnit,
            availableQuantity = conditions.availableQuantity,
            amount = amount,
            conversionRate = conditions.conversionRate.ratio,
            selectedAccount = currentAccount,
            shouldDisplayAccountPicker = true,
            isAccountEditable = features.contains(Feature.STOCK_INSTANT_DEPOSIT),
            accounts = fetchedMoneySources,
            shouldDisplayAssetBalance = false,
            frequencyInfo = frequencyState,
            ctaState = if (amount > 0.0) CtaState.ENABLED else CtaState.DISABLED,
            validationError = null,
          )
          _state.value = newState
          // Content has to exist before this call, because onShowPickerClicked writes the picker
          // type only into Content.
          if (mode == StockOrderMode.REPEAT_INVESTMENT && !presetFrequencyApplied) {
            presetFrequencyApplied = true
            onShowPickerClicked(PickerType.FREQUENCY_PICKER)
          }
        }
      }
      // Exactly one of onRight and onLeft runs for the result, so a failed request always leaves
      // the screen in Error.
      result.onLeft {
        _state.value = DefineOrder.ScreenState.Error
      }
    }
  }
}
