/*
 * Drives the fund detail screen. It loads a fund instrument and, when the instrument carries no
 * fixed yield, fetches its past performance. Everything is assembled into a single State.Content
 * in _state, while side panels go to separate LiveData and StateFlow holders. Data flows from
 * getFundInstrumentData, through either PerformanceDataHandler or a static performance section,
 * into populateFundDetails. That method starts an asynchronous feature-flag check and fills the
 * about, investment, predicted-performance or splitter holders. Button handlers read the current
 * Content and the feature availability stored in it, then send navigation as Effects on a shared
 * flow or as OverviewEffects on LiveData. onScreenLoaded starts loading, and most handlers do
 * nothing until _state holds Content.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnBoardingRepository as OnboardingRepository
import app.resources.AttrResources
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.features.investments.analytics.OtherButton
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.app.features.investments.view.model.FundInstrumentView.AboutThisFundDetails
import com.renterio.app.features.investments.view.model.FundInstrumentView.ContentType
import com.renterio.app.features.investments.view.model.FundInstrumentView.Disclaimer
import com.renterio.app.features.investments.view.model.FundInstrumentView.Effect
import com.renterio.app.features.investments.view.model.FundInstrumentView.FundView
import com.renterio.app.features.investments.view.model.FundInstrumentView.OnBoardingState
import com.renterio.app.features.investments.view.model.FundInstrumentView.OverviewEffect
import com.renterio.app.features.investments.view.model.FundInstrumentView.PerformanceSection
import com.renterio.app.features.investments.view.model.FundInstrumentView.PriroDexView
import com.renterio.app.features.investments.view.model.FundInstrumentView.ProductFeatureAvailability
import com.renterio.app.features.investments.view.model.FundInstrumentView.SelectedTimePeriod
import com.renterio.app.features.investments.view.model.FundInstrumentView.State
import com.renterio.app.features.investments.view.model.FundInstrumentView.YourInvestmentDetails
import com.renterio.config.models.Feature
import com.renterio.funds.domain.models.FundInstrument
import com.renterio.funds.domain.usecases.GetFundInstrumentUseCase
import com.renterio.funds.ui.model.FundElementInfo
import com.renterio.funds.ui.model.FundHoldingsSection
import com.renterio.funds.ui.model.FundHoldingsSection.FundHoldings
import com.renterio.funds.ui.model.FundHoldingsSection.TopCompany
import com.renterio.funds.ui.model.RiskSection
import com.renterio.funds.ui.model.StatisticsSection
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import com.renterio.funds_api.domain.model.FundType.ETF
import com.renterio.funds_api.domain.model.FundType.MUTUAL_FUND
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.Chart
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.PerformanceState
import com.renterio.investments.common.investmentproducts.domain.usecases.CheckUserHasFundFeatureFlagUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.GetUpsellSourceUseCase
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.ui.view.component.PlumComponent
import com.renterio.utilities.Amount
import formatting.toPercentage
import investing.GrowthState
import charts.DonutEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import fundperformance.GetFundPerformanceUseCase
import funds.FundsUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import logging.Logger2
import kotlinx.coroutines.flow.distinctUntilChanged
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance

/**
 * productId, fundType and source are fixed for each instance and are reused by every load request
 * and every navigation effect built here.
 */
