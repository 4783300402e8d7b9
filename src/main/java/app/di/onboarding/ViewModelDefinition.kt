/*
 * Registers a Koin module of view models for onboarding steps, stock buy, sell, preview and
 * confirmation screens, and bank transfer screens, plus factories for the stock-order data chain.
 * Each definition takes runtime values, such as step IDs, step data, product views and modes, as
 * destructured parameters supplied by the caller, and resolves every other constructor argument by
 * type with get(). The stock-order chain runs from the Retrofit StockOrderApi built by
 * ApiClientFactory through StockOrderRemoteDataSource and StockOrderRepositoryImpl, bound as
 * StockOrderRepository, to the interactors and view models. Types with no definition here resolve
 * from whatever modules are loaded alongside, and Koin throws when none matches.
 */
package app.di.onboarding

import api.StockOrderApi
import app.stocks.invest.StockOrderInteractor
import app.stocks.invest.StockOrderPreviewInteractor
import app.listeners.StockOrderDetailAdapter
import app.network.ApiClientFactory
import scopes.ManualLinkingScopes
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import com.renterio.investments.onBoarding.domain.model.StepMode
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import com.renterio.investments.onBoarding.ui.SplashViewModel
import com.renterio.investments.onBoarding.ui.intro.IntroViewModel
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.EtfLegalStuffViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LegalStuffViewModel
import com.renterio.investments.onBoarding.ui.step.nationalIdentifier.NationalIdentifierViewModel
import com.renterio.investments.onBoarding.ui.step.nationalities.NationalitiesViewModel
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentViewModel
import com.renterio.investments.onBoarding.ui.step.subscriptionUpsell.SubscriptionUpsellViewModel
import com.renterio.investments.onBoarding.ui.step.success.SuccessViewModel2
import com.renterio.investments.onBoarding.ui.step.taxResidency.TaxResidencyViewModel
import com.renterio.investments.onBoarding.ui.step.tradingBackground.TradingBackgroundViewModel
import com.renterio.investments.onBoarding.ui.success.EtfSuccessViewModel
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRemoteDataSource
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepositoryImpl
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmation
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.investments.stocks.investwithdraw.ui.validator.BuyStocksOrderValidator
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.BuyStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.PreviewStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.SellStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.StocksOrderConfirmationViewModel
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer_impl.ui.confirmation.TransferConfirmationViewModel
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationDetails
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BankDetailsViewModel
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferInfoViewModel
import com.renterio.transfer_impl.ui.setup.PresetAmountResolver
import com.renterio.transfer_impl.ui.setup.TransferSetupViewModel
import com.renterio.transfer_impl.ui.success.TransferSuccessViewModel
import com.renterio.dorvavio.common.domain.models.StockOrderMode

/**
 * Destructured parameters are matched by position, so parametersOf at the call site must give the
 * values in the declared order. A missing value or a wrong type fails when the view model is
 * resolved.
 */
