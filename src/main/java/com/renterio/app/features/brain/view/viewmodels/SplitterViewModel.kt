/*
 * Loads the user's splitter, turns its split target types into a list of quick-action presets, and
 * hands the splits to an injected SplitDelegate that does the percentage maths. The delegate
 * reports every change through a callback, which the view model relays to LiveData for the split
 * views and the plus and minus button states. Construction starts the fetch and posts the
 * rendering state at once. Actions are ignored until the calculator is set up. Saving rebuilds a
 * Splitter from the delegate's current split list plus the stored id and preset, then moves to the
 * next step only in the new-pocket flow.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import com.renterio.app.features.brain.usecase.UpdateSplitterUseCase
import com.renterio.app.features.brain.view.models.SplitTargetType
import com.renterio.app.features.brain.view.models.SplitView
import com.renterio.app.features.brain.view.models.SplitViewPresets
import com.renterio.app.features.brain.view.models.SplitterRenderingState
import com.renterio.app.features.brain.view.models.SplitterScreenStatus
import com.renterio.app.features.brain.view.models.SplitterScreenView
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplitterViewModel(
    val newPocketId: String? = null,
    val navDetails: NavigationDetails? = null,
    val addNewFundFlow: Boolean = false,
) : ViewModel(), KoinComponent {

    private val getSplitterUseCase: GetSplitterUseCase by inject()
    private val updateSplitterUseCase: UpdateSplitterUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val splitDelegate: SplitDelegate by inject()
    /**
     * Assigned only in getSplitterSuccess, so saving needs a successful load to have finished
     * first.
     */
    private lateinit var splitterId: String
    private lateinit var splitterPreset: String
    private var allSplitterOptions: List<SplitViewPresets> = emptyList()
    /**
     * Turns true once setupCalculator runs, whether or not the interest products loaded, and gates
     * split().
     */
    private var calculatorReady = false

    val splitterScreenLiveData = MutableLiveData<SplitterScreenView>()
    val splitterOptionsLiveData = MutableLiveData<List<SplitViewPresets>>()
    val splitterScreenStatusLiveData = SingleLiveEvent<SplitterScreenStatus>()
    val minusesEnabledEvent = SingleLiveEvent<Boolean>()
    val plusesEnabledEvent = SingleLiveEvent<Boolean>()
    val state = SingleLiveEvent<SplitterRenderingState>()

    init {
        getSplitterUseCase(viewModelScope) {
            it.either(::getSplitterFailure, ::getSplitterSuccess)
        }
        // Runs straight away in init and does not wait for the fetch, so the rendering state
        // depends only on the constructor arguments.
        postState()
    }

    private fun getSplitterSuccess(splitter: Splitter) {
        splitterPreset = splitter.preset
        splitterId = splitter.id


        postSplitterOptions(splitter)

        // set default arrangement
        val splitTarget = SplitViewPresets.fromString(splitterPreset)
        // The stored preset string picks which quick action shows as selected before the
        // calculator is ready.
        splitterScreenStatusLiveData.postValue(SplitterScreenStatus.QuickActionSelected(splitTarget))

        interestProductUseCase.invoke(viewModelScope) { result ->
            result.onSuccess { products ->
                setupCalculator(splitter, products)
            }
            // A failed interest product lookup still builds the calculator, just with no eligible
            // products, so that lookup never blocks the screen.
            result.onFailure {
                setupCalculator(splitter, emptyList())
            }
        }
    }

    private fun getSplitterFailure(failure: Failure) {
        // Only a network connection failure gets its own status; every other failure is reported
        // as UpdateFailed.
        if (failure is Failure.NetworkConnection) {
            splitterScreenStatusLiveData.postValue(SplitterScreenStatus.NetworkError)
        } else {
            splitterScreenStatusLiveData.postValue(SplitterScreenStatus.UpdateFailed)
        }
    }

    private fun postState() {
        // A new pocket id wins over addNewFundFlow, and only that branch sends the edit splitter
        // analytics event.
        if (newPocketId != null) {
            //fund new pocket flow
            state.postValue(SplitterRenderingState.HasNewPocketState)

            //send edit splitter screen event
            sendAnalyticsEvent()
        } else if (addNewFundFlow) {
            //add new fund flow
            state.postValue(SplitterRenderingState.AddNewFundState)
        } else {
            state.postValue(SplitterRenderingState.NormalState)
        }
    }

    private fun postSplitterOptions(splitter: Splitter) {
        //conditionally add options from splitter
        val splits = splitter.splits
        val includeInterest =
            splits.any { SplitTargetType.from(it.targetType) == SplitTargetType.INTEREST }
        val includeInvestments =
            splits.any { SplitTargetType.from(it.targetType) == SplitTargetType.INVESTMENT }
        // For example, SAVINGS, SAVINGS, INTEREST gives true: there is a non-savings split and two
        // savings splits. SAVINGS, SAVINGS gives false because no split is non-savings.
        val shouldShowPocketsOnly =
            splits.any { SplitTargetType.from(it.targetType) != SplitTargetType.SAVINGS } &&
                    splits.count { SplitTargetType.from(it.targetType) == SplitTargetType.SAVINGS } > 1

        allSplitterOptions = constructOptions(
            includeInterest,
            includeInvestments,
            shouldShowPocketsOnly
        )

        splitterOptionsLiveData.postValue(allSplitterOptions)
    }

    private fun setupCalculator(
        splitter: Splitter,
        eligibleInterestProducts: List<InterestProduct>,
    ) {

        val splits = splitter.splits.map { SplitView.fromSplit(it, eligibleInterestProducts) }.toMutableList()

        if (newPocketId != null && splits.size > 1) {
            // show the newly created pocket first
            splits.sortWith { o1, o2 ->
                (o1.targetId != newPocketId).compareTo(
                    o2.targetId != newPocketId
                )
            }
        }

        // The callback gets the split view plus the increase and decrease flags, and posts each to
        // its own LiveData.
        splitDelegate.initialise(splits, block = { split, increaseEnabled, decreaseEnabled ->
            splitterScreenLiveData.postValue(split)
            minusesEnabledEvent.postValue(decreaseEnabled)
            plusesEnabledEvent.postValue(increaseEnabled)
        })
        calculatorReady = true
    }


    private fun constructOptions(
        includeInterest: Boolean = false,
        includeInvestments: Boolean = false,
        shouldShowPocketsOnly: Boolean,
    ): List<SplitViewPresets> {

        // SPLIT_EVENLY always comes first and PRIMARY_ONLY last, so the list never has fewer than
        // two presets. Optional presets sit between them in the order interest, pockets,
        // investments.
        val allPresets = mutableListOf<SplitViewPresets>()

        //add default items
        allPresets.add(SplitViewPresets.SPLIT_EVENLY)

        //conditionally add the other ones.
        if (includeInterest) {
            allPresets.add(SplitViewPresets.INTEREST_ONLY)
        }

        if (shouldShowPocketsOnly) {
            allPresets.add(SplitViewPresets.POCKETS_ONLY)
        }

        if (includeInvestments) {
            allPresets.add(SplitViewPresets.INVESTMENTS_ONLY)
        }

        allPresets.add(SplitViewPresets.PRIMARY_ONLY)

        return allPresets
    }

    fun saveSplitterChanges() {

        // Loading is posted before the check, so the screen shows it even when the result is
        // PercentageRemaining rather than a network update.
        splitterScreenStatusLiveData.postValue(SplitterScreenStatus.Loading)

        if (splitDelegate.hasRemainingPercent) {
            splitterScreenStatusLiveData.postValue(SplitterScreenStatus.PercentageRemaining)
        } else {
            updateSplitter()
        }
    }

    private fun updateSplitter() {
        // The preset is either the one loaded or the last one chosen through split(). The splits
        // come from the delegate's current list, not from the loaded splitter.
        val splitter = Splitter(
            preset = splitterPreset,
            splits = splitDelegate.splitList.map { it.toSplit() },
            id = splitterId
        )

        updateSplitterUseCase(UpdateSplitterUseCase.Params(splitterId, splitter), viewModelScope) {
            it.either(::postUpdateSplitterFailure, ::postUpdateSplitterSuccess)
        }
    }

    private fun postUpdateSplitterFailure(failure: Failure) {
        splitterScreenStatusLiveData.postValue(SplitterScreenStatus.UpdateFailed)
    }

    private fun postUpdateSplitterSuccess(splitter: Splitter) {
        // setValue delivers SavedSuccess synchronously, ahead of any navigation status that
        // navigateToNextStep posts.
        splitterScreenStatusLiveData.setValue(SplitterScreenStatus.SavedSuccess)
        navigateToNextStep()
    }

    //region Actions

    fun split(targetType: SplitViewPresets) {
        // Calls made before the calculator is set up are dropped silently, and the preset stays
        // unchanged.
        if (!calculatorReady) return
        splitDelegate.calculateSplits(targetType)
        // Recording the preset here means the next save sends the quick action the user last
        // applied.
        this.splitterPreset = targetType.splitPresetType
    }

    /**
     * When the flag is false the delegate resets without the view model posting a deselection.
     */
    fun resetAllSplits(shouldPostSplitViews: Boolean = true) {
        splitDelegate.resetAllSplits(shouldPostSplitViews)
        if (shouldPostSplitViews) {
            postQuickActionDeselected()
        }
    }

    private fun postQuickActionDeselected() {
        splitterScreenStatusLiveData.postValue(SplitterScreenStatus.QuickActionDeselected)
    }

    fun increaseSplitView(split: SplitView) {
        // A false result from the delegate means no percentage is left to give. The deselection
        // below is posted either way.
        if(!splitDelegate.increaseSplit(split))
            splitterScreenStatusLiveData.postValue(SplitterScreenStatus.NoPercentageRemaining)
        postQuickActionDeselected()
    }

    fun decreaseSplitView(split: SplitView) {
        splitDelegate.decreaseSplit(split)
        postQuickActionDeselected()
    }

    fun onSkipSplitterSelected() {
        navigateToNextStep()
    }

    /**
     * Does nothing outside the new-pocket flow, so skip and save there only update status.
     */
    private fun navigateToNextStep() {
        //navigate to next step
        newPocketId?.let {
            // With navigation details present the flow skips to deposit confirmation; otherwise it
            // opens the deposit screen for the new pocket.
            val statusEvent = when (navDetails) {
                null -> SplitterScreenStatus.GoToDepositScreen(it)
                else -> SplitterScreenStatus.GoToDepositConfirmationScreen(navDetails)
            }

            splitterScreenStatusLiveData.postValue(statusEvent)
        }
    }

    fun backPressedAction() {
        // In the new-pocket flow back presses post nothing, so the user has to save or skip.
        if (newPocketId == null) {
            splitterScreenStatusLiveData.postValue(SplitterScreenStatus.GoBack)
        }
    }
    //endregion


    //region Analytics
    private fun sendAnalyticsEvent() =
        analyticsUseCase.sendAnalyticsEvent(PocketEvents.EDIT_SPLITTER_SCREEN)
    //endregion
}
