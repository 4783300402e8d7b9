/*
 * Drives the crypto order preview screen: it holds the screen's Content state, counts down to the
 * quote's expiry, requests a fresh preview when the quote lapses, and confirms the order. Content
 * changes only through uiState.update, and one-off outcomes go out on the events flow. A
 * one-second loop started by startTicks calls tick, which replaces orderId and validUntilTimestamp
 * after each refreshed preview, so a later confirm sends the newest quote's id. Both use cases
 * report back through previewCallback, which turns a failure into a tracked bottom-bar error.
 */
package com.renterio.crypto_impl.ui.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto.domain.models.AmountType
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.crypto.domain.models.CryptoOrderConfirmation
import money.AmountParser
import com.renterio.crypto.domain.usecases.ConfirmCryptoOrderUseCase
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType
import com.renterio.platform.lifecycle.emitInScope
import order.preview.model.OrderCommission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logo.toLogo
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState.Content
import app.orderpreview.OrderPreviewState.Content.BottomBarState
import app.orderpreview.OrderPreviewState.Content.RefreshTimer
import app.analytics.param.ReasonParam
import app.analytics.param.SymbolParam
import analytics.tracking.AnalyticsTracker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class CryptoOrderPreviewViewModel(
   internal val info: CryptoOrderPreviewInfo,
   private val getCryptoOrderPreviewUseCase: PreviewCryptoOrderUseCase,
   private val confirmCryptoOrderUseCase: ConfirmCryptoOrderUseCase,
   internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

   /**
    * The state is seeded from info, so order details show before any request completes.
    */
   private val uiState = MutableStateFlow(initialContentState())
   internal val state = uiState.asStateFlow()
   /**
    * With no replay, events emitted while nothing collects are not delivered to later collectors.
    */
   internal val events = MutableSharedFlow<CryptoOrderPreviewState.PreviewResult>()
   /**
    * On confirm, the click is tracked, the bar is set to loading, and orderId is read at click
    * time, so a quote refreshed by tick is the one confirmed.
    */
   internal val actions = OrderPreviewActions(
      onConfirmClicked = {
         analyticsUseCase.trackProperties(
            event = CryptoAnalytics.Event.CRYPTO_TAP_BUTTON,
            properties = listOf(
               CryptoAnalytics.Page.ORDER_PREVIEW,
               CryptoAnalytics.Button.CTA,
               SymbolParam(info.symbol),
               CryptoAnalytics.OrderType.fromOrderType(info.orderType),
            ),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
         )

         setLoading(isLoading = true)
         confirmCryptoOrderUseCase(
            ConfirmCryptoOrderUseCase.Params(
               orderId = orderId,
               accountId = info.userAccountId
            ),
            viewModelScope,
            onResult = previewCallback<CryptoOrderConfirmation>(trackError = { trackError(it) }) { confirmation ->
               setLoading(isLoading = false)

               // Loading is switched off before the success event is sent. The event takes symbol,
               // type, name and logo from info, but the fiat amount and completion estimate from
               // the confirmation.
               events.emitInScope(
                  viewModelScope,
                  CryptoOrderPreviewState.PreviewResult.OrderSuccess(
                     info.symbol,
                     info.orderType,
                     confirmation.fiat,
                     info.assetName,
                     confirmation.completionEstimate,
                     LogoArg.Link(info.assetLogoUrl)
                  )
               )
            }
         )
      },
      onErrorDismissed = {
         val currentState = uiState.value

         if (currentState.bottomBarState is BottomBarState.Error.Hidden) {
            // Only a Hidden error also emits Loading to listeners. In every case the bar returns
            // to a default Loading state.
            events.emitInScope(viewModelScope, CryptoOrderPreviewState.PreviewResult.Loading)
         }

         uiState.update { it.copy(bottomBarState = BottomBarState.Loading()) }
      },
      onDisclaimerClicked = {
         val event = when (it) {
            // Only the crypto risk "learn more" disclaimer produces an event, Idle; every other
            // type is ignored.
            OrderDisclaimerType.CRYPTO_RISK_DISCLOSURE_LEARN_MORE -> CryptoOrderPreviewState.PreviewResult.Idle
            else -> null
         }

         if (event != null) {
            events.emitInScope(viewModelScope, event)
         }
      },
      onInfoClicked = { type -> uiState.update { it.copy(explainerType = type) } },
   )

   /**
    * Both fields start from the quote passed in and are overwritten after each successful refresh
    * in tick.
    */
   private var orderId: String = info.orderId
   private var validUntilTimestamp: String = info.orderValidUntilTimestamp

   init {
      info.orderCommissionPercentage
   }

   /**
    * The job is kept so startTicks can cancel a running loop before launching another.
    */
   internal var ticksJob: Job? = null
   /**
    * This flag is false while a refresh is in flight: the loop keeps waking each second but starts
    * no second preview request.
    */
   private var tickEnabled = true

   fun startTicks() {
      ticksJob?.cancel()
      ticksJob = viewModelScope.launch {
         // The loop stops when viewModelScope is cancelled, that is, when the ViewModel is
         // cleared.
         while (isActive) {
            if (tickEnabled) { tick() }

            delay(TimeUnit.SECONDS.toMillis(1))
         }
      }
   }

   private fun trackError(errorMessage: String) {
      analyticsUseCase.trackProperties(
         event = CryptoAnalytics.Event.CRYPTO_ERROR,
         properties = listOf(
            CryptoAnalytics.Page.ORDER_PREVIEW,
            SymbolParam(info.symbol),
            CryptoAnalytics.OrderType.fromOrderType(info.orderType),
            ReasonParam(errorMessage)
         ),
         channels = ALL_EXCEPT_FIREBASE
      )
   }

   private fun tick() {
      // The timestamp is sent in UTC without a zone suffix
      val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
      format.timeZone = TimeZone.getTimeZone("UTC")
      val timeRemaining = format.parse(validUntilTimestamp)
         ?.time
         ?.minus(System.currentTimeMillis())
         ?: 0L

      // For example, an expiry 90000 ms ahead shows CountDown(90000), and the next tick shows
      // about 89000. Once the remaining time is zero or negative, the refresh branch runs.
      if (timeRemaining > 0) {
         uiState.update { it.copy(refreshTimer = RefreshTimer.CountDown(timeRemaining)) }
      } else {
         uiState.update { it.copy(refreshTimer = RefreshTimer.NoTimer) }
         // The flag is reset only in the success callback, so after a failed refresh the countdown
         // stays stopped and the bar keeps showing the error.
         tickEnabled = false

         setLoading(isLoading = true)

         getCryptoOrderPreviewUseCase(
            PreviewCryptoOrderUseCase.Params(
               symbol = info.symbol,
               amount = if (info.isUnitBasedTransaction) {
                  // The choice between re-quoting by crypto units and by fiat order amount follows
                  // isUnitBasedTransaction.
                  AmountType.Units(info.cryptoAmount)
               } else {
                  AmountType.Fiat(info.orderAmount)
               },
               type = info.orderType,
            ),
            viewModelScope,
            onResult = previewCallback<CryptoOrderPreview>(trackError = { trackError(it) }) { orderPreviewResult ->
               validUntilTimestamp = orderPreviewResult.validUntilTimestamp
               // Confirm will now target the refreshed quote's id instead of the expired one.
               orderId = orderPreviewResult.id

               setLoading(isLoading = false)
               // Re-enabling only after the new expiry is stored lets the next tick count down to
               // that expiry.
               tickEnabled = true
            }
         )
      }
   }

   /**
    * The use cases' result: a success goes to [onSuccess]; a failure is tracked and shown as the
    * bottom bar's error (what the compiled result handlers of this screen did).
    */
   private fun <T> previewCallback(trackError: (String) -> Unit, onSuccess: (T) -> Unit): (Either<Failure, T>) -> Unit = { result ->
      result.onRight(onSuccess)
      result.onLeft { failure ->
         trackError(failure.failureMessage ?: "fetch_order_preview_failed")
         // The tracking reason falls back to "fetch_order_preview_failed" for confirm failures as
         // well. The bar gets errorMessageOrNull, which may be null.
         uiState.update { it.copy(bottomBarState = BottomBarState.Error.GeneralError(failure.errorMessageOrNull)) }
      }
   }

   private fun setLoading(isLoading: Boolean) {
      // Both true and false keep the bar in the Loading type; only its flag changes.
      uiState.update { it.copy(bottomBarState = BottomBarState.Loading(isLoading = isLoading)) }
   }

   /**
    * Units are parsed from cryptoAmount.units. Value is set only for BUY orders, and every other
    * order type gets null.
    */
   private fun initialContentState(): Content = Content(
      orderType = info.orderType,
      assetType = AssetType.CRYPTO,
      assetName = info.assetName,
      assetLogo = Logo.Link(url = info.assetLogoUrl),
      units = AmountParser.parseAmount(info.cryptoAmount.units),
      pricePerUnit = info.cryptoPrice,
      value = if (info.orderType == OrderType.BUY) info.orderAmount else null,
      total = info.totalAmount,
      commission = OrderCommission(
         info.orderCommissionAmount,
         info.orderCommissionPercentage
      ),
      accountName = info.userAccountName,
      accountLogo = info.userAccountLogo.toLogo(),
   )
}