class FundInstrumentViewModel(
    val productId: String,
    val source: FundInstrumentSource,
    val fundType: FundType,
    val getFundInstrumentUseCase: GetFundInstrumentUseCase,
    val getFundPerformanceUseCase: GetFundPerformanceUseCase,
    val checkUserHasFundFeatureFlagUseCase: CheckUserHasFundFeatureFlagUseCase,
    val getUpsellSourceForFundUseCase: GetUpsellSourceUseCase,
    val onboardingRepository: OnboardingRepository,
    val analyticsUseCase: AnalyticsTracker,
    val sharedPrefsRepository: SharedPrefsRepository,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // region Fields
    var selectedTimePeriod: SelectedTimePeriod? = null
    /**
     * Replaced by the features of every instrument the load flow emits.
     */
    var features: List<Feature> = emptyList()

    // region UI State
    /**
     *  This stateflow is used to emit Ui state events for the view model.
     *  For receiving one time events, please use the [_effects] shared flow.
     */
    val _state = MutableStateFlow<State>(State.Loading)
    /**
     * Read-only view for the screen; it starts as Loading and moves to Content or Error.
     */
    val uiState = _state.asStateFlow()

    // region Events: used to emit one time events and navigate to other views.

    /**
     * This shared flow is used to emit one time events such as,
     * navigation to other views.
     */
    val _effects = MutableSharedFlow<Effect>()
    /**
     * emitEffect is the only writer shown. The flow is created with no replay, so an effect
     * emitted while no collector is attached is dropped.
     */
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    /*
     * This livedata is used to emit one time overview events.
     */
    val _overviewEffects = UnicastLiveData<OverviewEffect>()
    val overviewEffects: LiveData<OverviewEffect>
        get() = _overviewEffects

    /*
     * This livedata is used to collect the about this fund details.
     *
     */
    val _aboutThisFundDetails = MutableLiveData<AboutThisFundDetails>()
    val aboutThisFundDetails: LiveData<AboutThisFundDetails>
        get() = _aboutThisFundDetails

    /*
     * This livedata is used to collect the predicted performance.
     *
     */
    val _priroDex = MutableLiveData<PriroDexView>()
    val priroDex: LiveData<PriroDexView>
        get() = _priroDex

    /*
     * This stateflow is used to hold the data associated with the splitter button.
     *
     */
    val _splitterButtonState = MutableStateFlow<GrowthState>(GrowthState.Empty)
    /**
     * Stays Empty until populateFundDetails takes the fund-product branch, which happens only when
     * the instrument has no user investment.
     */
    val splitterButtonState = _splitterButtonState.asStateFlow()
    /**
     * Amount fed to PriroDexView.create. It is read only when product details are
     * populated, so changing it later does not refresh _priroDex.
     */
    var investmentAmount = Amount(50.0)

    /*
     * This livedata is used to collect the user's investment details.
     *
     */
    val _yourInvestmentDetails = MutableLiveData<YourInvestmentDetails>()
    val yourInvestmentDetails: LiveData<YourInvestmentDetails>
        get() = _yourInvestmentDetails

    var isUpdating: Boolean = false

    /** Set once an unfinished onboarding is resumed from the page, so that it is resumed only once. */
    var pendingFlag: Boolean = false

    // region Public Methods
    fun getFundInstrumentData() {
        // Runs on the injected dispatcher. The collect below suspends until the flow completes or
        // the scope is cancelled, so each call starts another independent collector.
        viewModelScope.launch(dispatcher) {
            (
                getFundInstrumentUseCase(
                    productId = productId,
                    fundType = fundType,
                    source = source
                ).catch {
                    // A failing load logs the error and switches to Error; catch completes the
                    // flow, so no further instruments arrive after a failure.
                    Logger2.logError(it)
                    _state.update { State.Error }
                }
            ).distinctUntilChanged().collect(object : FlowCollector<FundInstrument> {
                override suspend fun emit(value: FundInstrument) {
                    this@FundInstrumentViewModel.features = value.features
                    val fundPerformance = value.fundProduct.yieldData
                    // Without yield data, the performance history is fetched. Otherwise the single
                    // yield becomes a static heading with no chart or time chips.
                    if (fundPerformance == null) {
                        // Asynchronous: the callback runs later, and populateFundDetails is
                        // reached inside it through PerformanceDataHandler.
                        getFundPerformanceUseCase(
                            GetFundPerformanceUseCase.Params(productId, fundType),
                            viewModelScope,
                        ) { result ->
                            // A failure shows the error state; the details are built either way,
                            // without performance when there is none.
                            result.onFailure(FundInstrumentEventHandler(this@FundInstrumentViewModel, 1))
                            PerformanceDataHandler(this@FundInstrumentViewModel, value)(
                                PastPerformance.DataItem.createChartDataItems(result.getRightOrNull().orEmpty())
                            )
                        }
                    } else {
                        val staticPerformance = PerformanceSection.Static(
                            date = fundPerformance.timestamp,
                            percentage = fundPerformance.value
                        )
                        // Static performance always uses the Mmf disclaimer, whatever the fund
                        // type.
                        populateFundDetails(
                            instrument = value,
                            performanceSection = staticPerformance,
                            dataEntries = null,
                            chart = null,
                            disclaimer = Disclaimer.Mmf
                        )
                    }
                }
            })
        }
    }

    fun refreshPerformanceSection() {
        // Nothing is refreshed before Content exists.
        val currentContent = _state.value as? State.Content ?: return
        // selectedTimePeriod is set only by PerformanceDataHandler for non-empty data, so with
        // static performance this returns without change.
        val timePeriod = selectedTimePeriod ?: return
        _state.update {
            // The new Dynamic heading compares the period's first data point with its current
            // value.
            val updatedPerformanceState = PerformanceState.fromCurrentTimeFrame(
                first = timePeriod.data.first(),
                current = timePeriod.current
            )
            val heading = PerformanceSection.Dynamic(
                performanceState = updatedPerformanceState
            )
            currentContent.copy(performanceSection = heading)
        }
    }

    fun onInvestClicked() {
        // Tracked before the Content check, so the tap is logged even while loading or in Error.
        trackButtonTap(FundInstrumentAnalytics.Button.INVEST)
        val currentContent = _state.value as? State.Content ?: return
        (currentContent.contentType as? ContentType.Investor)?.let { investorInfo ->
            if (investorInfo.fundView.viewType == FundView.IndividualFundViewType.VIEW_TYPE_GIA_ISA) {
                // GIA/ISA investors buy straight away only when the stored check said AVAILABLE.
                // NOT_SET, NON_AVAILABLE or missing availability leads to the upsell lookup;
                // because buyIfInvestor returns Unit, the run branch never follows a buy.
                getProductFeatureAvailability()
                    ?.takeIf {
                        it.availabilityState == ProductFeatureAvailability.FeatureFlagAvailabilityState.AVAILABLE
                    }
                    ?.let {
                        buyIfInvestor()
                    }
                    ?: run {
                        fetchUpsellSource()
                    }

            } else {
                // Any other investor view type opens a buy under the SIPP wrapper, which
                // createAlvoNiaEffect drops for ETFs. Non-investor content does nothing here.
                emitEffect(
                    createAlvoNiaEffect(
                        type = OrderType.BUY,
                        wrapper = OrderTaxWrapper.SIPP
                    )
                )
            }
        }
    }

    fun onScreenLoaded() {
        analyticsUseCase.trackProperties(
            FundInstrumentAnalytics.Event.INVESTMENT_PRODUCT_DETAILS_SCREEN,
            listOf(
                OtherButton(productId)
            )
        )

        // Re-applies shouldShowNews to each Content emitted. updateContent already sets the same
        // value, so the copy is equal and the StateFlow does not emit it again.
        _state.onEach { contentState ->
            if (contentState is State.Content) {
                _state.update {
                    contentState.copy(shouldShowNews = fundType == MUTUAL_FUND)
                }
            }
        }.flowOn(dispatcher).launchIn(viewModelScope)
        getFundInstrumentData()

        analyticsUseCase.trackForChannel(
            channel = AnalyticsChannel.FIREBASE,
            events = FundInstrumentAnalytics.Event.AB_TEST_BLEND_DISCOVER_FUND_CONVERSION
        )
    }

    fun navigateOnboardingOrBuy() {
        val currentContent = _state.value as? State.Content ?: return

        // A null onboarding state leads to no navigation.
        currentContent.mutualFundOnBoardingState?.let {
            when (it) {
                is OnBoardingState.Completed -> {
                    emitEffect(createAlvoNiaEffect(OrderType.BUY, OrderTaxWrapper.ISA_GIA))
                }

                is OnBoardingState.NotCompleted -> {
                    // An unfinished session opens fund onboarding with the session's account type
                    // for mutual funds, while ETF onboarding needs only the product id.
                    val showOnboarding = when (fundType) {
                        MUTUAL_FUND -> Effect.NavigateTo.FundsOnboarding(
                            it.accountType,
                            productId
                        )
                        ETF -> Effect.NavigateTo.EtfOnboarding(productId)
                    }
                    emitEffect(showOnboarding)
                }
            }
        }
    }

    fun emitEffect(effect: Effect) {
        // emit suspends until subscribers take the value, so it runs in its own coroutine and
        // callers return at once.
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    /** The predicted performance's details, for the deposit that the slider last set. */
    fun onPriroDexInfoClicked() {
        // Sends the current investmentAmount, 50.0 unless changed, even if _priroDex was built
        // from an earlier value.
        _overviewEffects.value = OverviewEffect.NavigateTo.ShowPriroDexDetails(productId, investmentAmount.amount.toFloat())
    }

    fun onFundElementInfoClicked(info: PlumComponent) {
        // Only FundElementInfo components open an info sheet; any other PlumComponent is ignored.
        when (info) {
            is FundElementInfo -> {
                OverviewEffect.NavigateTo.ShowFundElementInfo(info).let {
                    _overviewEffects.value = it
                }
            }
        }
    }

    fun getProductFeatureAvailability(): ProductFeatureAvailability? {
        // Returns null unless the state is Content whose contentType is Investor or NonInvestor.
        // The labelled returns only leave the inner let, yielding that type's stored availability.
        return (_state.value as? State.Content)
            ?.let { viewState ->
                (viewState.contentType as? ContentType.Investor)?.let {
                    return@let it.productFeatureAvailabilityState
                } ?: (viewState.contentType as? ContentType.NonInvestor)?.let {
                    return@let it.productFeatureAvailabilityState
                }
            }
    }

    fun updateSippOnboardingStep(retirementAge: Int, onboardingId: String) {
        viewModelScope.launch {
            // Passing true sets the non-investor button's isLoading flag, and
            // SippOnboardingCollector clears it after the save.
            updateNonInvestorButton(enabled = true)
            val step = ChooseAFundStep.create(productId, retirementAge)
            // Each result of saving the step goes to SippOnboardingCollector, which navigates on
            // success.
            onboardingRepository.saveStep(onboardingId, step).collect(
                SippOnboardingCollector(this@FundInstrumentViewModel, onboardingId)
            )
        }
    }

    fun fetchUpsellSource() {
        // The required flag comes from the availability stored in Content, or null when there is
        // none.
        getUpsellSourceForFundUseCase(
            GetUpsellSourceUseCase.Params(getProductFeatureAvailability()?.featureFlagRequired),
            viewModelScope,
            onResult = FundInstrumentEventHandler(this, 0)
        )
    }

    fun buyIfInvestor() {
        // Repeats the Investor check so this stays a no-op outside investor Content, whoever calls
        // it.
        val currentContent = _state.value as? State.Content ?: return
        (currentContent.contentType as? ContentType.Investor) ?: return
        emitEffect(createAlvoNiaEffect(OrderType.BUY, OrderTaxWrapper.ISA_GIA))
    }

    fun createAlvoNiaEffect(
        type: OrderType,
        wrapper: OrderTaxWrapper
    ): Effect.NavigateTo.AlvoNia {
        // ETFs map to AssetType.ETF and carry no tax wrapper. For example, BUY with SIPP on an ETF
        // gives orderTaxWrapper = null, while a mutual fund keeps SIPP.
        val assetType = when (fundType) {
            MUTUAL_FUND -> AssetType.FUND
            ETF -> AssetType.ETF
        }
        val taxWrapper = when (fundType) {
            MUTUAL_FUND -> wrapper
            ETF -> null
        }
        return Effect.NavigateTo.AlvoNia(
            productId = productId,
            orderType = type,
            assetType = assetType,
            orderTaxWrapper = taxWrapper
        )
    }

    fun updateNonInvestorButton(enabled: Boolean) {
        // The enabled argument drives isLoading, not an enabled flag, and only NonInvestor content
        // is changed.
        val currentContent = _state.value as? State.Content ?: return
        (currentContent.contentType as? ContentType.NonInvestor)?.let { nonInvestorState ->
            _state.update {
                val newButton = nonInvestorState.button.copy(isLoading = enabled)
                val newState = nonInvestorState.copy(button = newButton)
                currentContent.copy(contentType = newState)
            }
        }
    }

    fun populateFundDetails(
        instrument: FundInstrument,
        performanceSection: PerformanceSection?,
        dataEntries: DataEntries?,
        chart: Chart?,
        disclaimer: Disclaimer
    ) {
        // Investment buttons are hidden for both SIPP sources and shown for Portfolio, Other and
        // Unknown.
        val showInvestmentButton = when (source) {
            is FundInstrumentSource.SippOnboarding -> {
                false
            }

            is FundInstrumentSource.SippPortfolio -> {
                false
            }

            is FundInstrumentSource.Portfolio -> {
                true
            }

            is FundInstrumentSource.Other -> {
                true
            }

            is FundInstrumentSource.Unknown -> {
                true
            }
        }


        // A fund the user holds is described from its user investment and gets investment details,
        // but no predicted performance or splitter.
        instrument.fundUserInvestment?.run {
            val featureFlag = this.featureFlagRequired
            // The flag check reports back later through onFeatureFlagChecked. The LiveData values
            // below are set without waiting for it.
            checkUserHasFundFeatureFlagUseCase(CheckUserHasFundFeatureFlagUseCase.Params(featureFlag), viewModelScope, onResult = onFeatureFlagChecked(
                featureFlag, FundInstrumentAvailabilityHandler(this, this@FundInstrumentViewModel, instrument, performanceSection, dataEntries, chart, showInvestmentButton, disclaimer, 0)))

            _aboutThisFundDetails.value = AboutThisFundDetails
                .createAboutThisFundDetailsFromUserInvestment(
                    userInvestment = this,
                    fundType = fundType
                )

            _yourInvestmentDetails.value = YourInvestmentDetails
                .createYourInvestmentDetails(
                    userInvestment = this
                )

        } ?: instrument.fundProduct.run {
            // Reached only when fundUserInvestment is null, because the block above ends in an
            // assignment and so returns Unit, never null.
            val featureFlag = this.featureFlagRequired
            checkUserHasFundFeatureFlagUseCase(CheckUserHasFundFeatureFlagUseCase.Params(featureFlag), viewModelScope, onResult = onFeatureFlagChecked(
                featureFlag, FundInstrumentAvailabilityHandler(this, this@FundInstrumentViewModel, instrument, performanceSection, dataEntries, chart, showInvestmentButton, disclaimer, 1)))

            _aboutThisFundDetails.value = AboutThisFundDetails
                .createAboutThisFundDetailsFromInvestmentProduct(
                    investmentProduct = this,
                    fundType = fundType
                )

            _priroDex.value = PriroDexView.create(
                investmentProduct = this,
                depositAmount = investmentAmount
            )

            // Mutual funds use the long-term average return. ETFs use the three-year average,
            // falling back to 0.0 when it is absent.
            val splitterButtonYield = when (fundType) {
                MUTUAL_FUND -> this.longTermAverageReturn
                ETF -> this.averageAnnualReturnThreeYears ?: 0.0
            }

            val yieldSwitch = this.lowerBoundFactor
            // lowerBoundFactor is passed unchanged as the second GrowthState value.
            _splitterButtonState.update {
                GrowthState.Content(splitterButtonYield, yieldSwitch)
            }
        }
    }

    /**
     * The feature flag check's answer handed to [handler] as the availability: AVAILABLE or
     * NON_AVAILABLE, and NOT_SET, which hides the buttons, without an answer.
     */
    fun onFeatureFlagChecked(featureFlag: Feature?, handler: FundInstrumentAvailabilityHandler): (Either<Failure, Boolean>) -> Unit = { result ->
        var availabilityState = ProductFeatureAvailability.FeatureFlagAvailabilityState.NOT_SET
        result.onSuccess { enabled ->
            availabilityState = if (enabled) ProductFeatureAvailability.FeatureFlagAvailabilityState.AVAILABLE
            else ProductFeatureAvailability.FeatureFlagAvailabilityState.NON_AVAILABLE
        }
        handler(ProductFeatureAvailability(featureFlag, availabilityState))
    }

    /**
     * Builds the whole Content from scratch and replaces the previous state, so a heading changed
     * by refreshPerformanceSection is overwritten by each call.
     */
    fun updateContent(
        instrument: FundInstrument,
        contentType: ContentType,
        performanceSection: PerformanceSection?,
        entries: DataEntries?,
        chart: Chart?,
        showInvestmentButton: Boolean,
        disclaimer: Disclaimer
    ) {
        val chartColors = FundsUtils.statusColors
        // Risk appears only for mutual funds that report a three-year average return, on a scale
        // fixed at 7. Mutual funds without that return, and all ETFs, get no risk section.
        val riskSection = when (fundType) {
            MUTUAL_FUND -> instrument.fundProduct.averageAnnualReturnThreeYears?.let { averageReturn ->
                RiskSection(
                    averageAnnualReturnThreeYears = averageReturn,
                    riskLevel = instrument.fundProduct.riskLevel,
                    maxRiskLevel = 7
                )
            }
            ETF -> null
        }

        // Statistics exist only for mutual funds.
        val statistics = when (fundType) {
            MUTUAL_FUND -> StatisticsSection(
                fundSize = instrument.fundProduct.fundSizeReadable,
                dividendYield = instrument.fundProduct.dividendYield,
                beta = instrument.fundProduct.beta
            )
            ETF -> null
        }

        // No holdings means no holdings section at all, for either fund type.
        val holdingsSection = if (instrument.fundProduct.holdings.isEmpty()) {
            null
        } else {
            // ETFs always list holdings as companies. Mutual funds with up to three holdings get a
            // donut of their weights, and more than three get a company list. Example: two
            // holdings give a donut coloured statusColors[0] and [1], while four give TopHoldings.
            val holdings = when (fundType) {
                ETF -> {
                    val topCompanies: List<TopCompany> = with(instrument.fundProduct) {
                        holdings.map { holding ->
                            TopCompany(
                                title = holding.title,
                                performance = holding.performance.toDouble(),
                                imageUrl = holding.imageUrl
                            )
                        }
                    }
                    FundHoldings.TopHoldings(
                        holdings = topCompanies
                    )
                }

                MUTUAL_FUND -> {
                    with(instrument.fundProduct) {
                        if (holdings.size <= 3) {
                            // Each slice takes its colour from statusColors by position, so there
                            // must be at least as many colours as holdings.
                            FundHoldings.Bonds(
                                description = description,
                                holdings = holdings.mapIndexed { index, holding ->
                                    DonutEntry(
                                        value = holding.performance.toDouble().toPercentage(),
                                        name = holding.title,
                                        actualValue = holding.performance.toFloat(),
                                        color = chartColors[index],
                                        showLabel = true,
                                        textColor = AttrResources.textDefault
                                    )
                                }
                            )
                        } else {
                            val topCompanies = holdings.map { holding ->
                                TopCompany(
                                    title = holding.title,
                                    performance = holding.performance.toDouble(),
                                    imageUrl = holding.imageUrl
                                )
                            }

                            FundHoldings.TopHoldings(
                                holdings = topCompanies
                            )
                        }
                    }
                }
            }
            // isInvestor follows the contentType passed in, not the instrument.
            FundHoldingsSection(
                fundHoldings = holdings,
                isInvestor = contentType is ContentType.Investor
            )
        }

        val marketTimeInfo = instrument.marketTimeInfo

        _state.update { _ ->
            val onboardingSession = instrument.onboardingSession
            // A finished session gives Completed, which allows a direct buy. An unfinished one
            // keeps its fund account type for onboarding, and no session gives the default
            // NotCompleted.
            val mutualFundOnboardingState = when {
                onboardingSession != null && onboardingSession.isCompleted -> {
                    OnBoardingState.Completed
                }

                onboardingSession != null && !onboardingSession.isCompleted -> {
                    // getFundAccountType is an extension declared inside FundInstrumentView, so it
                    // needs that scope.
                    OnBoardingState.NotCompleted(with(FundInstrumentView) { onboardingSession.getFundAccountType() })
                }

                else -> {
                    OnBoardingState.NotCompleted()
                }
            }

            // shouldShowSplitterButton takes showInvestmentButton, so SIPP sources hide it.
            State.Content(
                shouldShowNews = fundType == MUTUAL_FUND,
                shouldShowSplitterButton = showInvestmentButton,
                performanceSection = performanceSection,
                timelineChips = entries,
                chartEntries = chart,
                contentType = contentType,
                mutualFundOnBoardingState = mutualFundOnboardingState,
                disclaimer = disclaimer,
                riskSection = riskSection,
                statisticsSection = statistics,
                fundHoldingsSection = holdingsSection,
                marketTime = marketTimeInfo
            )
        }
    }

    /**
     * Every tap is logged as the same tap event, with the button as its only property.
     */
    fun trackButtonTap(button: FundInstrumentAnalytics.Button) {
        analyticsUseCase.trackProperties(
            FundInstrumentAnalytics.Event.INVESTMENT_PRODUCT_DETAILS_TAP,
            listOf(button)
        )
    }
}
