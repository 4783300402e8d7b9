/*
 * Loads one transaction by id and publishes it as LiveData for a combo saver screen: a title, a
 * total labelled with the primary linked institution's name, one splitter row per transfer
 * destination, and one run view per saver type. initialize starts the load. On success the
 * transaction is cached, so showComboSaverAmounts and showComboSaverTotalAmounts can rebuild the
 * run views without fetching again. Menu clicks emit one-shot navigation actions. Every update
 * goes through postValue, which may be called from any thread.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.SaverType
import com.renterio.app.features.savings.models.Transaction
import com.renterio.app.features.savings.usecase.GetTransactionsUseCase
import com.renterio.app.features.savings.view.models.ComboSaverNavigationAction
import com.renterio.app.features.savings.view.models.ComboSaverTitleView
import com.renterio.app.features.savings.view.models.ComboSaverTotalView
import com.renterio.app.features.savings.view.models.ComboSaverViewEffect
import com.renterio.app.features.savings.view.models.ComboSplitterView
import com.renterio.app.features.savings.view.models.SaverRunsView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * id selects the transaction to load; pocketId is passed unchanged to every run-list build.
 */
class ComboSaverViewModel(private val id: String,
                          private val pocketId: String) : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin lazily, the first time each use case is invoked.
     */
    private val getTransactionsUseCase by inject<GetTransactionsUseCase>()
    private val getPrimaryLinkUseCase by inject<GetPrimaryLinkUseCase>()

    val comboSplitterLiveData = MutableLiveData<List<ComboSplitterView>>()
    val comboSaverTitleViewLiveData = MutableLiveData<ComboSaverTitleView>()
    val comboSaverTotalViewLiveData = MutableLiveData<ComboSaverTotalView>()
    val comboSaverViewEffect = SingleLiveEvent<ComboSaverViewEffect>()
    val comboSaverNavigationAction = SingleLiveEvent<ComboSaverNavigationAction>()
    val automaticSaverLiveData = MutableLiveData<SaverRunsView>()
    val rainyDayLiveData = MutableLiveData<SaverRunsView>()
    val roundUpsLiveData = MutableLiveData<SaverRunsView>()
    val ftweekChallengeLiveData = MutableLiveData<SaverRunsView>()
    /**
     * Null until the first successful load, so the two show methods do nothing before then.
     */
    private var comboSaverTransaction: Transaction? = null

    /**
     * Each call starts a new fetch and, on success, reposts every view.
     */
    fun initialize() {
        getTransactions(id)
    }

    private fun getTransactions(id: String) {
        // On failure nothing is posted, so observers keep whatever values they already had.
        getTransactionsUseCase(GetTransactionsUseCase.Params(id), viewModelScope) {
            it.onSuccess { transaction ->
                comboSaverTransaction = transaction
                // The first build omits total amounts, matching showComboSaverAmounts.
                constructSaverRunViews(transaction, false, pocketId)
                onTransactionSuccess(transaction)
            }.onFailure { }
        }
    }

    /**
     * Each saver-type LiveData receives only the first matching run. A type missing from the list
     * leaves its LiveData untouched, so a value from an earlier build stays visible.
     */
    private fun constructSaverRunViews(transaction: Transaction, withTotalAmount: Boolean, pocketId: String) {
        val saverRunViewList = SaverRunsView.createSaverRunList(transaction.params.saverRuns, withTotalAmount, pocketId)
        checkAutomaticSaver(saverRunViewList)
        checkRainyDaySaver(saverRunViewList)
        checkRoundUpsSaver(saverRunViewList)
        checkFtwChallengeSaver(saverRunViewList)
    }

    private fun checkFtwChallengeSaver(saverRunsList: List<SaverRunsView>) {
        // firstOrNull ignores any further runs of the same type.
        val ftwSaverRunsView = saverRunsList.firstOrNull { it.saverRunType == SaverType.FTW_CHALLENGE }
        ftwSaverRunsView?.let {
            ftweekChallengeLiveData.postValue(it)
        }
    }

    private fun checkRoundUpsSaver(saverRunsList: List<SaverRunsView>) {
        val roundUpsSaverRunsView = saverRunsList.firstOrNull { it.saverRunType == SaverType.ROUNDUPS }
        roundUpsSaverRunsView?.let {
            roundUpsLiveData.postValue(it)
        }
    }

    private fun checkRainyDaySaver(saverRunsList: List<SaverRunsView>) {
        val rainyDaySaverRunsView = saverRunsList.firstOrNull { it.saverRunType == SaverType.RAINYDAY }
        rainyDaySaverRunsView?.let {
            rainyDayLiveData.postValue(it)
        }
    }

    private fun checkAutomaticSaver(saverRunsList: List<SaverRunsView>) {
        val automaticSaverRunsView = saverRunsList.firstOrNull { it.saverRunType == SaverType.AUTOMATIC }
        automaticSaverRunsView?.let {
            automaticSaverLiveData.postValue(it)
        }
    }

    /**
     * Title and splitter are posted synchronously, while the total waits on a second asynchronous
     * call, so it may arrive last.
     */
    private fun onTransactionSuccess(transaction: Transaction) {
        comboSaverTitleViewLiveData.postValue(ComboSaverTitleView.createComboSaverTitleView(transaction))
        createComboTotalView(transaction)
        checkSplitter(transaction)
    }

    private fun createComboTotalView(transaction: Transaction) {
        // The total is posted whether or not the primary link loads. A transaction with no
        // transfer shows a default Amount().
        getPrimaryLinkUseCase(viewModelScope) { linkOutput ->
            linkOutput.onSuccess { link ->
                comboSaverTotalViewLiveData.postValue(
                    ComboSaverTotalView.createComboSaverTotalView(
                        transaction.params.transfer?.amount ?: Amount(),
                        link.institution.displayName
                    )
                )
            }.onFailure {
                // When the link cannot be loaded, the same total is shown with an empty
                // institution name.
                comboSaverTotalViewLiveData.postValue(
                    ComboSaverTotalView.createComboSaverTotalView(
                        transaction.params.transfer?.amount ?: Amount(),
                        String.empty()
                    )
                )
            }
        }
    }

    // No destinations disables the combo saver; otherwise each destination becomes a splitter row.
    private fun checkSplitter(transaction: Transaction) {
        // Comparing with true and false also covers null. If the transfer or its destinations are
        // null, neither branch runs and nothing is posted.
        if (transaction.params.transfer?.destinations?.isEmpty() == true) {
            comboSaverViewEffect.postValue(ComboSaverViewEffect.ComboSaverDisabledViewEffect)
        } else if (transaction.params.transfer?.destinations?.isEmpty() == false) {
            // The preceding == false check lets the compiler smart-cast transfer and destinations
            // to non-null here.
            comboSplitterLiveData.postValue(transaction.params.transfer.destinations.map {
                ComboSplitterView.createComboSplitterView(it)
            })
        }
    }

    /**
     * Rebuilds the run views from the cached transaction without totals;
     * showComboSaverTotalAmounts below rebuilds them with totals.
     */
    fun showComboSaverAmounts() {
        comboSaverTransaction?.let { constructSaverRunViews(it, false, pocketId) }
    }

    fun showComboSaverTotalAmounts() {
        comboSaverTransaction?.let { constructSaverRunViews(it, true, pocketId) }
    }

    /**
     * Each menu handler only posts a navigation action; the observer performs the navigation, and
     * SingleLiveEvent delivers each action once.
     */
    fun onSplitterMenuClicked() {
        comboSaverNavigationAction.postValue(ComboSaverNavigationAction.GoToSplitter)
    }

    fun onAutomaticMenuClicked() {
        comboSaverNavigationAction.postValue(ComboSaverNavigationAction.GoToAutomaticSavingRule)
    }

    fun onFtweekChallengeMenuClicked() {
        comboSaverNavigationAction.postValue(ComboSaverNavigationAction.GoToFtweekChallenge)
    }

    fun onRoundupsMenuClicked() {
        comboSaverNavigationAction.postValue(ComboSaverNavigationAction.GoToRoundups)
    }

    fun onRainyDayMenuClicked() {
        comboSaverNavigationAction.postValue(ComboSaverNavigationAction.GoToRainyDay)
    }

}