val viewModelDefinition = module {

    // The bare get() arguments are resolved by each constructor parameter's declared type, so
    // their order here must follow the constructor signature.
    viewModel { (onBoardingStepId: String, stepData: SubscriptionUpsellStep) ->
        SubscriptionUpsellViewModel(
            onBoardingStepId,
            stepData,
            get(),
        )
    }

    viewModel { (onBoardingStepId: String, stepData: TaxResidencyStep) ->
        TaxResidencyViewModel(
            onBoardingStepId,
            stepData,
            get(),
            get(),
            get(),
        )
    }

    viewModel { (onBoardingStepId: String, stepData: NationalitiesStep) ->
        NationalitiesViewModel(
            onBoardingStepId,
            stepData,
            get(),
            get(),
        )
    }

    // The third argument is resolved with stepData passed on as a parameter, so its definition
    // receives the same step the view model gets and is built separately for each view model.
    viewModel { (onBoardingStepId: String, stepData: NationalIdentifierStep) ->
        NationalIdentifierViewModel(
            onBoardingStepId,
            stepData,
            get{parametersOf(stepData)},
            get(),
            get(),
            get(),
        )
    }

    viewModel { (onBoardingStepId: String, stepData: TradingBackgroundStep) ->
        TradingBackgroundViewModel(
            onBoardingStepId,
            stepData,
            get(),
            get(),
        )
    }

    // stepData is declared nullable, so a caller may pass null and the view model gets null
    // unchanged.
    viewModel { (onBoardingStepId: String, stepData: LegalStuffV2Step?) ->
        LegalStuffViewModel(
            onBoardingStepId,
            stepData,
            get(),
            get(),
        )
    }

    // When the caller passes a null mockStep, a default step with only actionUrl
    // "employment_details" is built instead; a null mode is forwarded unchanged.
    viewModel { (obStepUUID: String, mockStep: EmploymentDetailsStep?, mode: StepMode?) ->
        val step = mockStep ?: EmploymentDetailsStep(
            actionUrl = "employment_details",
        )

        EmploymentDetailsViewModel(
            onBoardingStepId = obStepUUID,
            initialStep = step,
            mode = mode,
            useCase = get(),
            repository = get(),
            updateOnBoardingStateUseCase = get(),
            analyticsTracker = get()
        )
    }

    viewModel { (onBoardingStepId: String, stepData: EtfLegalStuffStep?) ->
        EtfLegalStuffViewModel(
            onBoardingStepId,
            stepData,
            get(),
            get(),
        )
    }

    // Takes no parameters, so it can be resolved without parametersOf; IntroViewModel below uses
    // the same three dependencies.
    viewModel {
        SplashViewModel(
            getOnBoardingByVariationUseCase = get(),
            onBoardingNationalityUseCase = get(),
            analyticsTracker = get(),
        )
    }

    viewModel {
        // Apart from taldaVanScope, every argument comes from the Koin graph.
        SuccessViewModel2(
            userRepositoryHolder = get(),
            analyticsTracker = get(),
            userOverviewStore = get(),
            onboardingRepository = get(),
            getFeaturesUseCase = get(),
            // shared static instance, not resolved through Koin
            taldaVanScope = ManualLinkingScopes.shared
        )
    }

    viewModel {
        IntroViewModel(
            getOnBoardingByVariationUseCase = get(),
            onBoardingNationalityUseCase = get(),
            analyticsTracker = get(),
        )
    }

    // The stock order repository comes from the StockOrderRepositoryImpl factory through its bind,
    // and the validator from the BuyStocksOrderValidator factory below.
    viewModel { (productId: String, variationId: String) ->
        SplashFirstInvestmentViewModel(
            productId = productId,
            variationId = variationId,
            stockOrderRepository = get(),
            buyStocksOrderValidator = get(),
            analyticsTracker = get()
        )
    }

    viewModel {
        EtfSuccessViewModel()
    }

    // Both interactors come from the factories below, so each preview view model gets its own
    // instances. The caller must pass product view, mode and entry source in this order.
    viewModel { (productView: PreviewStockProductView, mode: StockOrderMode, entrySource: String) ->
        PreviewStocksOrderViewModel(
            previewProductView = productView,
            stockOrderMode = mode,
            entrySource = entrySource,
            stockOrderPreviewInteractor = get(),
            stockOrderInteractor = get(),
            analyticsTracker = get(),
            marketHoursRepository = get(),
            configRepository = get()
        )
    }

    // The confirmation model is the only runtime value; the analytics tracker is resolved from the
    // graph.
    viewModel { (confirmation: StockOrderConfirmation) ->
        StocksOrderConfirmationViewModel(
            stockOrderConfirmation = confirmation,
            analyticsTracker = get()
        )
    }

    // A factory builds a new validator each time one is requested, so view models never share a
    // validator instance.
    factory { BuyStocksOrderValidator() }

    // Takes a StockProductView, not the PreviewStockProductView used by the preview screen;
    // passing the wrong one fails the parameter cast.
    viewModel { (productView: StockProductView, entrySource: String) ->
        SellStocksOrderViewModel(
            productView = productView,
            entrySource = entrySource,
            repository = get(),
            transferValidator = get(),
            analyticsTracker = get(),
        )
    }

    factory { StockOrderDetailAdapter() }

    // Each interactor receives its single dependency by type from the graph.
    factory {
        StockOrderPreviewInteractor(get())
    }

    factory {
        StockOrderInteractor(get())
    }

    // The bind makes requests for StockOrderRepository return this implementation, and as a
    // factory each injection gets a new instance rather than a shared one.
    factory {
        StockOrderRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
        )
    } bind StockOrderRepository::class

    factory {
        StockOrderRemoteDataSource(
            get(),
        )
    }

    // Each time a StockOrderApi is requested, a new Retrofit instance is created with an empty
    // list argument, and Retrofit's create builds a proxy implementing the interface.
    factory {
        get<ApiClientFactory>().createApiRetrofit(
            listOf()
        ).create(
            StockOrderApi::class.java
        )
    }

    // Three of the four parameters are Strings, so Koin cannot catch a swapped order:
    // parametersOf(productId, source, country, mode) resolves fine but gives the view model the
    // product ID as its entry source.
    viewModel {
        (
            source: String,
            productId: String,
            country: String,
            mode: StockOrderMode
        ) ->
        BuyStocksOrderViewModel(
            entrySource = source,
            productId = productId,
            country = country,
            stockOrderMode = mode,
            repository = get(),
            frequencyOptionsRepository = get(),
            getFeaturesUseCase = get(),
            transferValidator = get(),
            analyticsTracker = get(),
            sharedPrefs = get(),
        )

    }

    // No parameters; all four dependencies, including the dispatcher provider, come from the
    // graph.
    viewModel {
        BankTransferInfoViewModel(
            fundingSourceRepository = get(),
            bankTransferDetailsRepository = get(),
            analyticsTracker = get(),
            dispatcherProvider = get(),
        )
    }

    // The bank details are passed positionally first; the two get() calls fill the remaining
    // constructor parameters by type.
    viewModel { (bankDetails: BeneficiaryAndBankDetails) ->
        BankDetailsViewModel(bankDetails, get(), get())
    }

    // The preset amount resolver comes from the PresetAmountResolver factory below, so each setup
    // view model gets a fresh one.
    viewModel { (transferDetails: TransferDetails) ->
        TransferSetupViewModel(
            transferDetails = transferDetails,
            analyticsTracker = get(),
            transferSetupLoader = get(),
            transferValidator = get(),
            createTransferUseCase = get(),
            presetAmountResolver = get(),
            dispatcherProvider = get()
        )
    }

    // A new resolver is created for each injection, with no constructor dependencies.
    factory {
        PresetAmountResolver()
    }

    // Only the confirmation details come from the caller; the info box delegate and status service
    // are resolved by type like the other dependencies.
    viewModel { (details: ConfirmationDetails) ->
        TransferConfirmationViewModel(
            details = details,
            createTransferUseCase = get(),
            analyticsTracker = get(),
            repositories = get(),
            getTransferConfirmationInfoBoxDelegate = get(),
            solsaTiaStatusService = get(),
        )
    }

    // The success model is passed positionally before the named arguments, which Kotlin allows
    // because it is in the first parameter's position.
    viewModel { (success: TransferSuccess) ->
        TransferSuccessViewModel(
            success,
            sharedPrefsRepository = get(),
            getVrpStatusUseCase = get(),
            analyticsTracker = get(),
            investmentRepository = get(),
        )
    }

}
