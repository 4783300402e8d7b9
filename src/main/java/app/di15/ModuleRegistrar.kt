/*
 * Acts as a single function object of type (Any) -> Any, and its kind field picks what invoke does
 * with its one argument. Most kinds fill a wx.a_2 module with type definitions. Kinds 3, 5, 21 and
 * 25 add an extra KClass to an existing sx.a_2 definition's f. The remaining kinds map raw remote
 * objects to app models, compare a date with today, or turn a value into text. Every module branch
 * builds each definition with sx.a_2 from the root qualifier Ax.c_2.d, the target class, a null, a
 * factory object, a Factory or Singleton kind and an empty list. It then hands the definition to
 * HashCombiner.registerFactory, SingletonRegistration.registerSingleton or ux.a_2, and passes the
 * result to e_2 with the module. Kinds 2, 4, 20 and 24 create the kind 3, 5, 21 and 25 registrars
 * themselves, so those binders run only through the registration that built them.
 */
package app.di15

import account.AccountDependencyFactory
import accountdata.AccountLocalStore
import accountdata.AccountPreferences
import accountremote.YourAccountService
import accountrepository.AccountRepository
import accountrepository.FeedbackRepository
import accountrepository.ProfileRepository
import addressdata.AddressLocalDataSource
import addressdata.AddressRemoteDataSource
import address.repository.AddressRepository
import addressdomain.GetAddressUseCase
import addressdomain.SearchAddressUseCase
import addressremote.AddressService
import checklistdomain.QuasaRexRepository
import checklistremote.QuasaRexService
import com.renterio.address.entities.AddressResponseRaw
import com.renterio.address.models.AddressResultList
import com.renterio.address.view.viewmodels.AddressConfirmViewModel
import com.renterio.address.view.viewmodels.AddressEntryViewModel
import com.renterio.address.view.viewmodels.AddressLookupViewModel
import com.renterio.address.view.viewmodels.AddressSearchViewModel
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.compliance.ui.bankStatementRequest.explainer.ExplainerViewModel
import com.renterio.compliance.ui.bankStatementRequest.request.BankStatementRequestViewModel
import com.renterio.compliance.ui.di.`UIModuleKt$uiModule$lambda$32$$inlined$factoryOf$1`
import com.renterio.compliance.ui.di.`UIModuleKt$uiModule$lambda$32$$inlined$factoryOf$default$1`
import com.renterio.compliance.ui.di.`UIModuleKt$uiModule$lambda$32$$inlined$factoryOf$default$2`
import com.renterio.compliance.ui.error.KycErrorsViewModel
import com.renterio.compliance.ui.overview.address.AddressViewModel
import com.renterio.compliance.ui.overview.dateOfBirth.DateOfBirthViewModel
import com.renterio.compliance.ui.overview.dateOfBirth.DateOfBirthViewModel2
import com.renterio.compliance.ui.overview.landing.OverviewViewModel
import com.renterio.compliance.ui.overview.legalName.EditNameViewModel
import com.renterio.compliance.ui.overview.legalName.LegalNameViewModel
import com.renterio.compliance.ui.overview.legalName.SplashViewModel2
import com.renterio.compliance.ui.overview.splash.SplashViewModel
import com.renterio.compliance.ui.overview.success.SuccessViewModel
import com.renterio.compliance.ui.pending.KycStatusViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneInputViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationDeepLink
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationUtils
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationViewModel
import com.renterio.compliance.ui.poAddress.DocumentRequirementsViewModel
import com.renterio.compliance.ui.poAddress.PoAddressViewModel
import com.renterio.compliance.ui.preview.ImagePreviewViewModel
import com.renterio.compliance.ui.successUpload.SuccessUploadViewModel
import com.renterio.compliance.ui.verification.VerifyYourAccountViewModel
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.fundingsource.domain.usecases.ObserveFundingSourceUseCase
import com.renterio.fundingsource.domain.usecases.SyncFundingSourceUseCase
import com.renterio.fundingsource_impl.data.FundingSourceSynchronizer
import com.renterio.fundingsource_impl.data.local.FundingSourceDao
import com.renterio.fundingsource_impl.data.local.FundingSourceDatabase
import com.renterio.fundingsource_impl.data.local.FundingSourceLocalDataSource
import com.renterio.fundingsource_impl.ui.FundingSourceViewModel
import com.renterio.funds.data.FundsRepository
import com.renterio.funds.di.`ModuleKt$fundsModule$lambda$6$$inlined$factoryOf$1`
import com.renterio.funds.domain.usecases.GetFundsUseCase
import com.renterio.funds.prirodex.PriroDexViewModel
import com.renterio.funds.ui.addfund.AddFundViewModel
import com.renterio.investments.pricealerts.alerts.ui.viewmodel.PriceAlertsViewModel
import com.renterio.investments.pricealerts.data.PriceAlertsSynchronizer
import com.renterio.investments.pricealerts.data.local.PriceAlertsDao
import com.renterio.investments.pricealerts.data.local.PriceAlertsDatabase
import com.renterio.investments.pricealerts.data.local.PriceAlertsLocalDatasource
import com.renterio.investments.pricealerts.setalert.ui.viewmodel.SetPriceAlertViewModel
import com.renterio.investments.ui.success.InvestmentSuccessViewModel
import com.renterio.invite_impl.data.local.ContactsCacheDataStore
import com.renterio.invite_impl.data.local.InviteCacheDataStore
import com.renterio.invite_impl.data.local.InviteLocalDataSource
import com.renterio.invite_impl.data.local.InviteSignupsCacheDataStore
import com.renterio.invite_impl.data.local.database.ContactsDao
import com.renterio.invite_impl.data.local.database.ContactsDatabase
import com.renterio.invite_impl.data.local.database.InviteDao
import com.renterio.invite_impl.data.local.database.InviteDatabase
import com.renterio.invite_impl.data.local.database.InviteSignupsDao
import com.renterio.invite_impl.data.local.database.InviteSignupsDatabase
import com.renterio.invite_impl.ui.contacts.ContactsViewModel
import com.renterio.invite_impl.ui.invites.InviteViewModel
import com.renterio.manual_linking.domain.usecases.GetVelleRenSourceUseCase
import com.renterio.manual_linking.domain.usecases.SubmitVelleRenSourceDetailsUseCase
import com.renterio.manual_linking.domain.usecases.ValidateVelleRenSourceUseCase
import com.renterio.manual_linking.ui.VelleRenSourceViewModel
import com.renterio.manual_linking.ui.success.VelleRenSourceSuccessViewModel
import com.renterio.onboarding.data.remote.raw.AuthorizeEmailRaw
import com.renterio.onboarding.data.remote.raw.IssueTokenRaw
import com.renterio.onboarding.data.repository.OnboardingRepositoryImpl
import com.renterio.onboarding.di.`OnboardingModuleKt$onboardingModule$lambda$38$$inlined$factoryOf$1`
import com.renterio.onboarding.domain.model.Token
import com.renterio.onboarding.domain.model.mailauthorization.AuthorizeEmailDetails
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCase
import com.renterio.onboarding.ui.aboutyou.AboutYouViewModel
import com.renterio.onboarding.ui.checkmail.CheckEmailViewModel
import com.renterio.onboarding.ui.directdebitexplainer.DirectDebitExplainerViewModel
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsViewModel
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsViewModel
import com.renterio.onboarding.ui.login.otpentry.LoginOtpEntryViewModel
import com.renterio.onboarding.ui.login.phoneentry.PhoneEntryViewModel
import com.renterio.onboarding.ui.login.pinvalidation.PinValidationViewModel
import com.renterio.onboarding.ui.mailauthorization.MailAuthorizationViewModel
import com.renterio.onboarding.ui.mailnotreceived.MailNotReceivedViewModel
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinViewModel
import com.renterio.onboarding.ui.pincreation.enterpin.EnterPinViewModel
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryViewModel
import com.renterio.onboarding.ui.signup.emailentry.EmailEntryViewModel
import com.renterio.onboarding.ui.signup.otpentry.SignupOtpEntryViewModel
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryViewModel
import com.renterio.platform.extensions.FileUtils
import com.renterio.quasarex.data.repository.QuasaRexRepositoryImpl
import com.renterio.quasarex.di.`QuasaRexModuleKt$quasaRexModule$lambda$4$$inlined$factoryOf$1`
import com.renterio.quasarex.ui.splash.QuasaRexSplashViewModel
import com.renterio.quasarex.ui.tracker.SubscriptionTrackerViewModel
import com.renterio.suggestions.data.remote.entities.SuggestionRaw
import com.renterio.widget.hometoolbar.HomeToolbarViewModel
import com.renterio.youraccount_impl.usecase.AccountDetailsUseCase
import com.renterio.youraccount_impl.usecase.AccountStatusUseCase
import com.renterio.youraccount_impl.usecase.AccountUseCase
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import com.renterio.youraccount_impl.usecase.UpdateUserAvatarUseCase
import com.renterio.youraccount_impl.view.viewmodels.CancellationConfirmFeedbackViewModel
import com.renterio.youraccount_impl.view.viewmodels.CancellationFlowViewModel
import com.renterio.youraccount_impl.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountViewModel
import com.renterio.youraccount_impl.view.viewmodels.InfoViewModel
import com.renterio.youraccount_impl.view.viewmodels.UpdateDetailsViewModel
import com.renterio.youraccount_impl.view.viewmodels.YourAccountDetailsViewModel
import com.renterio.youraccount_impl.view.viewmodels.YourAccountViewModel
import compliance.ComplianceDependencyFactory
import config.ConfigLocalDataSource
import config.ConfigRepository
import config.ConfigService
import config.GetConfigUseCase
import config.UpdateConfigUseCase
import device.info.CountryCodeSource
import features.FeatureRepository
import features.FeatureService
import features.FeatureUseCase
import features.FeatureViewModel
import fundingsourcedata.FundingSourceRepository
import fundingsourcedata.FundingSourceService
import app.fundingsource.api.FundingSourceApi
import fundingsourceremote.FundingSourceRemoteDataSource
import app.di16.DependencyFactory
import fundsdata.FundsStoreImpl
import fundsremote.FundsRemoteDataSource
import invite.InviteDependencyFactory
import invitedata.ContactsRepository
import invitedata.InviteRepository
import invitedata.InviteSignupsRepository
import app.invite2.InviteService
import inviteusecases.ContactsUseCase
import inviteusecases.InviteSignupsUseCase
import inviteusecases.InviteUseCase
import java.time.LocalDate
import taldavan.TaldaVanRepository
import manuallinkingremote.TaldaVanService
import app.navigation.api.AccountSettingsStore
import app.navigation.api.PeriodicRiskOverviewDestination
import app.navigation.api.ComplianceStore
import app.navigation.api.DeepLinkTarget
import navigation.FundsStore
import navigation.HomeToolbarStore
import navigation.InviteStore
import app.navigation.api.KycOverviewTasksRoute
import app.navigation.api.MailAuthorizationStore
import navigation.OnboardingFlowStore
import navigation.OnboardingProgressStore
import navigation.OnboardingSettingsStore
import navigation.OnboardingStateStore
import navigation.OnboardingStore
import navigation.PriceAlertsStore
import app.navigation.api.ProfileLoader
import onboarding.OnboardingDependencyFactory
import onboardingdata.OnboardingStorage
import onboardingdata.SessionStorage
import onboardingdata.SignupStorage
import onboardingdata.TokenStorage
import onboardingdata.UserStorage
import onboardingdomain.EmailUseCase
import onboardingdomain.LoginUseCase
import onboardingdomain.OnboardingRepository
import onboardingdomain.OnboardingUseCase
import onboardingdomain.SignupUseCase
import onboardingremote.OnboardingApi
import onboardingremote.OnboardingRemoteDataSource
import onboardingremote.SessionApi
import app.onboarding.auth.TokenApi
import pricealerts.PriceAlertsDependencyFactory
import pricealertsdata.PriceAlertsRepository
import pricealertsdomain.PriceAlertsUseCase
import pricealertsremote.PriceAlertsService
import registration.SingletonRegistration
import kyc.setuplater.SetupLaterVisibilityChecker
import signup.SignupDependencyFactory
import sx.e_2
import unnamed.HashCombiner

