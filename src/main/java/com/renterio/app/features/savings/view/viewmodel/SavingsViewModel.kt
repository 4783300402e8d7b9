/*
 * Drives the detail screen of the pocket with id accountId. initialize starts three independent
 * paths: account loading, the primary link lookup and an optional analytics event. Account loading
 * fans out to the feed, and in parallel to interest products; those build the pocket, post its
 * status and a full-withdrawal warning, then load features to decide on a promo alert. The click
 * handlers read the shared accounts, pocketAccount and featuresEnabled fields, so they depend on
 * those callbacks having finished.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.events.TransactionEvents
import com.renterio.analytics.events.TransferToInterestEvent
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetFeedUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.usecase.InterestPromoUseCase
import com.renterio.app.features.savings.view.models.AlertViewState
import com.renterio.app.features.savings.view.models.FeedState
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.models.PocketViewStatus
import com.renterio.app.features.savings.view.models.SavingsNavigationEvent
import com.renterio.app.features.savings.view.models.SavingsViewAccountForDepositState
import com.renterio.app.features.savings.view.models.SavingsViewAccountForWithdrawalState
import com.renterio.app.features.savings.view.models.SavingsViewLinkedAccountStatus
import com.renterio.app.features.savings.view.models.transformState
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SavingsViewModel(
  private val accountId: String
) : ViewModel(), KoinComponent {

  /**
   * Every use case is resolved lazily through Koin on first access.
   */
  private val getAccountsUseCase: GetAccountsUseCase by inject()
  private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
  private val feedUseCase: GetFeedUseCase by inject()
  private val interestProductUseCase: InterestProductUseCase by inject()
  private val analyticsUseCase: AnalyticsUseCase by inject()
  private val getFeaturesUseCase: GetFeaturesUseCase by inject()
  private val interestPromoUseCase: InterestPromoUseCase by inject()
  @VisibleForTesting
  internal val saveLogsUseCase: SaveLogsUseCase by inject()

  val singlePocket = MutableLiveData<PocketViewStatus>()
  val feedLiveData = MutableLiveData<FeedState>()
  val alertStateLiveData = MutableLiveData<AlertViewState>()
  val savingsViewLinkedAccountStatusLiveData = SingleLiveEvent<SavingsViewLinkedAccountStatus>()
  val accountForWithdrawalLiveData = SingleLiveEvent<SavingsViewAccountForWithdrawalState>()
  val accountForDepositLiveData = SingleLiveEvent<SavingsViewAccountForDepositState>()
  val navigationLiveData = SingleLiveEvent<SavingsNavigationEvent>()

  /**
   * Assigned only inside the interest product callback; any handler that reads it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pocketAccount: Pocket
  @VisibleForTesting
  internal var accounts: List<Account> = emptyList()
  @VisibleForTesting
  internal var featuresEnabled: List<Feature> = emptyList()
  /**
   * Cleared right after the pocket status is posted, so the emoji effect applies to that first
   * status only.
   */
  private var shouldRainEmojis: Boolean = false

  fun initialize(isAfterSuccessfulDeposit: Boolean) {
    // Rain the emojis only if initialized after a successful deposit
    shouldRainEmojis = isAfterSuccessfulDeposit
    // Accounts and the primary link load concurrently; neither waits for the other.
    getAccounts()
    getPrimaryLink()
    sendInstantDepositAnalyticEvent(isAfterSuccessfulDeposit)
  }

  private fun getAccounts() {
    // On failure the error is only logged: no pocket, feed or alert is posted, and pocketAccount
    // stays unset.
    getAccountsUseCase(viewModelScope) { result ->
      result.onSuccess { accounts ->
        this.accounts = accounts
        handleAccountSuccess(getCurrentAccount(accounts))
      }
      result.onFailure { error -> saveLogsUseCase.invoke(error.toString()) }
    }
  }

  /**
   * first throws NoSuchElementException when accountId is not in the list, including when the list
   * is still empty.
   */
  @VisibleForTesting
  internal fun getCurrentAccount(accounts: List<Account>): Account =
    accounts.first { account -> account.id == accountId }

  @VisibleForTesting
  internal fun handleAccountSuccess(account: Account) {
    // The feed request does not wait for interest products; its colour comes from the account's
    // colour string.
    getInterestProducts(account)
    getFeed(PocketColorEnum.fromString(account.color).colorAttr)
  }

  private fun getInterestProducts(account: Account) {
    // The result is ignored, so the pocket is built even if the call fails, using whatever
    // supported types the use case exposes.
    interestProductUseCase(viewModelScope) {
      // Must run before the next two calls, because both of them read pocketAccount.
      assignPocketAccount(account)
      postPocketData()
      checkAndPostFullWithdrawal(pocketAccount)
      shouldRainEmojis = false
      // Features load only after the pocket exists, so the promo check runs for a pocket that has
      // already been shown.
      getEnabledFeatures(account)
    }
  }

  private fun assignPocketAccount(account: Account) {
    val supportedInterestAccountTypes = interestProductUseCase.getSupportedInterestAccountTypes()
    pocketAccount = Pocket.fromAccount(account, supportedInterestAccountTypes)
  }

  private fun postPocketData() {
    val interestProduct = pocketAccount.interestProduct
    singlePocket.postValue(PocketViewStatus(pocketAccount, interestProduct, shouldRainEmojis))
  }

  private fun getEnabledFeatures(account: Account) {
    // On failure nothing is posted and featuresEnabled stays empty, which leaves
    // onCreateInterestPocketClicked with no branch to take.
    getFeaturesUseCase(viewModelScope) { result ->
      result.onSuccess { features ->
        featuresEnabled = features
        checkAndShowPromo(features, account)
      }
    }
  }

  @VisibleForTesting
  internal fun checkAndShowPromo(features: List<Feature>, currentAccount: Account) {
    val interestPromoState = interestPromoUseCase.getInterestPromoState(
      accountsToCheck = interestProductUseCase.getEligibleForCreationAccounts(features),
      currentAccount = currentAccount,
      accounts = accounts,
      supportedInterestAccountTypes = interestProductUseCase.getSupportedInterestAccountTypes()
    )
    val alertViewState = interestPromoState.transformState(
      onCreatePocketClicked = ::onCreateInterestPocketClicked,
      onStartTransferClicked = ::onStartNewInterestPocketTransferClicked
    )
    // A null state posts nothing. A non-null one goes to the same LiveData as the full-withdrawal
    // warning, and since it is posted later it can replace that warning.
    alertViewState?.let { alertStateLiveData.postValue(it) }
  }

  private fun checkAndPostFullWithdrawal(pocket: Pocket) {
    if (pocket.isUnderFullWithdrawal()) {
      alertStateLiveData.postValue(
        AlertViewState.WarningState(
          text = R.string.fullWithdrawExplanationKey
        )
      )
    }
  }

  private fun getPrimaryLink() {
    getPrimaryLinkUseCase(viewModelScope) { result ->
      result.onSuccess { link ->
        savingsViewLinkedAccountStatusLiveData.postValue(
          SavingsViewLinkedAccountStatus.fromLink(link)
        )
      }.onFailure {
        // A failed lookup posts LINKED_ACCOUNT_FAILED rather than leaving the status unset.
        savingsViewLinkedAccountStatusLiveData.postValue(
          SavingsViewLinkedAccountStatus.LINKED_ACCOUNT_FAILED
        )
      }
    }
  }

  private fun getFeed(pocketColor: Int) {
    // A failed feed load is ignored and no FeedState is posted.
    feedUseCase(GetFeedUseCase.Params(accountId), viewModelScope) { result ->
      result.onSuccess { feed ->
        feedLiveData.postValue(FeedState(feed, pocketColor))
      }
    }
  }

  private fun sendInstantDepositAnalyticEvent(isAfterSuccessfulDeposit: Boolean) {
    if (isAfterSuccessfulDeposit) analyticsUseCase.sendAnalyticsEvent(TransactionEvents.MANUAL_DEPOSIT_INSTANT_DEPOSIT_SUCCESS)
  }

  fun goToWithdrawalScreen() {
    // Branch order matters: a primary account with a goal still gets PrimaryWithdrawal, while a
    // non-primary pocket with a goal gets the confirmation step first.
    val state = when {
      pocketAccount.isPrimary() -> SavingsViewAccountForWithdrawalState.PrimaryWithdrawal(pocketAccount.id)
      pocketAccount.pocketGoal == null -> SavingsViewAccountForWithdrawalState.PocketWithdrawal(pocketAccount.id)
      else -> SavingsViewAccountForWithdrawalState.PocketConfirmationWithdrawal(pocketAccount.id)
    }
    accountForWithdrawalLiveData.postValue(state)
  }

  fun goToDepositScreen() {
    val state = when {
      pocketAccount.isPrimary() -> SavingsViewAccountForDepositState.PrimaryDeposit(pocketAccount.id)
      else -> SavingsViewAccountForDepositState.PocketDeposit(pocketAccount.id)
    }
    accountForDepositLiveData.postValue(state)
  }

  fun onMoreInfoClicked() {
    // Reads the cached list, so this throws if accounts have not loaded yet.
    val account = getCurrentAccount(accounts)
    // When metrics are missing, the total interest shown is a default Amount().
    val totalInterestEarned = account.metrics?.totalCreditedInterest ?: Amount()
    val moreInfoViewState = MoreInfoViewState(pocketAccount, totalInterestEarned)
    navigationLiveData.value = SavingsNavigationEvent.NavigateMoreInfo(moreInfoViewState)
  }

  fun onFeedItemClick(id: String) {
    // Pairs the tapped feed item id with this screen's accountId.
    navigationLiveData.postValue(SavingsNavigationEvent.ComboSaver(id, accountId))
  }

  fun onCreateInterestPocketClicked() {
    analyticsUseCase.sendAnalyticsEvent(PocketEvents.INTEREST_PROMO_CLICKED_EVENT)
    // The first allowed option wins, in the order customizable, default, restricted; if none
    // applies, only the analytics event is sent.
    when {
      interestProductUseCase.canCreateCustomizableInterestPocket(featuresEnabled) -> emitCreatePocketEvent()
      interestProductUseCase.canCreateDefaultInterestPocket(featuresEnabled, accounts) -> emitDefaultInterestPocketNavEvent()
      interestProductUseCase.canCreateRestrictedInterestPocket(featuresEnabled, accounts) -> emitCreateRestrictedInterestPocketNavEvent()
    }
  }

  private fun emitCreatePocketEvent() {
    navigationLiveData.postValue(SavingsNavigationEvent.CreatePocket)
  }

  private fun emitDefaultInterestPocketNavEvent() {
    navigationLiveData.postValue(SavingsNavigationEvent.CreateDefaultPocket(CreateAccount.premiumInterestPocket))
  }

  private fun emitCreateRestrictedInterestPocketNavEvent() {
    navigationLiveData.postValue(SavingsNavigationEvent.CreateRestrictedInterestPocket)
  }

  fun onStartNewInterestPocketTransferClicked() {
    analyticsUseCase.sendAnalyticsEvent(
      TransferToInterestEvent.TAPPED_ON_START_TRANSFER,
      mapOf(
        "page_name" to "pocket_details",
        "button_name" to "start_transfer_to_interest"
      ),
      null
    )
    navigationLiveData.postValue(SavingsNavigationEvent.TransferToNewInterestPocket)
  }
}

/**
 * These values match the page and button names sent in onStartNewInterestPocketTransferClicked.
 */
private const val PROMO_BUTTON_NAME = "start_transfer_to_interest"
private const val SCREEN_NAME = "pocket_details"
