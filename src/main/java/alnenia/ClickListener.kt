/*
 * Packs many unrelated one-argument callbacks into a single Function1. The integer kind chosen at
 * construction picks the body that invoke runs, and first and second carry the values that body
 * works on. The bodies cover bill-tracker rendering, bottom-sheet pickers, one-shot LiveData
 * delivery, DAO calls handed a continuation, onboarding navigation, lazy-list item setup and Koin
 * startup. Kind 16 starts Koin and builds the first entry of its module list from a kind-4
 * instance, made by the one-string constructor, that registers the REST singletons. Kinds 11 and
 * 12 share a result through a Ref.ObjectRef. The casts are unchecked, so a kind paired with values
 * of the wrong types only fails when invoke runs.
 */
@file:Suppress("UNCHECKED_CAST")

package alnenia

import B0.m1_2
import Z9.n6_2
import accountbindings.AccountBindings
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppDefaults
import app.modules2.AppModules
import assets.AssetsSection
import basebindings.BaseBindings
import billsres.Ids
import billsres.Layouts
import billtiles.BillTileAdapter
import cardbindings.CardBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.renterio.account.domain.usecases.StoreResult
import com.renterio.activity_feed_impl.data.local.PreviewFeedDao
import com.renterio.activity_feed_impl.data.local.PreviewFeedDaoImpl
import com.renterio.activity_feed_impl.di.activityFeedModule
import com.renterio.app.ApiProviders
import com.renterio.app.features.investments.di.investmentsModule
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentEventHandler
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountFragment
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountFragmentObserver
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountViewModel
import com.renterio.banks_impl.data.local.InstitutionDao
import com.renterio.banks_impl.data.local.InstitutionDaoImpl
import com.renterio.banks_impl.data.local.database.LinksDao
import com.renterio.banks_impl.data.local.database.LinksDaoImpl
import com.renterio.cash_isa_impl.di.briteRenModule
import com.renterio.chat.di.chatModule
import com.renterio.compliance.ui.di.uiModule
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.discover.di.discoverModule
import com.renterio.discover.ui.collection.CompleteCollectionState
import com.renterio.discover.ui.collection.`CompleteCollectionScreenKt$CompleteCollectionScreen$1$2$invoke$lambda$3$lambda$2$$inlined$items$default$1`
import com.renterio.discover.ui.collection.`CompleteCollectionScreenKt$CompleteCollectionScreen$1$2$invoke$lambda$3$lambda$2$$inlined$items$default$3`
import com.renterio.discover.ui.collection.`CompleteCollectionScreenKt$CompleteCollectionScreen$1$2$invoke$lambda$3$lambda$2$$inlined$items$default$4`
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.di.fundsModule
import com.renterio.funds.onboarding.ui.confirmportfolio.ConfirmPortfolioViewModel
import com.renterio.funds.onboarding.ui.confirmportfolio.OnboardingEffect
import com.renterio.getstarted.di.getStartedModule
import com.renterio.getstarted.ui.getstartedlist.Steps
import com.renterio.getstarted.ui.getstartedlist.`GetStartedScreenKt$GetStartedList$lambda$10$lambda$9$$inlined$itemsIndexed$default$2`
import com.renterio.getstarted.ui.getstartedlist.`GetStartedScreenKt$GetStartedList$lambda$10$lambda$9$$inlined$itemsIndexed$default$3`
import com.renterio.home.ui.home.system_notifications.Banner2
import com.renterio.home.ui.home.system_notifications.SystemNotificationsAction
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownState
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.renterio.investments.onBoarding.ui.SplashEffect
import com.renterio.investments.onBoarding.ui.SplashViewModel
import com.renterio.investments.onBoarding.ui.intro.IntroEvent
import com.renterio.investments.onBoarding.ui.intro.IntroViewModel
import com.renterio.investments.order_impl.di.orderModule
import com.renterio.investments.pricealerts.data.local.PriceAlertsDao
import com.renterio.investments.pricealerts.data.local.PriceAlertsDaoImpl
import com.renterio.onboarding.data.repository.OnboardingRepositoryDefinitions
import com.renterio.onboarding.di.onboardingModule
import com.renterio.pin_impl.di.pinModule
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.pockets.di.pocketsModule
import com.renterio.portfolio.di.portfolioModule
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import com.renterio.portfolio.ui.transactiondetails.FundTransactionDetailsFragment
import com.renterio.portfolio.ui.transactiondetails.`FundTransactionDetailsFragment$renderInProgressList$1$1$1$invoke$lambda$1$$inlined$items$default$1`
import com.renterio.portfolio.ui.transactiondetails.`FundTransactionDetailsFragment$renderInProgressList$1$1$1$invoke$lambda$1$$inlined$items$default$3`
import com.renterio.portfolio.ui.transactiondetails.`FundTransactionDetailsFragment$renderInProgressList$1$1$1$invoke$lambda$1$$inlined$items$default$4`
import com.renterio.portfolio.ui.transactiondetails.FundTransactionDetailsView
import com.renterio.rest.utils.RestHelper
import com.renterio.savers_impl.data.local.MerchantsDao
import com.renterio.savers_impl.data.local.MerchantsDaoImpl
import com.renterio.savers_impl.data.local.SavingRulesDao
import com.renterio.savers_impl.data.local.SavingRulesDaoImpl
import com.renterio.sipp.di.sippModules
import com.renterio.spend.ui.models.alneNia.AlneNiaClickEvents
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import com.renterio.spend.ui.models.alneNia.ChartEntryResolver
import com.renterio.spend.ui.models.alneNia.MonthsResolver
import com.renterio.quasarex.di.quasaRexModule
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.graph.donut.PlumDonutChartView
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.dorvavio.common.di.dorvaVioModule
import commonbindings.CommonBindings
import commondi.IndexedDefinitions
import app.config.ConfigHolder
import corebindings.CoreBindings
import app.crypto.injection.CryptoModule
import app.crypto.coinlist.CryptoCoinBottomSheet
import databindings.DataBindings
import app.di3.DependencyProvider
import app.di16.DependencyHolder
import di.ExtraBindings
import domainbindings.DomainBindings
import eventbindings.EventBindings
import factorybindings.FactoryBindings
import app.di20.FacebookScopeHolder
import featurebindings.FeatureBindings
import app.di14.FeedDependencies
import flowbindings.FlowBindings
import formatting.DateFormatting
import formbindings.FormBindings
import g0.E_2
import globals.GlobalsHolder
import app.di.invite.InviteDependencies
import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.Properties
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.text.Charsets
import listbindings.ListBindings
import listutils.ListUtils
import livedata.SingleLiveEvent
import livedata.UnicastLiveData
import localbindings.LocalBindings
import app.logging.LoggerHolder
import mapperbindings.MapperBindings
import navbindings.NavigationBindings
import network.KoinDefinitions
import app.api.NetworkHolder
import app.di6.NewsListHolder
import org.koin.core.error.NoPropertyFileFoundException
import pagebindings.PageBindings
import app.registry.RegistryHolder
import remotebindings.RemoteBindings
import repositorybindings.RepositoryBindings
import restapi.AcceptLanguageHeader
import restapi.RestClient
import restapi.RestConfig
import restauth.TokenStore
import restclient.HttpClientProvider
import restdi.AcceptLanguageHeaderDefinition
import restdi.RestDefinitions
import resterrors.ErrorMapper
import routebindings.RouteBindings
import app.core.keys.SavingsModule
import screenbindings.ScreenBindings
import providers.secondary.SecondaryProviders
import serviceholder.ServiceHolder
import core.di.ServiceLocator
import servicelocator.ServiceLocatorHolder
import app.di11.ServiceProviders
import app.di8.ServiceRegistry
import app.modules.SessionProvider
import settingsbindings.SettingsBindings
import sharedbindings.SharedBindings
import app.holders.SharedCache
import app.services2.SharedInstances
import app.sort.SortOptionsBottomSheet
import spacing.ListSpacing
import app.resources2.AppStrings
import storagebindings.StorageBindings
import store.StoreHolder
import app.chat.support.SupportHolder
import app.di21.SupportScopeHolder
import toolbindings.ToolBindings
import wealth.breakdown.WealthBreakdownTracker
import app.resources.DimenResources
import app.resources.LocaleUtils
import usecasebindings.UseCaseBindings
import di.providers.UserProfileProvider
import viewbindings.ViewBindings
import widgetbindings.WidgetBindings
import kotlin.coroutines.Continuation

