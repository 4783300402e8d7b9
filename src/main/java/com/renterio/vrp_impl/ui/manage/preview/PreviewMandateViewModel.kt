/*
 * Loads a mandate preview from the repository into one MandatePreview state and turns UI actions
 * into repository calls and one-shot navigation events. initialize fetches the preview and
 * replaces the whole state. dispatch reacts to PaymentAuthState actions: Dismissed creates a
 * mandate from the current limits, and on success stores its id and an authorization payload in
 * the state. Authorized then uses that stored id to navigate to the success screen. Creation or
 * authorization failures re-enable the buttons and emit a Dismissed event. Any action other than
 * these and SeeAccountInfo throws.
 */
package com.renterio.vrp_impl.ui.manage.preview

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.vrp_impl.domain.model.CreatedMandate
import com.renterio.vrp_impl.domain.model.MandateToCreate
import com.renterio.vrp_impl.domain.model.UserSelectedLimits
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.ManagementSource
import com.renterio.vrp_impl.ui.limits.Limit
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.MandateManagementAction
import com.renterio.vrp_impl.ui.manage.MandateManagementEvent
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModel
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModelProvider
import com.renterio.vrp_impl.ui.manage.PaymentRules
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import mandate.api.MandateRepository
import eventparams.ErrorParameter
import eventparams.SourceParameter