/** Module definitions and mapping functions, selected by [kind]. */
class ModuleRegistrar(@JvmField val kind: Int) : (Any) -> Any {

    /**
     * Kind 19 turns only the first element of a list of AddressResponseRaw into a lookup result.
     * If the list is empty, or its first element is null, it falls back to
     * AddressResponseRaw.empty(), so an empty list still produces a converted result. For example,
     * a list of three raw entries yields the conversion of element 0 only, and elements 1 and 2
     * are ignored.
     */
    private fun firstAddressResult(receiver: Any): Any {
        // This cast checks only that the receiver is a List, not what its elements are, so a map
        // or a single raw object throws ClassCastException here.
        val list = receiver as List<*>
        // The nullable cast lets a null first element through to the fallback. A first element of
        // any other type still throws ClassCastException.
        val raw = list.firstOrNull() as AddressResponseRaw?
        return (raw ?: AddressResponseRaw.empty()).toAddressLookupResult()
    }

    /**
     * Kind 20 fills the receiver module with funds types. Five definitions use DependencyFactory
     * indices 20 to 24 and go through HashCombiner.registerFactory. FundsStoreImpl uses its own
     * factoryOf object, and its e_2 result is passed with a kind 21 registrar to xx.a_2.a.
     */
    private fun registerFundingDependencies(receiver: Any): Any {
        // A receiver that is not a wx.a_2 throws ClassCastException here, before anything is
        // registered; kind 20 has no other input check.
        val module = receiver as wx.a_2
        // This value is read once and reused for every definition in this method, so all six
        // definitions get the same qualifier object.
        val rootQualifier: zx.c_2 = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        // The same empty list is passed as the last sx.a_2 argument for every definition in this
        // class. Extra types are attached later through f by the kind 3, 5, 21 and 25 registrars.
        val emptyTypes: List<Nothing> = emptyList()
        // Each definition follows the same three steps. sx.a_2 builds it,
        // HashCombiner.registerFactory receives it with the module, and that result goes to e_2
        // with the module. The calls run in the order the types are listed, so reordering these
        // lines reorders the calls.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, FundsRepository::class, null, DependencyFactory(20), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, FundsRemoteDataSource::class, null, DependencyFactory(21), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, GetFundsUseCase::class, null, DependencyFactory(22), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, AddFundViewModel::class, null, DependencyFactory(23), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, PriroDexViewModel::class, null, DependencyFactory(24), factoryKind, emptyTypes), module))
        // Also bound as FundsStore
        val bindFundsStore = ModuleRegistrar(21)
        // FundsStoreImpl takes a factoryOf object instead of an indexed DependencyFactory. Its
        // HashCombiner result is kept in a variable so that the e_2 call and the binder can both
        // use it on the next line.
        val fundsStoreFactory = HashCombiner.registerFactory(
            sx.a_2(rootQualifier, FundsStoreImpl::class, null, `ModuleKt$fundsModule$lambda$6$$inlined$factoryOf$1`(), factoryKind, emptyTypes), module)
        // e_2 runs first, and its return value is passed to xx.a_2.a together with the kind 21
        // registrar. When that registrar is invoked on a definition, it adds FundsStore::class to
        // the definition's f.
        xx.a_2.a(e_2(module, fundsStoreFactory), bindFundsStore)
        // Every module-filling kind returns Unit, so callers of invoke get no registration result
        // back from these branches.
        return Unit
    }