/**
 * Holds the bodies of several small lambdas in one class; [kind] selects the body that runs,
 * [first] and [second] are the values it captured.
 */
class ClickListener : Function1<Any?, Any?> {
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 to 28 select
     * their own branch. Any other value, including a negative one, falls through to the final
     * branch, which calls SavingRulesDao.
     */
    val kind: Int
    /**
     * The type this value is expected to have depends on kind; it could be a view model, a
     * callback, a DAO, a list or a Ref. Nothing is checked until the matching branch casts it.
     */
    val first: Any?
    val second: Any?

    override fun invoke(p1: Any?): Any? {
        // Every branch casts p1, first and second to the types it needs. Most branches return
        // Unit, but kind 1 returns the inflated View, kind 19 returns the composed result, and the
        // DAO branches return whatever their DAO call returns.
        return when (kind) {
            // Kind 0 emits the bill-tracker content into the receiver. The state comes from first
            // and the click callbacks from second.
            0 -> {
                val receiver = p1 as E_2
                val state = first as AlneNiaView.State.AlneNia
                val events = second as AlneNiaClickEvents
                val onBillTileClicked = events.onBillTileClicked
                val onAddYourFirstRegularSpendPressed = events.onAddYourFirstRegularSpendPressed
                val onSeeAllClicked = events.onSeeAllClicked

                // When showError is set, only the error lambda is emitted. Loading, spending and
                // tiles in the state are not looked at on this path.
                if (state.showError) {
                    E_2.f(receiver, null, AlneNiaComposables.errorStateLambda, 3)
                } else {
                    // Built anew on every run of this branch. The adapter is only constructed when
                    // the lazy's value is first read, and later reads reuse that same instance.
                    // The tile-click callback is bound here, so that adapter reports clicks to the
                    // handler taken from events.
                    val billTileAdapter = lazy(CreateBillTileAdapter(onBillTileClicked, 0))
                    val alneNiaList = AlneNiaList(
                        onAddYourFirstRegularSpendPressed,
                        onSeeAllClicked,
                        state,
                        billTileAdapter,
                    )
                    E_2.f(receiver, null, J0.a_2(-572071337, true, alneNiaList), 3)
                }
                Unit
            }

            // Kind 1 is a view factory. It inflates the bill-tracker layout, adds list spacing,
            // wires the two buttons and returns the view without reading any state. Kind 2 later
            // looks up views by the same ids to fill them.
            1 -> {
                val context = p1 as Context
                val onAddYourFirstRegularPressed = first as Function0<*>
                val onSeeAllClicked = second as Function0<*>

                // Inflated with a null parent, so the root view's layout params from XML are not
                // applied until the caller attaches it.
                val view = View.inflate(context, Layouts.fragment_bills_tracker, null)
                val rvBillsList = view.findViewById<RecyclerView>(Ids.rv_bills_and_subscriptions)
                // getDimension returns pixels as a Float and toInt truncates it; for example, 22.5
                // px becomes 22. Both values go to ListSpacing after a leading 0.
                val dimenXs = rvBillsList.resources.getDimension(DimenResources.dim_8).toInt()
                val dimenXxs = rvBillsList.resources.getDimension(DimenResources.dim_4).toInt()
                // Because this runs on a freshly inflated view, exactly one spacing decoration is
                // added per view.
                rvBillsList.addItemDecoration(ListSpacing(0, dimenXs, dimenXxs))
                val noRegulars = view.findViewById<LinearLayout>(Ids.include_no_regulars)
                val pmbAddRegular = noRegulars.findViewById<PlumMaterialButton>(Ids.pmb_bills_tracker_add_regular)
                // The add button sits inside the no-regulars include. Kind 2 shows that include
                // only when the spending data has no regulars, so the button is only visible then.
                pmbAddRegular.setOnClickListener(RunOnClick(onAddYourFirstRegularPressed, 0))

                val tvSeeAll = view.findViewById<TextView>(Ids.tv_see_all)
                tvSeeAll.setOnClickListener(RunOnClick(onSeeAllClicked, 1))
                view
            }

            // Kind 2 re-renders an already inflated bill-tracker view from the state in first. It
            // sets loading visibility, then the monthly overview or the empty placeholder, and
            // finally the tile list from the lazy adapter in second.
            2 -> {
                val receiver = p1 as View
                val state = first as AlneNiaView.State.AlneNia
                val adapterDelegate = second as Lazy<*>

                val isLoading = state.isLoading
                val nsvRoot = receiver.findViewById<NestedScrollView>(Ids.nsv_bills_tracker)
                val shimmerContainer = receiver.findViewById<ShimmerFrameLayout>(Ids.include_loading)

                // The scroll content and the shimmer are mutually exclusive. When isLoading is
                // true only the shimmer is shown, and when it is false only the content is shown.
                nsvRoot.visibility = if (!isLoading) View.VISIBLE else View.GONE

                // The animation is started or stopped on every render, so the shimmer only
                // animates while the state says it is loading.
                if (isLoading) {
                    shimmerContainer.startShimmer()
                } else {
                    shimmerContainer.stopShimmer()
                }
                shimmerContainer.visibility = if (isLoading) View.VISIBLE else View.GONE

                val spendingView = state.spending
                val groupMonthlyOverview = receiver.findViewById<Group>(Ids.group_monthly_overview)
                val noRegulars = receiver.findViewById<LinearLayout>(Ids.include_no_regulars)

                // With regulars, the overview group is shown and the placeholder hidden. Without
                // regulars, the group is set to INVISIBLE so it keeps its layout space, and the
                // placeholder is shown.
                if (spendingView.hasRegulars) {
                    groupMonthlyOverview.visibility = View.VISIBLE
                    noRegulars.visibility = View.GONE

                    val monthId = spendingView.month
                    val monthName = MonthsResolver().resolve(monthId)
                    // If MonthsResolver returns null for the month id, the title keeps whatever
                    // text it already had, which may come from an earlier state.
                    if (monthName != null) {
                        val title = receiver.findViewById<TextView>(Ids.tv_monthly_overview_title)
                        title.text = receiver.context.getString(
                            AppStrings.alneNia_monthPaymentsOverview,
                            receiver.context.getString(monthName),
                        )
                    }

                    val resources = receiver.resources
                    val entryResolver = ChartEntryResolver(resources)
                    val donutChartView = receiver.findViewById<PlumDonutChartView>(Ids.pdcv_monthly_overview)
                    val totalAmount = spendingView.total

                    // The total is formatted with the locale that LocaleUtils derives from the
                    // view's context, so currency symbol and separators follow that locale.
                    donutChartView.setTitle(totalAmount.formatCurrency(LocaleUtils.locale(receiver.context)))

                    // The total amount, converted to Float, is passed to setEntries together with
                    // the resolved breakdown entries. Float holds only about seven significant
                    // digits.
                    donutChartView.setEntries(
                        spendingView.total.amount.toFloat(),
                        entryResolver.resolve(spendingView.breakDown),
                    )
                } else {
                    groupMonthlyOverview.visibility = View.INVISIBLE
                    noRegulars.visibility = View.VISIBLE
                }

                // The tile list is replaced wholesale: the adapter's items are cleared, refilled
                // from state.tiles, and redrawn with a full notifyDataSetChanged. An empty tiles
                // list leaves the adapter empty. On the first render, reading the lazy here is
                // what creates the adapter.
                val adapter = adapterDelegate.value as BillTileAdapter
                val billTilesList = state.tiles
                val delegateList = adapter.items

                delegateList.clear()
                delegateList.addAll(billTilesList)
                adapter.notifyDataSetChanged()

                // The same lazy is read again, so this is the same adapter instance. It is
                // assigned to the RecyclerView on every render.
                val adapter2 = adapterDelegate.value as BillTileAdapter
                val rvBillTiles = receiver.findViewById<RecyclerView>(Ids.rv_bills_and_subscriptions)
                rvBillTiles.adapter = adapter2
                Unit
            }

            // Kind 3 passes the chosen sort option to the callback before dismissing the sheet, so
            // the choice is delivered while the sheet still exists.
            3 -> {
                val item = p1 as SortInvestmentsOption
                val callback = first as (SortInvestmentsOption) -> Unit
                val sheetView = second as SortOptionsBottomSheet
                callback(item)
                sheetView.dismiss()
                Unit
            }

            4 -> {
                // Registers the REST singletons in the module, spelled out as the Koin DSL would.
                val receiver = p1 as wx.a_2
                // The header value comes from second. The one-string constructor fills it with the
                // default locale's language tag in kind 16. Of the definitions below, only
                // AcceptLanguageHeader is built from this value.
                val acceptLanguage = second as String
                val acceptLanguageDefinition = AcceptLanguageHeaderDefinition(acceptLanguage)
                // All seven definitions share the same root qualifier, Singleton kind, null second
                // argument and empty secondary type list. They differ only in the type and the
                // definition body.
                val rootScopeQualifier = Ax.c_2.d
                val singleton = sx.d_2.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                // Each definition follows the same three steps: build it with
                // KoinDefinitions.singleFactory, pass it to receiver.c only when receiver.a is
                // true, then hand it to sx.e_2 with the receiver.
                val acceptLanguageFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, AcceptLanguageHeader::class, null, acceptLanguageDefinition, singleton, secondaryTypes),
                    receiver,
                )
                // Read once and reused, so all seven definitions get the same receiver.c
                // treatment.
                val createdAtStart = receiver.a
                if (createdAtStart) {
                    receiver.c(acceptLanguageFactory)
                }
                sx.e_2(receiver, acceptLanguageFactory)

                // Definitions are added in a fixed order: the header, RestHelper, RestConfig,
                // RestClient, TokenStore, HttpClientProvider, and then ErrorMapper.
                val restHelperFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, RestHelper::class, null, IndexedDefinitions(13), singleton, secondaryTypes),
                    receiver,
                )
                if (createdAtStart) {
                    receiver.c(restHelperFactory)
                }
                sx.e_2(receiver, restHelperFactory)

                val restConfigFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, RestConfig::class, null, RestDefinitions(0), singleton, secondaryTypes),
                    receiver,
                )
                if (createdAtStart) {
                    receiver.c(restConfigFactory)
                }
                sx.e_2(receiver, restConfigFactory)

                val restClientFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, RestClient::class, null, RestDefinitions(1), singleton, secondaryTypes),
                    receiver,
                )
                if (createdAtStart) {
                    receiver.c(restClientFactory)
                }
                sx.e_2(receiver, restClientFactory)

                val tokenStoreFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, TokenStore::class, null, IndexedDefinitions(14), singleton, secondaryTypes),
                    receiver,
                )
                if (createdAtStart) {
                    receiver.c(tokenStoreFactory)
                }
                sx.e_2(receiver, tokenStoreFactory)

                val httpClientFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, HttpClientProvider::class, null, IndexedDefinitions(15), singleton, secondaryTypes),
                    receiver,
                )
                if (createdAtStart) {
                    receiver.c(httpClientFactory)
                }
                sx.e_2(receiver, httpClientFactory)

                val errorMapperFactory = KoinDefinitions.singleFactory(
                    sx.a_2(rootScopeQualifier, ErrorMapper::class, null, IndexedDefinitions(16), singleton, secondaryTypes),
                    receiver,
                )
                if (createdAtStart) {
                    receiver.c(errorMapperFactory)
                }
                sx.e_2(receiver, errorMapperFactory)
                Unit
            }

            // Kind 5 treats p1 as an offset and asks first for the entries covering the range from
            // offset to offset. It runs the callback in second only when at least one entry is
            // returned; otherwise nothing happens.
            5 -> {
                val offset = p1 as Int
                val annotatedString = first as q1.b_2
                val item = annotatedString.a(offset, offset).firstOrNull()
                if (item != null) {
                    (second as Function0<*>).invoke()
                }
                Unit
            }

            // Kind 6 follows the same pattern as kind 3: the coin reaches the callback first, and
            // the bottom sheet is dismissed afterwards.
            6 -> {
                val coin = p1 as CryptoCoin
                val onCoinSelected = first as (CryptoCoin) -> Unit
                val bottomSheet = second as CryptoCoinBottomSheet
                onCoinSelected(coin)
                bottomSheet.dismiss()
                Unit
            }

            // Kind 7 combines the chosen score with the banner's id. For example, a banner with id
            // 42 and a score of 9 sends RateAction(42, 9) to the callback.
            7 -> {
                val score = p1 as Int
                val onAction = first as (SystemNotificationsAction) -> Unit
                val action = second as Banner2.NetPromoterScore
                onAction(SystemNotificationsAction.RateAction(action.id, score))
                Unit
            }

            // Kind 8 forwards the value to the wrapped observer only if dispatched was true,
            // atomically setting it back to false. A value that arrives while the flag is false is
            // dropped. If several wrappers share one event, only the one that wins compareAndSet
            // receives it.
            8 -> {
                val liveEvent = first as SingleLiveEvent<*>
                val observer = second as Observer<Any?>
                if (liveEvent.dispatched.compareAndSet(true, false)) {
                    observer.onChanged(p1)
                }
                Unit
            }

            // Kind 9 applies the same one-shot gate as kind 8, but to the UnicastLiveData in
            // first.
            9 -> {
                val liveData = first as UnicastLiveData<*>
                val observer = second as Observer<Any?>
                if (liveData.dispatched.compareAndSet(true, false)) {
                    observer.onChanged(p1)
                }
                Unit
            }

            // Kind 10 calls storeNewFeed from PreviewFeedDao.DefaultImpls with this DAO and the
            // list in second. It returns that call's result directly instead of Unit, so whatever
            // the continuation-taking call returns reaches the caller unchanged.
            10 -> {
                val receiver = p1 as Continuation<Any?>
                val dao = first as PreviewFeedDaoImpl
                return PreviewFeedDao.DefaultImpls.storeNewFeed(dao, second as List<Nothing>, receiver)
            }

            // Kind 11 handles an Either from a use case. A success value is captured into a Ref, a
            // failure goes to FundInstrumentEventHandler, and a kind-12 instance is attached last
            // to publish the chart data.
            11 -> {
                val investmentsUseCase = p1 as Either<*, *>
                val viewModel = first as FundInstrumentViewModel
                val updateState = second as Function1<Any?, Any?>

                val historicalDataItems = Ref.ObjectRef<Any?>()
                // Starts as an empty list, so kind 12 always has a list to read even if
                // StoreResult never writes to the ref.
                historicalDataItems.element = emptyList<Any?>()

                // StoreResult is attached before the kind-12 instance, which shares the same ref.
                // When the handlers run in call order, kind 12 reads whatever StoreResult stored.
                investmentsUseCase.onSuccess(StoreResult(historicalDataItems, 5))
                investmentsUseCase.onFailure(FundInstrumentEventHandler(viewModel, 1))
                investmentsUseCase.onSuccess(ClickListener(12, updateState, historicalDataItems))
                Unit
            }

            // Kind 12 turns the list held in the shared ref into chart data items and passes them
            // to the update callback. The cast assumes the ref still holds a list.
            12 -> {
                val updateState = first as Function1<Any?, Any?>
                val chartItems = second as Ref.ObjectRef<*>
                updateState(
                    PastPerformance.DataItem.createChartDataItems(chartItems.element as List<Nothing>),
                )
                Unit
            }

            // Kind 13 resolves a feature's availability from an Either and always reports it
            // through the update callback, paired with the Feature in second.
            13 -> {
                val userCase = p1 as Either<*, *>
                val updateState = first as Function1<Any?, Any?>

                val availabilityState = Ref.ObjectRef<Any?>()
                // NOT_SET is the value reported when StoreResult does not replace it.
                availabilityState.element =
                    FundInstrumentView.ProductFeatureAvailability.FeatureFlagAvailabilityState.NOT_SET
                userCase.onSuccess(StoreResult(availabilityState, 6))

                val featureAvailabilityState = availabilityState.element
                    as FundInstrumentView.ProductFeatureAvailability.FeatureFlagAvailabilityState
                val feature = second as Feature
                // Called on every run, so the feature always gets an availability entry, even when
                // that entry is NOT_SET.
                updateState(FundInstrumentView.ProductFeatureAvailability(feature, featureAvailabilityState))
                Unit
            }

            14 -> {
                val step = p1 as OnBoardingStep
                val viewModel = first as FundInstrumentViewModel
                val onboardingId = second as String

                // Kind 14 emits navigation to the SIPP fund choice, carrying the onboarding id
                // from second and the step from p1.
                viewModel.emitEffect(FundInstrumentView.Effect.NavigateTo.ChooseSippFund(onboardingId, step))
                Unit
            }

            // Kind 15 starts observing the account state only when p1 is true; false does nothing.
            // Each true value registers one more observer.
            15 -> {
                val booleanValue = p1 as Boolean
                val viewModel = first as LinkedAccountViewModel
                val fragment = second as LinkedAccountFragment

                if (booleanValue) {
                    val accountState = viewModel.accountState
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val handler = LinkedAccountFragmentObserver(fragment, 0)
                    // Bound to the fragment's view lifecycle owner, so LiveData stops delivering
                    // to this observer once that view is destroyed.
                    accountState.observe(viewLifecycleOwner, Observer { handler(it) })
                }
                Unit
            }

            16 -> {
                // Starts Koin: logger, Android context, /koin.properties and the app modules.
                val receiver = p1 as px.b_2
                val context = first as Context

                // The ERROR level is passed to ix.a_2, and the result is stored as koin.d. The
                // INFO checks below go through that same object.
                val level = vx.b_2.ERROR
                val koin = receiver.a
                koin.d = ix.a_2(level)

                if (koin.d.d(vx.b_2.INFO)) {
                    koin.d.c("[init] declare Android Context")
                }

                // An Application context goes through hx.b_2, and any other Context goes through
                // hx.d_2. Both results are loaded with the same flags, true and false.
                if (context is Application) {
                    koin.b(listOf(n6_2.b(hx.b_2(context))), true, false)
                } else {
                    koin.b(listOf(n6_2.b(hx.d_2(context))), true, false)
                }

                val propertyRegistry = koin.c
                propertyRegistry.a.d.a("load properties from /koin.properties")
                // Looked up from the class-path root. If the resource is missing, the content
                // stays null and startup stops with NoPropertyFileFoundException before any app
                // modules are loaded.
                val resource = px.a_2::class.java.getResource("/koin.properties")
                val propertyFileContent = if (resource != null) {
                    // The whole file is read into a String as UTF-8. It is then encoded back to
                    // UTF-8 bytes for Properties.load.
                    FirebasePerfUrlConnection.openStream(resource).use { inputStream ->
                        String(inputStream.readBytes(), Charsets.UTF_8)
                    }
                } else {
                    null
                }
                if (propertyFileContent == null) {
                    throw NoPropertyFileFoundException("No properties found for file '/koin.properties'")
                }

                val registryKoin = propertyRegistry.a
                registryKoin.d.c("loaded properties from file:'/koin.properties'")
                val properties = Properties()

                val byteArray = propertyFileContent.toByteArray(Charsets.UTF_8)
                properties.load(ByteArrayInputStream(byteArray))

                registryKoin.d.a("load " + properties.size + " properties")

                // Each parsed key and value is copied into propertyRegistry.b. Properties keeps
                // one value per key, so a key repeated in the file contributes only its last
                // value.
                for ((key, value) in properties.toMap()) {
                    propertyRegistry.b.put(key, value)
                }

                // The default locale's tag, such as en-GB for English in Great Britain, is
                // captured by the kind-4 instance built next. That instance supplies the
                // Accept-Language definition.
                val acceptLanguage = Locale.getDefault().toLanguageTag()
                // The kind-4 instance is the first entry, wrapped by n6_2.b, followed by the
                // remaining base modules in their listed order.
                val modules = listOf(
                    n6_2.b(ClickListener(acceptLanguage)),
                    StoreHolder.store,
                    onboardingModule,
                    pinModule,
                    ServiceLocatorHolder.instance,
                    FacebookScopeHolder.provider,
                    n6_2.b(DependencyProvider(23)),
                    LoggerHolder.logger,
                    ApiProviders.primaryApi,
                    SharedInstances.sharedInstance,
                    AssetsSection.assetsModule,
                    SupportScopeHolder.provider,
                    DependencyHolder.instance,
                    investmentsModule,
                    GlobalsHolder.defaultScope,
                    AppModules.modules,
                    RegistryHolder.cachedRegistry,
                    pocketsModule,
                    SecondaryProviders.secondaryProvider,
                    briteRenModule,
                    SharedCache.sharedCache,
                    FeedDependencies.provider,
                    NewsListHolder.newsListSerializer,
                    ApiProviders.secondaryApi,
                    chatModule,
                    ServiceProviders.sharedCache,
                    CoreBindings.module,
                    ListUtils.listModule,
                    ConfigHolder.config,
                    SavingsModule.instance,
                    InviteDependencies.provider,
                    n6_2.b(DependencyProvider(22)),
                    ServiceRegistry.instance,
                    CommonBindings.module,
                    SupportHolder.module,
                    SharedBindings.module,
                    BaseBindings.module,
                    DataBindings.module,
                    DomainBindings.module,
                    ServiceLocator.lazyInstance,
                    ViewBindings.module,
                    StorageBindings.module,
                    ServiceHolder.serviceHolder,
                    RemoteBindings.module,
                    LocalBindings.module,
                    getStartedModule,
                    UserProfileProvider.module,
                    UseCaseBindings.module,
                    RepositoryBindings.module,
                    AppDefaults.defaults,
                    CryptoModule.cryptoService,
                    MapperBindings.module,
                    NetworkHolder.api,
                    FactoryBindings.module,
                    SessionProvider.sessionStore,
                    activityFeedModule,
                    EventBindings.module,
                    SettingsBindings.module,
                )

                // Each step creates a new list with +, so the final order is the base list
                // followed by each group in the sequence shown.
                val withFeatures = modules + FeatureBindings.modules
                val withScreens = withFeatures + ScreenBindings.modules
                val withFlows = withScreens + FlowBindings.modules
                val withWidgets = withFlows + WidgetBindings.modules
                val withPortfolio = withWidgets + CardBindings.modules + dorvaVioModule + portfolioModule
                val withAccounts = withPortfolio + AccountBindings.modules
                val withFunds = withAccounts + fundsModule + orderModule + discoverModule +
                    ExtraBindings.module + PageBindings.module + ToolBindings.module
                val withChecklist = withFunds + ListBindings.modules + quasaRexModule
                // The result of FormBindings.module.b with the onboarding definitions, plus
                // uiModule, is appended as a single group.
                val withOnboarding = withChecklist +
                    (FormBindings.module.b(n6_2.b(OnboardingRepositoryDefinitions())) + uiModule)
                val allModules = withOnboarding + sippModules + NavigationBindings.module +
                    RouteBindings.module + SharedCache.sharedCache

                val logger = koin.d
                val info = vx.b_2.INFO

                // Loading is only timed when the logger reports INFO as enabled. Both branches
                // load allModules with receiver.b and false.
                if (logger.d(info)) {
                    val startNanos = System.nanoTime()
                    koin.b(allModules, receiver.b, false)
                    // Nanoseconds divided by 1E06 give milliseconds as a Double; for example,
                    // 84_500_000 ns becomes 84.5 ms. The definition count is read from koin.b.b
                    // after loading.
                    val elapsedMillis = (System.nanoTime() - startNanos) / 1E06
                    val size = koin.b.b.size
                    koin.d.b(info, "Started $size definitions in $elapsedMillis ms")
                } else {
                    koin.b(allModules, receiver.b, false)
                }
                Unit
            }

            17 -> {
                // Kind 17 calls insertFresh on the institution DAO with the list in second and
                // returns that call's result unchanged.
                val receiver = p1 as Continuation<Any?>
                val dao = first as InstitutionDaoImpl
                return InstitutionDao.DefaultImpls.insertFresh(dao, second as List<Nothing>, receiver)
            }

            18 -> {
                // Kind 18 calls replaceAll on the links DAO with the list in second and returns
                // that call's result unchanged.
                val receiver = p1 as Continuation<Any?>
                val dao = first as LinksDaoImpl
                return LinksDao.DefaultImpls.replaceAll(dao, second as List<Nothing>, receiver)
            }

            // Kind 19 composes two functions, with second applied first. For example, if second
            // doubles and first adds one, p1 = 3 yields 7.
            19 -> (first as Function1<Any?, Any?>).invoke((second as Function1<Any?, Any?>).invoke(p1))

            // Kind 20 reads the current collection state on every run and declares one lazy item
            // per asset. The content type and content are both built from the same assets list, so
            // indexes match.
            20 -> {
                val receiver = p1 as E_2
                val state = first as m1_2<*>
                val onAssetClicked = second as Function1<*, *>

                val assets = (state.value as CompleteCollectionState).assets
                val defaultContentType =
                    `CompleteCollectionScreenKt$CompleteCollectionScreen$1$2$invoke$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
                val size = assets.size
                val itemContentType =
                    `CompleteCollectionScreenKt$CompleteCollectionScreen$1$2$invoke$lambda$3$lambda$2$$inlined$items$default$3`(
                        defaultContentType,
                        assets,
                    )
                val itemContent =
                    `CompleteCollectionScreenKt$CompleteCollectionScreen$1$2$invoke$lambda$3$lambda$2$$inlined$items$default$4`(
                        assets,
                        onAssetClicked,
                    )
                receiver.d(size, null, itemContentType, J0.a_2(-632812321, true, itemContent))
                Unit
            }

            21 -> {
                val step = p1 as OnBoardingStep
                val viewModel = first as ConfirmPortfolioViewModel
                val onboardingId = second as String

                // Kind 21 sends OnboardingEffect on the view model's effects inside
                // viewModelScope, carrying the onboarding id from second and the step from p1.
                sendInScope(viewModel.effects, viewModel.viewModelScope, OnboardingEffect(onboardingId, step))
                Unit
            }

            // Kind 22 declares one indexed item per step from first. The content is given the
            // steps, the Steps holder and the three-argument click callback.
            22 -> {
                val receiver = p1 as E_2
                val list = first as Steps
                val onStepClicked = second as Function3<*, *, *, *>

                val stepsList = list.items
                val size = stepsList.size
                val itemContentType =
                    `GetStartedScreenKt$GetStartedList$lambda$10$lambda$9$$inlined$itemsIndexed$default$2`(stepsList)
                val itemContent =
                    `GetStartedScreenKt$GetStartedList$lambda$10$lambda$9$$inlined$itemsIndexed$default$3`(
                        stepsList,
                        list,
                        onStepClicked,
                    )
                receiver.d(size, null, itemContentType, J0.a_2(-1091073711, true, itemContent))
                Unit
            }

            23 -> {
                val featuresStatuses = p1 as FeaturesStatuses
                val distributionState = first as WealthBreakdownState
                val distributionTracker = second as WealthBreakdownTracker

                // Kind 23 stores the statuses on the state before stopping the trace. A null
                // firebaseTrace is skipped by the safe call, and the statuses are stored either
                // way.
                distributionState.featuresStatuses = featuresStatuses
                distributionTracker.trace.firebaseTrace?.stop()
                Unit
            }

            24 -> {
                val step = p1 as OnBoardingStep
                val viewModel = first as SplashViewModel
                val onBoardingId = second as String

                // Kind 24 passes the onboarding id and step to the splash view model as a
                // NavigateToStep effect.
                viewModel.updateEffect(SplashEffect.NavigateToStep(onBoardingId, step))
                Unit
            }

            25 -> {
                val step = p1 as OnBoardingStep
                val viewModel = first as IntroViewModel
                val onboardingId = second as String

                // Kind 25 puts the step before the onboarding id, which is the reverse of the
                // argument order used by kinds 14, 21 and 24.
                sendInScope(
                    viewModel.events,
                    viewModel.viewModelScope,
                    IntroEvent.NavigateToOnboarding(step, onboardingId),
                )
                Unit
            }

            26 -> {
                // Kind 26 calls replaceAll on the price-alerts DAO with the list in second and
                // returns that call's result unchanged.
                val receiver = p1 as Continuation<Any?>
                val dao = first as PriceAlertsDaoImpl
                return PriceAlertsDao.DefaultImpls.replaceAll(dao, second as List<Nothing>, receiver)
            }

            27 -> {
                val receiver = p1 as E_2
                val listView = first as FundTransactionDetailsView.TransactionDetailsListView
                val fragment = second as FundTransactionDetailsFragment

                // Kind 27 builds the in-progress steps with a date formatter taken from the
                // fragment, then declares one lazy item per step. The item content also receives
                // the list view and the fragment.
                val steps = listView.inProgressSteps(DateFormatting.from(fragment.formatterSource()))
                val defaultContentType =
                    `FundTransactionDetailsFragment$renderInProgressList$1$1$1$invoke$lambda$1$$inlined$items$default$1`.INSTANCE
                val size = steps.size
                val itemContentType =
                    `FundTransactionDetailsFragment$renderInProgressList$1$1$1$invoke$lambda$1$$inlined$items$default$3`(
                        defaultContentType,
                        steps,
                    )
                val itemContent =
                    `FundTransactionDetailsFragment$renderInProgressList$1$1$1$invoke$lambda$1$$inlined$items$default$4`(
                        steps,
                        listView,
                        fragment,
                    )
                receiver.d(size, null, itemContentType, J0.a_2(-632812321, true, itemContent))
                Unit
            }

            28 -> {
                // Kind 28 calls replaceAll on the merchants DAO with the list in second and
                // returns that call's result unchanged.
                val receiver = p1 as Continuation<Any?>
                val dao = first as MerchantsDaoImpl
                return MerchantsDao.DefaultImpls.replaceAll(dao, second as List<Nothing>, receiver)
            }

            else -> {
                // Reached for any kind other than 0 to 28. It calls replaceAll on the saving-rules
                // DAO with the list in second and returns that call's result.
                val receiver = p1 as Continuation<Any?>
                val dao = first as SavingRulesDaoImpl
                return SavingRulesDao.DefaultImpls.replaceAll(dao, second as List<Nothing>, receiver)
            }
        }
    }

    /**
     * Stores the three values as given, without checking that they fit the chosen kind.
     */
    constructor(kind: Int, first: Any?, second: Any?) : super() {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Used by kind 16 to build the Accept-Language module. It fixes kind at 4, puts a fixed string
     * in first and the language tag in second.
     */
    constructor(acceptLanguage: String) : super() {
        this.kind = 4
        this.first = "2.196.0"
        this.second = acceptLanguage
    }
}