internal class PreviewMandateViewModel(
  mandateRepository: MandateRepository,
  analyticsUseCase: AnalyticsTracker
) : MandateManagementViewModel(mandateRepository, analyticsUseCase) {

  /**
   * Starts in LOADING so the screen shows progress before initialize delivers data.
   */
  private val uiState = MutableStateFlow(
    MandatePreview(contentState = ContentState.LOADING)
  )

  override val state: StateFlow<MandateManagementViewModelProvider> =
    uiState.asStateFlow()

  /**
   * A rendezvous channel: each send waits for the collector. receiveAsFlow hands each event to
   * exactly one collector.
   */
  private val actionChannel = Channel<MandateManagementEvent>()
  override val navigation: Flow<MandateManagementEvent> = actionChannel.receiveAsFlow()

  /**
   * Set only in onMandateCreated and read only when Authorized arrives, so Authorized before a
   * successful creation navigates nowhere.
   */
  private var mandateId: String? = null

  override fun initialize() {
    // Tracked on every call, including the reload triggered by Completed.
    trackEvent(
      Event.MANDATE_PREVIEW,
      listOf(SourceParameter(ManagementSource.CONSENT_INTRO.value))
    )
    // Only contentState changes here, so a reload shows loading over whatever data was already
    // shown.
    uiState.update { it.copy(contentState = ContentState.LOADING) }
    viewModelScope.launch {
      when (val result = mandateRepository.previewMandate()) {
        is Either.Left -> {
          uiState.update { it.copy(contentState = ContentState.ERROR) }
          // The failure is logged and shown as an error state. Nothing retries on its own.
          Timber.e("Failure to retrieve VRP mandate - ${result.value}")
        }

        is Either.Right -> {
          val mandatePreview = result.value
          // Builds a fresh state, so any previous mandate authorization is cleared.
          uiState.update {
            // Both the monthly and per-payment limits are converted using the remitter's currency.
            MandatePreview(
              bankInfo = BankInfo(
                name = mandatePreview.remitter.name,
                iconUrl = mandatePreview.remitter.logo,
                accountInfo = AccountInfo(
                  sortCode = mandatePreview.remitter.routingNumber,
                  accountNumber = mandatePreview.remitter.accountNumber
                ),
                currencyCode = mandatePreview.remitter.currency.currencyCode
              ),
              plumInfo = AccountInfo(
                sortCode = mandatePreview.beneficiary.routingNumber,
                accountNumber = mandatePreview.beneficiary.accountNumber
              ),
              limits = PaymentRules(
                monthlyLimit = mandatePreview.monthlyTotalPaymentLimit.toAmountLimits(mandatePreview.remitter.currency),
                transactionLimit = mandatePreview.singlePaymentLimit.toAmountLimits(mandatePreview.remitter.currency),
                reference = mandatePreview.reference,
                ctaState = CtaState.ENABLED
              ),
              contentState = ContentState.NORMAL,
              continueCtaState = CtaState.ENABLED
            )
          }
        }
      }
    }
  }

  override fun dispatch(action: MandateListEvent) {
    when (action) {
      is PaymentAuthState -> when (action) {
        is PaymentAuthState.UpdatedLimits -> {
          // This only persists the chosen limits. uiState is not changed here.
          val limits = UserSelectedLimits(action.monthly, action.transaction)
          mandateRepository.saveLimits(limits)
        }

        is PaymentAuthState.FailedToAuthorize -> {
          Timber.e("Failed to authorize VRP mandate: ${action.result}")
          // The error parameter is built from the result's name.
          trackEvent(Event.ERROR, listOf(ErrorParameter(action.result.name)))
          resetCta()
        }

        is PaymentAuthState.Authorized -> {
          // The authorization is dropped first so the UI does not act on it again after success.
          uiState.update { it.copy(mandateAuthorization = null) }
          mandateId?.let { id ->
            actionChannel.sendInScope(viewModelScope, SuccessScreen(id))
          }
        }

        PaymentAuthState.Cancelled -> {
          trackEvent(Event.CTA_TAP, listOf(Button.EDIT_LIMITS))
          // EditLimits is sent only when both limits are present. Otherwise the tap is tracked but
          // nothing navigates.
          uiState.value.limits.monthlyLimit?.let { monthly ->
            val monthlyLimit = Limit(monthly.min.amount, monthly.max.amount, monthly.default.amount)
            uiState.value.limits.transactionLimit?.let { transaction ->
              val transactionLimit = Limit(transaction.min.amount, transaction.max.amount, transaction.default.amount)
              actionChannel.sendInScope(
                viewModelScope,
                EditLimits(
                  monthlyLimit = monthlyLimit,
                  transactionLimit = transactionLimit,
                  currencyCode = uiState.value.bankInfo.currencyCode
                )
              )
            }
          }
        }

        // A full reload rebuilds the state, which clears any pending authorization.
        PaymentAuthState.Completed -> initialize()

        PaymentAuthState.Dismissed -> {
          // Setting the continue button to loading and disabling limit editing blocks a second
          // creation while this one runs.
          trackEvent(Event.CTA_TAP, listOf(Button.AUTHORIZE))
          uiState.update {
            it.copy(
              continueCtaState = CtaState.LOADING,
              limits = it.limits.withCtaState(CtaState.DISABLED)
            )
          }
          viewModelScope.launch {
            // Read after the update above, so the request uses the limits currently on screen.
            val state = uiState.value
            // A missing limit is sent as minimum, maximum and default all 0.0.
            val mandateToCreate = MandateToCreate(
              singlePaymentLimit = state.limits.transactionLimit?.run {
                com.renterio.vrp_impl.domain.model.Limit(
                  minimum = min.amount,
                  maximum = max.amount,
                  default = default.amount
                )
              } ?: com.renterio.vrp_impl.domain.model.Limit(0.0, 0.0, 0.0),
              monthlyTotalPaymentLimit = state.limits.monthlyLimit?.run {
                com.renterio.vrp_impl.domain.model.Limit(
                  minimum = min.amount,
                  maximum = max.amount,
                  default = default.amount
                )
              } ?: com.renterio.vrp_impl.domain.model.Limit(0.0, 0.0, 0.0)
            )
            // Success goes to onMandateCreated and failure to onMandateFailed. Both update the
            // same uiState.
            mandateRepository.createMandate(mandateToCreate)
              .onRight { mandate -> onMandateCreated(mandate) }
              .onLeft { failure -> onMandateFailed(failure) }
          }
        }
      }
      is MandateManagementAction -> when (action) {
        is MandateManagementAction.SeeAccountInfo -> actionChannel.sendInScope(
          viewModelScope,
          com.renterio.vrp_impl.ui.manage.preview.AccountInfo(
            action.accountName,
            action.accountSortCode,
            action.accountNumber
          )
        )

        else -> error("Cannot handle ui action: $action while in preview mode.")
      }
      else -> error("Cannot handle ui action: $action while in preview mode.")
    }
  }

  /**
   * Shared by the authorization and creation failure paths. It re-enables both buttons, drops any
   * authorization and emits a Dismissed navigation event.
   */
  private fun resetCta() {
    uiState.update {
      it.copy(
        continueCtaState = CtaState.ENABLED,
        limits = it.limits.withCtaState(CtaState.ENABLED),
        mandateAuthorization = null
      )
    }
    // Sent through viewModelScope, so it is delivered even though resetCta itself does not
    // suspend.
    actionChannel.sendInScope(viewModelScope, PreviewMandateEvent.Dismissed.INSTANCE)
  }

  private fun onMandateCreated(mandate: CreatedMandate) {
    // Stored so a later Authorized action can navigate to SuccessScreen with this id.
    mandateId = mandate.id
    uiState.update {
      // The continue button stays disabled and limit editing stays disabled while the
      // authorization is pending. Only resetCta or a reload re-enables them.
      it.copy(
        continueCtaState = CtaState.DISABLED,
        mandateAuthorization = MandateAuthorization(
          solnoZaId = mandate.solnoZaId,
          token = mandate.resourceToken,
          redirectUri = "exampleapp://app.example/_app/deep-links/vrp-authorization-result"
        )
      )
    }
  }

  private fun onMandateFailed(failure: Failure) {
    Timber.e("Failed to create VRP mandate: $failure")
    // A null failureMessage is tracked as an empty string.
    trackEvent(Event.ERROR, listOf(ErrorParameter(failure.failureMessage ?: "")))
    resetCta()
  }
}