    /**
     * Kind 21 changes the given definition in place by replacing f with f plus FundsStore::class,
     * and keeps the earlier entries. Calling it twice on the same definition adds
     * FundsStore::class a second time if f is a list, but leaves f unchanged if f is a set.
     */
    private fun bindFundsStore(receiver: Any): Any {
        // The receiver must be an sx.a_2 definition. Passing a module or any other object throws
        // ClassCastException.
        val definition = receiver as sx.a_2<*>
        definition.f = definition.f + FundsStore::class
        return Unit
    }

    /**
     * Kind 22 registers the account types. AccountUseCase, AccountLocalStore, AccountStatusUseCase
     * and AccountPreferences use the Singleton kind. CancellationConfirmFeedbackViewModel goes
     * through ux.a_2 and module.a, and every other definition is a plain factory through
     * HashCombiner.registerFactory.
     */
    private fun registerYourAccountModule(receiver: Any): Any {
        val module = receiver as wx.a_2
        val rootQualifier: zx.c_2 = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val emptyTypes: List<Nothing> = emptyList()
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, YourAccountViewModel::class, null, AccountDependencyFactory(5), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, UpdateDetailsViewModel::class, null, DependencyFactory(27), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, YourAccountDetailsViewModel::class, null, DependencyFactory(28), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, InfoViewModel::class, null, DependencyFactory(29), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, CloseAccountViewModel::class, null, AccountDependencyFactory(0), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, CancellationFlowViewModel::class, null, AccountDependencyFactory(1), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, CancellationSurveyUserFeedbackViewModel::class, null, AccountDependencyFactory(2), factoryKind, emptyTypes), module))
        // Unlike the other factories in this method, this definition is wrapped with ux.a_2
        // instead of going through HashCombiner.registerFactory.
        val confirmFeedbackFactory = ux.a_2(
            sx.a_2(rootQualifier, CancellationConfirmFeedbackViewModel::class, null, AccountDependencyFactory(3), factoryKind, emptyTypes))
        // module.a receives the wrapped definition before e_2 does. Every ux.a_2 entry in this
        // class uses this same order.
        module.a(confirmFeedbackFactory)
        e_2(module, confirmFeedbackFactory)
        // The Singleton kind is used only with SingletonRegistration.registerSingleton in this
        // class, and never with HashCombiner.registerFactory.
        val singletonKind = sx.d_2.Singleton
        // A singleton takes a longer path than a factory. The value returned by
        // SingletonRegistration.registerSingleton may first go to module.c, and then goes to e_2
        // like the others.
        val accountUseCaseFactory = SingletonRegistration.registerSingleton(
            sx.a_2(rootQualifier, AccountUseCase::class, null, AccountDependencyFactory(4), singletonKind, emptyTypes), module)
        // module.a is read once, after the first singleton is built, and reused for the three
        // later singletons in this method. A change to module.a made during those later calls
        // would not be seen.
        val createdAtStart = module.a
        // When createdAtStart is true, module.c receives the singleton before e_2. For every
        // singleton in this class, the module.c call comes before the e_2 call.
        if (createdAtStart) {
            module.c(accountUseCaseFactory)
        }
        e_2(module, accountUseCaseFactory)
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, LogoutUseCase::class, null, AccountDependencyFactory(6), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, YourAccountService::class, null, AccountDependencyFactory(7), factoryKind, emptyTypes), module))
        // AccountLocalStore sits between the AccountUseCase and AccountStatusUseCase singletons
        // and follows the same module.c and e_2 steps.
        val localStoreFactory = SingletonRegistration.registerSingleton(
            sx.a_2(rootQualifier, AccountLocalStore::class, null, AccountDependencyFactory(8), singletonKind, emptyTypes), module)
        if (createdAtStart) {
            module.c(localStoreFactory)
        }
        e_2(module, localStoreFactory)
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, AccountRepository::class, null, AccountDependencyFactory(9), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, AccountDetailsUseCase::class, null, AccountDependencyFactory(10), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, UpdateUserAvatarUseCase::class, null, AccountDependencyFactory(11), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ProfileRepository::class, null, AccountDependencyFactory(12), factoryKind, emptyTypes), module))
        val statusUseCaseFactory = SingletonRegistration.registerSingleton(
            sx.a_2(rootQualifier, AccountStatusUseCase::class, null, AccountDependencyFactory(13), singletonKind, emptyTypes), module)
        if (createdAtStart) {
            module.c(statusUseCaseFactory)
        }
        e_2(module, statusUseCaseFactory)
        val preferencesFactory = SingletonRegistration.registerSingleton(
            sx.a_2(rootQualifier, AccountPreferences::class, null, AccountDependencyFactory(14), singletonKind, emptyTypes), module)
        if (createdAtStart) {
            module.c(preferencesFactory)
        }
        e_2(module, preferencesFactory)
        // The last two entries switch back to DependencyFactory, using indices 25 and 26, which
        // were not used by the DependencyFactory entries earlier in this method.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, FeedbackRepository::class, null, DependencyFactory(25), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, AccountSettingsStore::class, null, DependencyFactory(26), factoryKind, emptyTypes), module))
        return Unit
    }

    /**
     * Kind 23 registers seven factory definitions: the VelleRen source screens and use cases, plus
     * the TaldaVan repository and service. All seven are built by AccountDependencyFactory with
     * indices 15 to 21 in listing order, and none is a singleton or gets an extra type.
     */
    private fun registerTaldaVanModule(receiver: Any): Any {
        // A receiver that is not a wx.a_2 throws ClassCastException here, before any definition is
        // created.
        val module = receiver as wx.a_2
        val rootQualifier: zx.c_2 = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val emptyTypes: List<Nothing> = emptyList()
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, VelleRenSourceSuccessViewModel::class, null, AccountDependencyFactory(15), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, VelleRenSourceViewModel::class, null, AccountDependencyFactory(16), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, GetVelleRenSourceUseCase::class, null, AccountDependencyFactory(17), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ValidateVelleRenSourceUseCase::class, null, AccountDependencyFactory(18), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, SubmitVelleRenSourceDetailsUseCase::class, null, AccountDependencyFactory(19), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, TaldaVanRepository::class, null, AccountDependencyFactory(20), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, TaldaVanService::class, null, AccountDependencyFactory(21), factoryKind, emptyTypes), module))
        return Unit
    }

    /**
     * Kind 24 registers the compliance and KYC types, all with the Factory kind. They draw on
     * ComplianceDependencyFactory indices 0 to 20, AccountDependencyFactory indices 22 to 29, and
     * three factoryOf objects. PhoneVerificationDeepLink gets a kind 25 registrar, and
     * PeriodicRiskOverviewDestination and SplashViewModel2 go through ux.a_2 and module.a.
     */
    private fun registerComplianceModule(receiver: Any): Any {
        val module = receiver as wx.a_2
        val rootQualifier: zx.c_2 = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val emptyTypes: List<Nothing> = emptyList()
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, PhoneVerificationViewModel::class, null, ComplianceDependencyFactory(2), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, PhoneInputViewModel::class, null, AccountDependencyFactory(24), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, VerifyYourAccountViewModel::class, null, ComplianceDependencyFactory(6), factoryKind, emptyTypes), module))
        // SetupLaterVisibilityChecker takes a factoryOf default object instead of an indexed
        // factory, just as PhoneVerificationUtils does further down.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, SetupLaterVisibilityChecker::class, null,
                `UIModuleKt$uiModule$lambda$32$$inlined$factoryOf$default$1`(), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ImagePreviewViewModel::class, null, ComplianceDependencyFactory(7), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, KycStatusViewModel::class, null, ComplianceDependencyFactory(8), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, DocumentRequirementsViewModel::class, null, ComplianceDependencyFactory(9), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, PoAddressViewModel::class, null, ComplianceDependencyFactory(10), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, KycErrorsViewModel::class, null, ComplianceDependencyFactory(11), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ComplianceIxsafenUtil::class, null, ComplianceDependencyFactory(12), factoryKind, emptyTypes), module))
        // Also bound as DeepLinkTarget
        val bindDeepLinkTarget = ModuleRegistrar(25)
        // PhoneVerificationDeepLink is registered under its own class. The kind 25 registrar,
        // given to xx.a_2.a with the e_2 result, adds DeepLinkTarget::class to the definition's f
        // when it is invoked on that definition.
        val deepLinkFactory = HashCombiner.registerFactory(
            sx.a_2(rootQualifier, PhoneVerificationDeepLink::class, null,
                `UIModuleKt$uiModule$lambda$32$$inlined$factoryOf$1`(), factoryKind, emptyTypes), module)
        xx.a_2.a(e_2(module, deepLinkFactory), bindDeepLinkTarget)
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, CountryCodeSource::class, null, ComplianceDependencyFactory(13), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, PhoneVerificationUtils::class, null,
                `UIModuleKt$uiModule$lambda$32$$inlined$factoryOf$default$2`(), factoryKind, emptyTypes), module))
        // FileUtils and CountryCodeSource come from outside the compliance packages but are
        // registered here as factories with ComplianceDependencyFactory 13 and 14.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, FileUtils::class, null, ComplianceDependencyFactory(14), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ComplianceStore::class, null, ComplianceDependencyFactory(15), factoryKind, emptyTypes), module))
        // PeriodicRiskOverviewDestination (the risk review splash link) goes through ux.a_2 and module.a like the other such definitions. It is
        // still a factory, not a singleton.
        val biometricsStoreFactory = ux.a_2(
            sx.a_2(rootQualifier, PeriodicRiskOverviewDestination::class, null, ComplianceDependencyFactory(16), factoryKind, emptyTypes))
        module.a(biometricsStoreFactory)
        e_2(module, biometricsStoreFactory)
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, KycOverviewTasksRoute::class, null, ComplianceDependencyFactory(17), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, MailAuthorizationStore::class, null, ComplianceDependencyFactory(18), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ProfileLoader::class, null, ComplianceDependencyFactory(19), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, SplashViewModel::class, null, ComplianceDependencyFactory(20), factoryKind, emptyTypes), module))
        // From here on, the overview, date of birth, address and legal name view models use
        // AccountDependencyFactory indices 22, 23 and 25 to 29. Index 24 went to
        // PhoneInputViewModel above.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, OverviewViewModel::class, null, AccountDependencyFactory(22), factoryKind, emptyTypes), module))
        // DateOfBirthViewModel2 and DateOfBirthViewModel are separate classes, each with its own
        // definition, and the 2 variant is registered first.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, DateOfBirthViewModel2::class, null, AccountDependencyFactory(23), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, DateOfBirthViewModel::class, null, AccountDependencyFactory(25), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, AddressViewModel::class, null, AccountDependencyFactory(26), factoryKind, emptyTypes), module))
        // SplashViewModel2 from the legal name package is a different class from the
        // SplashViewModel registered above. It is the only view model in this method that goes
        // through ux.a_2.
        val legalNameSplashFactory = ux.a_2(
            sx.a_2(rootQualifier, SplashViewModel2::class, null, AccountDependencyFactory(27), factoryKind, emptyTypes))
        module.a(legalNameSplashFactory)
        e_2(module, legalNameSplashFactory)
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, LegalNameViewModel::class, null, AccountDependencyFactory(28), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, EditNameViewModel::class, null, AccountDependencyFactory(29), factoryKind, emptyTypes), module))
        // The fully qualified name is needed because the DocumentRequirementsViewModel imported
        // from the poAddress package is already registered above. The two classes get separate
        // definitions with different factories.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, com.renterio.compliance.ui.overview.legalName.DocumentRequirementsViewModel::class, null,
                ComplianceDependencyFactory(0), factoryKind, emptyTypes), module))
        // ComplianceDependencyFactory indices 0, 1 and 3 to 5 are used only in this last group,
        // after indices 2 and 6 to 20 above.
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, SuccessViewModel::class, null, ComplianceDependencyFactory(1), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, ExplainerViewModel::class, null, ComplianceDependencyFactory(3), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, BankStatementRequestViewModel::class, null, ComplianceDependencyFactory(4), factoryKind, emptyTypes), module))
        e_2(module, HashCombiner.registerFactory(
            sx.a_2(rootQualifier, SuccessUploadViewModel::class, null, ComplianceDependencyFactory(5), factoryKind, emptyTypes), module))
        return Unit
    }

    /**
     * Kind 25 adds DeepLinkTarget::class to the definition's f and keeps the earlier entries. It
     * changes the definition in place, returns Unit, and throws ClassCastException if the receiver
     * is not an sx.a_2.
     */
    private fun bindDeepLinkTarget(receiver: Any): Any {
        val definition = receiver as sx.a_2<*>
        definition.f = definition.f + DeepLinkTarget::class
        return Unit
    }

    /**
     * Kind 28 calls this helper, and kind 27 makes the same toString call inline, so both kinds
     * return the same text for the same receiver.
     */
    private fun stringify(it: Any): Any {
        return it.toString()
    }

    /**
     * The suppression covers the List<AddressResponseRaw> casts in kinds 15 and 17, which check
     * only that the receiver is a List. A list holding other element types fails later, inside
     * map, when an element is used as an AddressResponseRaw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any): Any {
        // Kinds are matched exactly. Values 0 to 18, 26 and 27 run inline here, 19 to 25 and 28
        // delegate to the private methods above, and every other value, including negatives, falls
        // into the price alerts registration.
        return when (kind) {
            // Kind 0 registers the home toolbar view model and store as plain factories, built by
            // InviteDependencyFactory 15 and 16.
            0 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, HomeToolbarViewModel::class, null, InviteDependencyFactory(15), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, HomeToolbarStore::class, null, InviteDependencyFactory(16), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 1 registers the invite and contacts types. The store, view models, use cases,
            // repositories, cache stores, local data source and two DAOs are factories.
            // ContactsDao and the three databases are singletons, and ContactsRepository alone
            // goes through ux.a_2.
            1 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteStore::class, null, InviteDependencyFactory(27), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ContactsViewModel::class, null, InviteDependencyFactory(19), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteViewModel::class, null, InviteDependencyFactory(20), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteUseCase::class, null, InviteDependencyFactory(21), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteSignupsUseCase::class, null, InviteDependencyFactory(22), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ContactsUseCase::class, null, InviteDependencyFactory(23), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteRepository::class, null, InviteDependencyFactory(24), factoryKind, emptyTypes), module))
                val contactsRepositoryFactory = ux.a_2(
                    sx.a_2(rootQualifier, ContactsRepository::class, null, InviteDependencyFactory(25), factoryKind, emptyTypes))
                module.a(contactsRepositoryFactory)
                e_2(module, contactsRepositoryFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteSignupsRepository::class, null, InviteDependencyFactory(26), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteSignupsCacheDataStore::class, null, InviteDependencyFactory(28), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteCacheDataStore::class, null, InviteDependencyFactory(29), factoryKind, emptyTypes), module))
                // From ContactsCacheDataStore on, definitions use OnboardingDependencyFactory
                // indices 0 to 6. InviteDatabase and InviteService then go back to
                // InviteDependencyFactory 17 and 18.
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ContactsCacheDataStore::class, null, OnboardingDependencyFactory(0), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteLocalDataSource::class, null, OnboardingDependencyFactory(1), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteSignupsDao::class, null, OnboardingDependencyFactory(2), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteDao::class, null, OnboardingDependencyFactory(3), factoryKind, emptyTypes), module))
                val singletonKind = sx.d_2.Singleton
                val contactsDaoFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, ContactsDao::class, null, OnboardingDependencyFactory(4), singletonKind, emptyTypes), module)
                // createdAtStart is read once, after the ContactsDao singleton is built, and
                // reused for the three database singletons that follow.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(contactsDaoFactory)
                }
                e_2(module, contactsDaoFactory)
                val contactsDatabaseFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, ContactsDatabase::class, null, OnboardingDependencyFactory(5), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(contactsDatabaseFactory)
                }
                e_2(module, contactsDatabaseFactory)
                val signupsDatabaseFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, InviteSignupsDatabase::class, null, OnboardingDependencyFactory(6), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(signupsDatabaseFactory)
                }
                e_2(module, signupsDatabaseFactory)
                // InviteDatabase is a singleton built by InviteDependencyFactory(17), while the
                // DAO registered above as InviteDao is a plain factory.
                val inviteDatabaseFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, InviteDatabase::class, null, InviteDependencyFactory(17), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(inviteDatabaseFactory)
                }
                e_2(module, inviteDatabaseFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InviteService::class, null, InviteDependencyFactory(18), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 2 registers the onboarding, signup and login types. Nine storage, API and use
            // case definitions use the Singleton kind. OnboardingRepositoryImpl gets a kind 3
            // registrar, and EnableBiometricsViewModel goes through ux.a_2.
            2 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, MailAuthorizationViewModel::class, null, OnboardingDependencyFactory(17), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, CheckEmailViewModel::class, null, OnboardingDependencyFactory(9), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, MailNotReceivedViewModel::class, null, OnboardingDependencyFactory(21), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, EnterPinViewModel::class, null, SignupDependencyFactory(0), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AboutYouViewModel::class, null, SignupDependencyFactory(1), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, CreatePinViewModel::class, null, SignupDependencyFactory(2), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, EnableNotificationsViewModel::class, null, SignupDependencyFactory(3), factoryKind, emptyTypes), module))
                // EnableBiometricsViewModel is the only definition in kind 2 that is wrapped with
                // ux.a_2 and passed to module.a.
                val enableBiometricsFactory = ux.a_2(
                    sx.a_2(rootQualifier, EnableBiometricsViewModel::class, null, SignupDependencyFactory(4), factoryKind, emptyTypes))
                module.a(enableBiometricsFactory)
                e_2(module, enableBiometricsFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, DirectDebitExplainerViewModel::class, null, SignupDependencyFactory(5), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PinValidationViewModel::class, null, SignupDependencyFactory(6), factoryKind, emptyTypes), module))
                // Also bound as OnboardingRepository
                val bindOnboardingRepository = ModuleRegistrar(3)
                // The implementation class is registered here, not the OnboardingRepository
                // interface. The interface is added to the definition's f by the kind 3 registrar
                // on the line below.
                val onboardingRepositoryFactory = HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingRepositoryImpl::class, null,
                        `OnboardingModuleKt$onboardingModule$lambda$38$$inlined$factoryOf$1`(), factoryKind, emptyTypes), module)
                xx.a_2.a(e_2(module, onboardingRepositoryFactory), bindOnboardingRepository)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingApi::class, null, SignupDependencyFactory(7), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingUseCase::class, null, SignupDependencyFactory(8), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SignupUseCase::class, null, SignupDependencyFactory(9), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SignupPhoneEntryViewModel::class, null, SignupDependencyFactory(10), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SignupOtpEntryViewModel::class, null, SignupDependencyFactory(11), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PhoneEntryViewModel::class, null, SignupDependencyFactory(12), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, LoginOtpEntryViewModel::class, null, SignupDependencyFactory(13), factoryKind, emptyTypes), module))
                // EmailEntryViewModel and AboutYouSummaryViewModel switch to
                // OnboardingDependencyFactory 7 and 8. They sit between the
                // SignupDependencyFactory entries above and the storage singletons below.
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, EmailEntryViewModel::class, null, OnboardingDependencyFactory(7), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AboutYouSummaryViewModel::class, null, OnboardingDependencyFactory(8), factoryKind, emptyTypes), module))
                val singletonKind = sx.d_2.Singleton
                val tokenStorageFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, TokenStorage::class, null, OnboardingDependencyFactory(10), singletonKind, emptyTypes), module)
                // createdAtStart is read once, right after the TokenStorage singleton is built,
                // and reused for all eight later singletons in kind 2.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(tokenStorageFactory)
                }
                e_2(module, tokenStorageFactory)
                val userStorageFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, UserStorage::class, null, OnboardingDependencyFactory(11), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(userStorageFactory)
                }
                e_2(module, userStorageFactory)
                val sessionStorageFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, SessionStorage::class, null, OnboardingDependencyFactory(12), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(sessionStorageFactory)
                }
                e_2(module, sessionStorageFactory)
                val signupStorageFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, SignupStorage::class, null, OnboardingDependencyFactory(13), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(signupStorageFactory)
                }
                e_2(module, signupStorageFactory)
                val tokenApiFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, TokenApi::class, null, OnboardingDependencyFactory(14), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(tokenApiFactory)
                }
                e_2(module, tokenApiFactory)
                val issueTokenFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, IssueTokenSmsOtpUseCase::class, null, OnboardingDependencyFactory(15), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(issueTokenFactory)
                }
                e_2(module, issueTokenFactory)
                // PutEmailAndIssueTokenUseCase is a plain factory, although the
                // IssueTokenSmsOtpUseCase before it and the UserSetupUseCase after it are
                // singletons.
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PutEmailAndIssueTokenUseCase::class, null, OnboardingDependencyFactory(16), factoryKind, emptyTypes), module))
                val userSetupFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, UserSetupUseCase::class, null, OnboardingDependencyFactory(18), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(userSetupFactory)
                }
                e_2(module, userSetupFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, LoginUseCase::class, null, OnboardingDependencyFactory(19), factoryKind, emptyTypes), module))
                val onboardingStorageFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, OnboardingStorage::class, null, OnboardingDependencyFactory(20), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(onboardingStorageFactory)
                }
                e_2(module, onboardingStorageFactory)
                // OnboardingDependencyFactory(21) does not appear between 20 and 22 here because
                // MailNotReceivedViewModel uses it at the top of this branch.
                val sessionApiFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, SessionApi::class, null, OnboardingDependencyFactory(22), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(sessionApiFactory)
                }
                e_2(module, sessionApiFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, EmailUseCase::class, null, OnboardingDependencyFactory(23), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingStore::class, null, OnboardingDependencyFactory(24), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingFlowStore::class, null, OnboardingDependencyFactory(25), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingStateStore::class, null, OnboardingDependencyFactory(26), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingProgressStore::class, null, OnboardingDependencyFactory(27), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingSettingsStore::class, null, OnboardingDependencyFactory(28), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, OnboardingRemoteDataSource::class, null, OnboardingDependencyFactory(29), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 3 adds OnboardingRepository::class to an existing definition's f and keeps the
            // earlier entries. It returns Unit and expects an sx.a_2 definition, not a module.
            3 -> {
                val definition = receiver as sx.a_2<*>
                definition.f = definition.f + OnboardingRepository::class
                Unit
            }
            // Kind 4. Registers the subscription checklist definitions. The repository
            // implementation is bound to QuasaRexRepository through kind 5.
            4 -> {
                val module = receiver as wx.a_2
                // Also bound as QuasaRexRepository
                val bindChecklistRepository = ModuleRegistrar(5)
                // This definition object is created before the qualifier but used only for
                // QuasaRexRepositoryImpl.
                val checklistRepositoryDefinition =
                    `QuasaRexModuleKt$quasaRexModule$lambda$4$$inlined$factoryOf$1`()
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                val checklistRepositoryFactory = HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, QuasaRexRepositoryImpl::class, null, checklistRepositoryDefinition, factoryKind, emptyTypes), module)
                xx.a_2.a(e_2(module, checklistRepositoryFactory), bindChecklistRepository)
                // The service and the two view models use SignupDependencyFactory 14 to 16 and get
                // no extra type binding, unlike the repository implementation above.
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, QuasaRexService::class, null, SignupDependencyFactory(14), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SubscriptionTrackerViewModel::class, null, SignupDependencyFactory(15), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, QuasaRexSplashViewModel::class, null, SignupDependencyFactory(16), factoryKind, emptyTypes), module))
                Unit
            }
            5 -> {
                // Kind 5. The receiver must be a definition.
                // QuasaRexRepository::class is added to f and the existing types are
                // kept.
                val definition = receiver as sx.a_2<*>
                definition.f = definition.f + QuasaRexRepository::class
                Unit
            }
            // Kind 6 registers the five config types as plain factories, built by
            // SignupDependencyFactory 17 to 21, and none of them is a singleton.
            6 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ConfigRepository::class, null, SignupDependencyFactory(17), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ConfigService::class, null, SignupDependencyFactory(18), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ConfigLocalDataSource::class, null, SignupDependencyFactory(19), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, GetConfigUseCase::class, null, SignupDependencyFactory(20), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, UpdateConfigUseCase::class, null, SignupDependencyFactory(21), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 7 registers the funding source types. Their factories come from
            // SignupDependencyFactory 22 to 29 and DependencyFactory 0 to 3. FundingSourceDatabase
            // and FundingSourceSynchronizer are singletons, and FundingSourceApi goes through
            // ux.a_2.
            7 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FundingSourceViewModel::class, null, SignupDependencyFactory(25), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, GetFundingSourceUseCase::class, null, SignupDependencyFactory(28), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FundingSourceRepository::class, null, SignupDependencyFactory(29), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FundingSourceService::class, null, DependencyFactory(0), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, ObserveFundingSourceUseCase::class, null, DependencyFactory(1), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SyncFundingSourceUseCase::class, null, DependencyFactory(2), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FundingSourceRemoteDataSource::class, null, DependencyFactory(3), factoryKind, emptyTypes), module))
                val fundingSourceApiFactory = ux.a_2(
                    sx.a_2(rootQualifier, FundingSourceApi::class, null, SignupDependencyFactory(22), factoryKind, emptyTypes))
                module.a(fundingSourceApiFactory)
                e_2(module, fundingSourceApiFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FundingSourceLocalDataSource::class, null, SignupDependencyFactory(23), factoryKind, emptyTypes), module))
                val singletonKind = sx.d_2.Singleton
                val databaseFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, FundingSourceDatabase::class, null, SignupDependencyFactory(24), singletonKind, emptyTypes), module)
                // createdAtStart is read once, after the database singleton is built, and reused
                // for the synchronizer singleton.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(databaseFactory)
                }
                e_2(module, databaseFactory)
                val synchronizerFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, FundingSourceSynchronizer::class, null, SignupDependencyFactory(26), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(synchronizerFactory)
                }
                e_2(module, synchronizerFactory)
                // FundingSourceDao is registered with the Factory kind, even though
                // FundingSourceDatabase above uses the Singleton kind.
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FundingSourceDao::class, null, SignupDependencyFactory(27), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 8 registers only InvestmentSuccessViewModel. Its DependencyFactory(4) object is
            // created before the qualifier is read and is then passed as the factory argument, as
            // in the other kinds.
            8 -> {
                val module = receiver as wx.a_2
                val successDefinition = DependencyFactory(4)
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, InvestmentSuccessViewModel::class, null, successDefinition, factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 9 registers the four Feature types as plain factories, built by
            // DependencyFactory 5 to 8 in listing order.
            9 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FeatureRepository::class, null, DependencyFactory(5), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FeatureViewModel::class, null, DependencyFactory(6), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FeatureService::class, null, DependencyFactory(7), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, FeatureUseCase::class, null, DependencyFactory(8), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 10 maps an AuthorizeEmailRaw to AuthorizeEmailDetails by passing its okie value
            // straight through, with no conversion or default.
            10 -> {
                val raw = receiver as AuthorizeEmailRaw
                AuthorizeEmailDetails(raw.okie)
            }
            // Kind 11 maps an IssueTokenRaw to a Token. The access token, token type and refresh
            // token are passed through toString, and a null expiresIn becomes 0. For example, a
            // raw token with no expiresIn yields a Token whose second argument is 0.
            11 -> {
                val raw = receiver as IssueTokenRaw
                Token(
                    raw.accessToken.toString(),
                    raw.expiresIn ?: 0,
                    raw.tokenType.toString(),
                    raw.refreshToken.toString()
                )
            }
            // Kind 12 registers the address types as factories with DependencyFactory indices 9 to
            // 18, and the remote data source goes through ux.a_2. AddressService is listed last
            // but uses the lowest index, 9.
            12 -> {
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressEntryViewModel::class, null, DependencyFactory(10), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressLookupViewModel::class, null, DependencyFactory(11), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressSearchViewModel::class, null, DependencyFactory(12), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressConfirmViewModel::class, null, DependencyFactory(13), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SearchAddressUseCase::class, null, DependencyFactory(14), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, GetAddressUseCase::class, null, DependencyFactory(15), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressRepository::class, null, DependencyFactory(16), factoryKind, emptyTypes), module))
                val remoteDataSourceFactory = ux.a_2(
                    sx.a_2(rootQualifier, AddressRemoteDataSource::class, null, DependencyFactory(17), factoryKind, emptyTypes))
                module.a(remoteDataSourceFactory)
                e_2(module, remoteDataSourceFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressLocalDataSource::class, null, DependencyFactory(18), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, AddressService::class, null, DependencyFactory(9), factoryKind, emptyTypes), module))
                Unit
            }
            // Kind 13 only checks that the receiver is a String. It throws ClassCastException for
            // any other type and returns Unit without using the value.
            13 -> {
                receiver as String
                Unit
            }
            // Kind 14 returns true when the date is today or earlier, and false when it is later.
            // Today is taken from the system clock, and compareTo gives a negative, zero or
            // positive result. A receiver equal to today gives 0 and so true, while tomorrow gives
            // a positive result and so false.
            14 -> {
                val date = receiver as LocalDate
                date.compareTo(LocalDate.now()) <= 0
            }
            // Kind 15 converts each element and returns a plain list in the same order. An empty
            // list gives back an empty list.
            15 -> {
                val list = receiver as List<AddressResponseRaw>
                list.map { it.toAddressLookupResult() }
            }
            // Kinds 16 and 18 do the same single-element conversion and have the same input rule:
            // the receiver must be an AddressResponseRaw.
            16 -> {
                val raw = receiver as AddressResponseRaw
                raw.toAddressLookupResult()
            }
            // Kind 17 converts the same way as kind 15 but wraps the result in AddressResultList.
            // For example, two raw entries give an AddressResultList holding two converted results
            // in input order.
            17 -> {
                val list = receiver as List<AddressResponseRaw>
                AddressResultList(list.map { it.toAddressLookupResult() })
            }
            18 -> {
                val raw = receiver as AddressResponseRaw
                raw.toAddressLookupResult()
            }
            // Kinds 19 to 25 delegate to the private methods above. Kinds 21 and 25 expect an
            // sx.a_2 definition, kind 19 a list, and the rest a module.
            19 -> firstAddressResult(receiver)
            20 -> registerFundingDependencies(receiver)
            21 -> bindFundsStore(receiver)
            22 -> registerYourAccountModule(receiver)
            23 -> registerTaldaVanModule(receiver)
            24 -> registerComplianceModule(receiver)
            25 -> bindDeepLinkTarget(receiver)
            26 -> {
                val raw = receiver as SuggestionRaw
                raw.toDomain()
            }
            // Kinds 27 and 28 accept any receiver without casting it, and both return the
            // receiver's toString text.
            27 -> receiver.toString()
            28 -> stringify(receiver)
            else -> {
                // Any kind not matched above lands here, so a mistyped kind such as 29 or -1 also
                // needs a wx.a_2 receiver. This branch registers the price alert types, mostly
                // built by ComplianceDependencyFactory 21 to 29, with PriceAlertsSynchronizer and
                // PriceAlertsDatabase as singletons.
                val module = receiver as wx.a_2
                val rootQualifier: zx.c_2 = Ax.c_2.d
                val factoryKind = sx.d_2.Factory
                val emptyTypes: List<Nothing> = emptyList()
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, SetPriceAlertViewModel::class, null, ComplianceDependencyFactory(22), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsViewModel::class, null, ComplianceDependencyFactory(23), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsUseCase::class, null, ComplianceDependencyFactory(24), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsStore::class, null, ComplianceDependencyFactory(25), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsService::class, null, ComplianceDependencyFactory(26), factoryKind, emptyTypes), module))
                val singletonKind = sx.d_2.Singleton
                val synchronizerFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, PriceAlertsSynchronizer::class, null, ComplianceDependencyFactory(27), singletonKind, emptyTypes), module)
                // createdAtStart is read once, after the synchronizer singleton is built, and
                // reused for the database singleton further down.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(synchronizerFactory)
                }
                e_2(module, synchronizerFactory)
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsLocalDatasource::class, null, ComplianceDependencyFactory(28), factoryKind, emptyTypes), module))
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsDao::class, null, ComplianceDependencyFactory(29), factoryKind, emptyTypes), module))
                // PriceAlertsDatabase is the only definition in this class built by
                // PriceAlertsDependencyFactory.
                val databaseFactory = SingletonRegistration.registerSingleton(
                    sx.a_2(rootQualifier, PriceAlertsDatabase::class, null, PriceAlertsDependencyFactory(0), singletonKind, emptyTypes), module)
                if (createdAtStart) {
                    module.c(databaseFactory)
                }
                e_2(module, databaseFactory)
                // PriceAlertsRepository is registered last but takes
                // ComplianceDependencyFactory(21), the lowest index in this branch.
                e_2(module, HashCombiner.registerFactory(
                    sx.a_2(rootQualifier, PriceAlertsRepository::class, null, ComplianceDependencyFactory(21), factoryKind, emptyTypes), module))
                Unit
            }
        }
    }
}
