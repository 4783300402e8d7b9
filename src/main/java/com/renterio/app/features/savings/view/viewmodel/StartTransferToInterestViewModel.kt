/*
 * Builds the screen state for moving money from the primary account into an interest pocket, and
 * turns user taps into one-shot navigation events. `initialize` loads accounts, then features,
 * then interest products, each in a callback on `viewModelScope`, so later steps start only after
 * earlier ones succeed. The primary account yields a balance state with percentage presets. The
 * product lists decide which pocket type is offered and whether actions are enabled. The click
 * handlers read the resulting `interestState` and do nothing until it has been set.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.TransferToInterestEvent
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetBalancePresetsUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.ActionsState
import com.renterio.app.features.savings.view.views.DepositPreset
import com.renterio.app.features.savings.view.views.InterestPocketState
import com.renterio.app.features.savings.view.views.PrimaryState
import com.renterio.app.features.savings.view.views.TransferNavigation
import com.renterio.app.features.savings.view.views.constructPrimaryState
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StartTransferToInterestViewModel :
    ViewModel(),
    KoinComponent {

    val primaryAccountState = MutableLiveData<PrimaryState>()
    val interestState = MutableLiveData<InterestPocketState>()
    /**
     * One-shot navigation events, so a command is delivered once rather than replayed to a new
     * observer.
     */
    val navigationLiveData = SingleLiveEvent<TransferNavigation>()
    /**
     * Starts disabled and is set to enabled only by `enablePremiumProduct` or `enableFreeProduct`.
     */
    val actionsState = MutableLiveData<ActionsState>()

    private val getAccountsUseCase: GetAccountsUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val getBalancePresetsUseCase: GetBalancePresetsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    fun initialize() {
        // Actions stay disabled until the product lookup succeeds; if fetching accounts fails, no
        // callback branch runs and this disabled state remains.
        actionsState.value = ActionsState.ActionsDisabled(null)
        getAccountsUseCase.invoke(scope = viewModelScope) { accountsEither ->
            accountsEither.onSuccess { accounts ->
                getFeatures(accounts)
                // The first account flagged primary wins; if none is found, null flows on and
                // produces the no-balance error.
                val primaryAccount = accounts.firstOrNull { account -> account.isPrimary!! }
                onPrimaryAccountRetrieved(primaryAccount)
            }
        }
    }

    /**
     * Chains the feature fetch into the interest product fetch, and both lists are needed to
     * choose a pocket type.
     */
    @VisibleForTesting
    fun getFeatures(accounts: List<Account>) {
        getFeaturesUseCase.invoke(scope = viewModelScope) { featuresEither ->
            featuresEither.onSuccess { features ->
                getInterestProducts(features, accounts)
            }
            featuresEither.onFailure {
                actionsState.value = ActionsState.ActionsDisabled()
            }
        }
        // Sent right after the fetch is started, without waiting for its result, so the
        // screen-start event fires even if features fail to load.
        analyticsUseCase.sendAnalyticsEvent(
            event = TransferToInterestEvent.START_TRANSFER_SCREEN,
            properties = mapOf("page_name" to "start_transfer_to_interest", "source" to "pocket_details"),
            traits = null
        )
    }

    private fun getInterestProducts(features: List<Feature>, accounts: List<Account>) {
        interestProductUseCase.invoke(scope = viewModelScope) { interestProductEither ->
            interestProductEither.onSuccess { interestProducts ->
                onInterestProductsRetrieved(features, interestProducts, accounts)
            }
            interestProductEither.onFailure {
                actionsState.value = ActionsState.ActionsDisabled()
            }
        }
    }

    /**
     * A missing account or a balance below 1.0 blocks the transfer. For example, 0.5 gives
     * `NoAvailableBalanceError`, while 1.0 gets presets.
     */
    @VisibleForTesting
    fun onPrimaryAccountRetrieved(account: Account?) {
        val availableBalance = account?.availableBalance
        if (availableBalance == null || availableBalance.amount < 1.0) {
            primaryAccountState.value = PrimaryState.NoAvailableBalanceError
            return
        }
        primaryAccountState.value = getStateWithPresets(account, availableBalance)
    }

    /**
     * Asks for preset amounts at the fifty and twenty-five percent preset values of the available
     * balance, then wraps them with the account into the normal primary state.
     */
    private fun getStateWithPresets(
        account: Account,
        availableBalance: Amount
    ): PrimaryState.Normal = constructPrimaryState(
        presets = getBalancePresetsUseCase.calculatePresets(
            availableBalance = availableBalance,
            presets = listOf(DepositPreset.FIFTY.percentage, DepositPreset.TWENTY_FIVE.percentage)
        ),
        account = account,
        availableBalance = availableBalance
    )

    @VisibleForTesting
    fun onInterestProductsRetrieved(
        features: List<Feature>,
        interestProducts: List<InterestProduct>,
        accounts: List<Account>
    ) {
        // Both the premium and free products must be present. If either is missing, the method
        // returns without touching any state, so actions keep their earlier disabled value.
        val premiumProduct = interestProducts.firstOrNull { product -> product.type == InterestType.EASY_ACCESS_PREMIUM } ?: return
        val freeProduct = interestProducts.firstOrNull { product -> product.type == InterestType.EASY_ACCESS_FREE } ?: return

        // Checks run in priority order: the premium pocket first, then the restricted free pocket,
        // and otherwise actions are disabled.
        if (canCreatePremiumPocket(features, accounts)) {
            enablePremiumProduct(premiumProduct)
        } else if (interestProductUseCase.canCreateRestrictedInterestPocket(features, accounts)) {
            enableFreeProduct(freeProduct)
        } else {
            actionsState.value = ActionsState.ActionsDisabled()
        }
    }

    @VisibleForTesting
    private fun enablePremiumProduct(premiumProduct: InterestProduct) {
        interestState.value = stateWithPocket(
            product = premiumProduct,
            accountToCreate = CreateAccount.premiumInterestPocket
        )
        actionsState.value = ActionsState.ActionsEnabled
    }

    @VisibleForTesting
    private fun enableFreeProduct(freeProduct: InterestProduct) {
        interestState.value = stateWithPocket(freeProduct, CreateAccount.freeInterestPocket)
        actionsState.value = ActionsState.ActionsEnabled
    }

    /**
     * The premium option is allowed by features alone through the customizable check, or by
     * features together with the existing accounts through the default check.
     */
    private fun canCreatePremiumPocket(features: List<Feature>, accounts: List<Account>): Boolean {
        return interestProductUseCase.canCreateCustomizableInterestPocket(features) ||
            interestProductUseCase.canCreateDefaultInterestPocket(features, accounts)
    }

    /**
     * The pocket state carries the product's rate as the APY shown to the user, along with the
     * account type to create.
     */
    private fun stateWithPocket(product: InterestProduct, accountToCreate: CreateAccount) = InterestPocketState(
        accountToCreate = accountToCreate,
        apy = product.ratePercentage
    )

    fun onBackPressed() {
        navigationLiveData.value = TransferNavigation.GoBack
    }

    /**
     * The navigation details are built before the guard. If the interest state has not been set
     * yet, nothing is tracked and nothing navigates.
     */
    fun onPresetClicked(percentage: Double, depositAmount: Amount) {
        val navigationDetails = DepositViewNavigationDetails(
            selectedAmount = depositAmount,
            mode = WithdrawDepositMode.TRANSFER_FROM_SAVINGS,
            isDeeplink = true
        )

        val pocketState = interestState.value ?: return
        trackPresetSelected(percentage)
        navigationLiveData.value = TransferNavigation.GoToInterestTerms(
            accountToCreate = pocketState.accountToCreate,
            navigationDetails = navigationDetails
        )
    }

    fun onEnterCustomAmountClicked() {
        // Like the preset path, this is ignored until a pocket type has been chosen.
        val interestState = interestState.value ?: return
        // A null percentage is recorded as the custom button.
        trackPresetSelected(null)
        navigationLiveData.value = TransferNavigation.GoToCustomAmount(interestState.accountToCreate)
    }

    private fun trackPresetSelected(percentage: Double?) {
        analyticsUseCase.sendAnalyticsEvent(
            event = TransferToInterestEvent.TAPPED_ON_PRESET,
            properties = mapOf("button_name" to getButtonProperty(percentage), "page_name" to "start_transfer_to_interest"),
            traits = null
        )
    }

    /**
     * Maps a percentage to the analytics label: null gives "custom", 100.0 gives "total", and
     * other values are truncated to an integer, so 50.0 gives "50" and 33.7 gives "33".
     */
    private fun getButtonProperty(percentage: Double?): String {
        return when (percentage) {
            null -> "custom"
            100.0 -> "total"
            else -> percentage.toInt().toString()
        }
    }
}
