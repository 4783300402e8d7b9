/*
 * Implements a one-argument function whose behaviour is chosen by a case number fixed at
 * construction, so a given instance always runs the same branch. Some branches register Koin
 * definitions on a Module, some turn raw response objects into domain models, and the rest read
 * one field or test one value. Every branch first casts the Any argument to the type it expects,
 * so passing the wrong type throws ClassCastException before anything else happens. The only state
 * is caseIndex, and nothing is shared between calls.
 */
package com.renterio.vrp_impl.ui.manage.edit

import app.navigation.api.DeepLinkSource
import app.navigation.api.QuareNorViewModel
import app.navigation.api.WatchlistViewModel
import com.renterio.app.DiDefinition
import com.renterio.feedback_forms.ui.ExtraFeedbackViewModel
import com.renterio.feedback_forms.ui.cancellation_survey.SurveyViewModel
import com.renterio.quarenor.ui.viewmodel.IntroViewModel
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.rest.entities.GenericListDataRaw
import com.renterio.user.domain.model.UserDetails
import com.renterio.user_overview.domain.models.BriteRenStatus
import com.renterio.user_overview.domain.models.Direction
import com.renterio.user_overview.domain.models.Feature
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.user_overview.domain.models.LinkStatus
import com.renterio.user_overview.domain.models.LinkingOverview
import com.renterio.user_overview.domain.models.MoneyMarketFundStatus
import com.renterio.user_overview.domain.models.TotalValue
import com.renterio.user_overview.domain.models.Type
import com.renterio.user_overview.domain.models.UserOverview
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import com.renterio.user_overview.domain.models.ValueTrend
import com.renterio.user_overview_impl.data.remote.raw.DirectionRaw
import com.renterio.user_overview_impl.data.remote.raw.FeatureStatusRaw
import com.renterio.user_overview_impl.data.remote.raw.FeatureTypeRaw
import com.renterio.user_overview_impl.data.remote.raw.InvestmentsStatusMapper
import com.renterio.user_overview_impl.data.remote.raw.LinkStatusRaw
import com.renterio.user_overview_impl.data.remote.raw.LinkingAccountRaw
import com.renterio.user_overview_impl.data.remote.raw.LinkingOverviewRaw
import com.renterio.user_overview_impl.data.remote.raw.StatusRaw
import com.renterio.user_overview_impl.data.remote.raw.TypeRaw
import com.renterio.user_overview_impl.data.remote.raw.UserOverviewRaw
import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw
import com.renterio.utilities.Amount
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.success.SuccessEvent
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksEvent
import com.renterio.watchlist.domain.WatchlistRepository
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import com.renterio.watchlist_impl.data.local.WatchlistDatabase
import com.renterio.watchlist_impl.data.local.WatchlistLocalDataSource
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao
import com.renterio.watchlist_impl.data.remote.WatchlistApi
import com.renterio.watchlist_impl.data.remote.raw.ExistsInWatchlistResponseRaw
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsViewModel
import com.renterio.watchlist_impl.ui.edit.WatchlistEditViewModel
import com.renterio.youraccount_impl.view.model.CancellationFlowPage
import com.renterio.youraccount_impl.view.model.CancellationFlowPageType
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import app.di.definitions2.DefinitionFactory
import feedback.remote.FeedbackFormsApi
import overview.LinkingAccountFilter
import app.payments2.PaymentSubmitter
import survey.CancellationSurveyRepository
import org.koin.core.module.Module

/**
 * caseIndex is exposed as a plain JVM field. Values 0 to 28 select a named branch, and any other
 * value, including negatives, falls through to the UserOverviewRaw mapping at the end.
 */
class ManageLambdaDispatcher(@JvmField val caseIndex: Int) : Function1<Any, Any?> {
    /**
     * The return type is Any? because the branches return different things: Unit, a Boolean, a
     * String, a list or a model object.
     */
    override fun invoke(p0: Any): Any? {
        // Every branch ends in a return, so the when statement never completes normally and needs
        // no trailing return.
        when (caseIndex) {
            // Cases 0, 1 and 2 run the same code. Each only checks that the argument is a
            // MandateListEvent and then returns Unit.
            0 -> {
                val child = p0 as MandateListEvent
                return Unit
            }
            1 -> {
                val child = p0 as MandateListEvent
                return Unit
            }
            2 -> {
                val child = p0 as MandateListEvent
                return Unit
            }
            3 -> {
                val child = p0 as SuccessEvent
                return Unit
            }
            // Cases 4, 5 and 6 run the same code. The cast rejects anything but a String, and the
            // branch returns Unit.
            4 -> {
                val child = p0 as String
                return Unit
            }
            5 -> {
                val child = p0 as String
                return Unit
            }
            6 -> {
                val child = p0 as String
                return Unit
            }
            7 -> {
                val child = p0 as SupportedBanksEvent
                return Unit
            }
            8 -> {
                // Registers the watchlist repository holder as a factory in the module.
                val module = p0 as Module
                // The lambda below runs inside the Koin scope, so `this` is the scope. It passes
                // the scope and the caller's parameters to the definition and casts the result to
                // the registered type.
                val holderDefinition = DiDefinition(23)
                // The holder is registered as a factory, the same kind as the DAO, data
                // source, API and repository in case 9.
                module.factory<WatchlistRepositoryHolder> { params -> holderDefinition(this, params) as WatchlistRepositoryHolder }
                return Unit
            }
            9 -> {
                // Registers the watchlist database as a singleton and its data layer as factories.
                val module = p0 as Module
                val databaseDefinition = DiDefinition(24)
                // The database is the only type in this block registered as a single.
                // Everything registered after it is a factory.
                module.single<WatchlistDatabase> { params -> databaseDefinition(this, params) as WatchlistDatabase }
                val daoDefinition = DiDefinition(25)
                // Koin runs a single's lambda once and reuses the instance. A factory's lambda
                // runs again on every lookup, so each request for the DAO, data source, API or
                // repository builds a new object.
                module.factory<WatchlistDao> { params -> daoDefinition(this, params) as WatchlistDao }
                val localDataSourceDefinition = DiDefinition(26)
                module.factory<WatchlistLocalDataSource> { params -> localDataSourceDefinition(this, params) as WatchlistLocalDataSource }
                val apiDefinition = DiDefinition(27)
                module.factory<WatchlistApi> { params -> apiDefinition(this, params) as WatchlistApi }
                val repositoryDefinition = DiDefinition(28)
                module.factory<WatchlistRepository> { params -> repositoryDefinition(this, params) as WatchlistRepository }
                return Unit
            }
            10 -> {
                // Returns the nested exists flag of the response, reached through its data
                // property.
                val child = p0 as ExistsInWatchlistResponseRaw
                return child.data.exists
            }
            11 -> {
                // Cases 11 and 14 both return the asset's symbol, while case 12 returns Unit for
                // the same input type.
                val child = p0 as InvestmentAsset
                return child.symbol
            }
            12 -> {
                val child = p0 as InvestmentAsset
                return Unit
            }
            13 -> {
                val child = p0 as String
                return Unit
            }
            14 -> {
                val child = p0 as InvestmentAsset
                return child.symbol
            }
            15 -> {
                // Cases 15, 16 and 17 run the same code. Each casts the argument and hands it to
                // o1.z_2.a, then returns Unit.
                val child = p0 as o1.B_2
                o1.z_2.a(child)
                return Unit
            }
            16 -> {
                val child = p0 as o1.B_2
                o1.z_2.a(child)
                return Unit
            }
            17 -> {
                val child = p0 as o1.B_2
                o1.z_2.a(child)
                return Unit
            }
            18 -> {
                val child = p0 as UserDetails
                // A missing avatar is returned as an empty string, so callers always get a
                // non-null String.
                return child.avatar ?: ""
            }
            19 -> {
                val child = p0 as CancellationFlowPage
                // Cases 19, 20 and 21 each return true only for one page type. For example, a page
                // whose type is INVESTMENTS gives false here, true in case 20 and false in case
                // 21.
                return child.cancellationFlowPageType == CancellationFlowPageType.GOALS
            }
            20 -> {
                val child = p0 as CancellationFlowPage
                return child.cancellationFlowPageType == CancellationFlowPageType.INVESTMENTS
            }
            21 -> {
                val child = p0 as CancellationFlowPage
                return child.cancellationFlowPageType == CancellationFlowPageType.INVESTMENTS_RETURN
            }
            22 -> {
                val child = p0 as CancellationQuestionType
                // The comparison uses p0 itself rather than the cast value. The cast still runs
                // first, so a non-CancellationQuestionType argument throws instead of returning
                // false.
                return p0 == CancellationQuestionType.INVESTMENT_ISSUES
            }
            23 -> {
                // Only the List part of the cast is checked at runtime because of type erasure. An
                // element of the wrong type fails later, inside map, when it is treated as
                // InvestmentsProductsRaw.
                @Suppress("UNCHECKED_CAST")
                val child = p0 as List<InvestmentsProductsRaw>
                // Returns a new list of the same size and order, with each raw product converted
                // by toInvestmentProduct.
                return child.map { it: InvestmentsProductsRaw ->
                    it.toInvestmentProduct()
                }
            }
            24 -> {
                // Registers the watchlist view models as factories.
                val module = p0 as Module
                // Each view model gets its own definition object. Because they are factories,
                // every lookup builds a fresh view model instead of reusing one.
                val watchlistDefinition = DefinitionFactory(0)
                module.factory<WatchlistViewModel> { params -> watchlistDefinition(this, params) as WatchlistViewModel }
                val detailsDefinition = DefinitionFactory(1)
                module.factory<WatchlistDetailsViewModel> { params -> detailsDefinition(this, params) as WatchlistDetailsViewModel }
                val editDefinition = DefinitionFactory(2)
                module.factory<WatchlistEditViewModel> { params -> editDefinition(this, params) as WatchlistEditViewModel }
                return Unit
            }
            25 -> {
                // Registers the feedback forms dependencies as factories.
                val module = p0 as Module
                // Registers six unrelated types in one module, all as factories. The order of
                // registration here does not set the order in which Koin resolves them.
                val apiDefinition = DefinitionFactory(15)
                module.factory<FeedbackFormsApi> { params -> apiDefinition(this, params) as FeedbackFormsApi }
                val repositoryDefinition = DefinitionFactory(16)
                module.factory<CancellationSurveyRepository> { params -> repositoryDefinition(this, params) as CancellationSurveyRepository }
                val submitterDefinition = DefinitionFactory(17)
                module.factory<PaymentSubmitter> { params -> submitterDefinition(this, params) as PaymentSubmitter }
                val extraFeedbackDefinition = DefinitionFactory(18)
                module.factory<ExtraFeedbackViewModel> { params -> extraFeedbackDefinition(this, params) as ExtraFeedbackViewModel }
                val surveyDefinition = DefinitionFactory(19)
                module.factory<SurveyViewModel> { params -> surveyDefinition(this, params) as SurveyViewModel }
                val deepLinkDefinition = DefinitionFactory(20)
                module.factory<DeepLinkSource> { params -> deepLinkDefinition(this, params) as DeepLinkSource }
                return Unit
            }
            26 -> {
                // Registers the intro screen view models as factories.
                val module = p0 as Module
                // Registers two view models, each as a factory with its own definition, built the
                // same way as the other module branches.
                val introDefinition = DefinitionFactory(21)
                module.factory<IntroViewModel> { params -> introDefinition(this, params) as IntroViewModel }
                val quareNorDefinition = DefinitionFactory(22)
                module.factory<QuareNorViewModel> { params -> quareNorDefinition(this, params) as QuareNorViewModel }
                return Unit
            }
            27 -> {
                val child = p0 as LinkingOverviewRaw
                // Matches the raw status text against the enum constant names, ignoring case. For
                // example, "warning" and "WARNING" both find LinkStatusRaw.WARNING, while any text
                // that matches no name gives null.
                val linkStatusRaw = LinkStatusRaw.values().firstOrNull { it.name.equals(child.status, ignoreCase = true) }
                // An unrecognised link status is treated as an error.
                val linkStatus = when (linkStatusRaw) {
                    null -> LinkStatus.ERROR
                    // This when has no else branch, which only compiles while LinkStatusRaw has
                    // exactly OK, WARNING and ERROR. Adding a constant to it makes this line fail
                    // to build until the new constant is mapped.
                    LinkStatusRaw.OK -> LinkStatus.OK
                    LinkStatusRaw.WARNING -> LinkStatus.WARNING
                    LinkStatusRaw.ERROR -> LinkStatus.ERROR
                }
                // The accounts are ordered by the LinkingAccountFilter comparator before their
                // logos are taken. The output list therefore follows that order, with a null logo
                // becoming an empty string instead of being dropped.
                val accounts = child.linked_accounts
                    .sortedWith(LinkingAccountFilter<LinkingAccountRaw>())
                    .map { it.logo.orEmpty() }
                return LinkingOverview(linkStatus, accounts)
            }
            28 -> {
                val child = p0 as GenericListDataRaw<*>
                @Suppress("UNCHECKED_CAST")
                val data = child.data as List<FeatureStatusRaw>
                // The three investment statuses are worked out by InvestmentsStatusMapper, which
                // receives the whole list and the Type to look for.
                val mutualFundsStatus = InvestmentsStatusMapper.investmentsStatus(data, Type.MUTUAL_FUNDS)
                val pensionsStatus = InvestmentsStatusMapper.investmentsStatus(data, Type.PENSIONS)
                val stocksStatus = InvestmentsStatusMapper.investmentsStatus(data, Type.STOCKS)
                // Only the first entry whose raw type maps to CARD counts. For example, entries
                // CARD ACTIVATED then CARD FROZEN give ACTIVATED, and if no entry matches, the
                // status is null.
                val cardStatusRaw = data.firstOrNull { TypeRaw.fromValue(it.type)?.toStatusType() == Type.CARD }?.status
                // A missing card entry, or a raw status not listed below such as ACTIVE, maps to
                // UNKNOWN.
                val cardStatus = when (cardStatusRaw) {
                    StatusRaw.ERRORED -> UserOverviewCardStatus.ERRORED
                    StatusRaw.INACTIVE -> UserOverviewCardStatus.INACTIVE
                    StatusRaw.ORDERED -> UserOverviewCardStatus.ORDERED
                    StatusRaw.PENDING_SUBMISSION -> UserOverviewCardStatus.PENDING_SUBMISSION
                    StatusRaw.ACTIVATED -> UserOverviewCardStatus.ACTIVATED
                    StatusRaw.FROZEN -> UserOverviewCardStatus.FROZEN
                    StatusRaw.CANCELLED -> UserOverviewCardStatus.CANCELLED
                    StatusRaw.INSUFFICIENT_SUBSCRIPTION_PLAN -> UserOverviewCardStatus.INSUFFICIENT_SUBSCRIPTION_PLAN
                    StatusRaw.CANCELLED_ORDERED -> UserOverviewCardStatus.CANCELLED_ORDERED
                    StatusRaw.NOT_ACTIVATED -> UserOverviewCardStatus.NOT_ACTIVATED
                    StatusRaw.ACTIVATED_REISSUED -> UserOverviewCardStatus.ACTIVATED_REISSUED
                    else -> UserOverviewCardStatus.UNKNOWN
                }
                // The money market fund lookup follows the same first-match rule. Of the raw
                // statuses, only ONBOARDING_NOT_STARTED, NEEDS_DATA, PENDING, ACTIVE and FROZEN
                // are recognised, and anything else, including a missing entry, becomes UNKNOWN.
                val moneyMarketFundStatusRaw = data.firstOrNull { TypeRaw.fromValue(it.type)?.toStatusType() == Type.MMF }?.status
                val moneyMarketFundStatus = when (moneyMarketFundStatusRaw) {
                    StatusRaw.ONBOARDING_NOT_STARTED -> MoneyMarketFundStatus.ON_BOARDING_NOT_STARTED
                    StatusRaw.NEEDS_DATA -> MoneyMarketFundStatus.NEEDS_DATA
                    StatusRaw.PENDING -> MoneyMarketFundStatus.PENDING
                    StatusRaw.ACTIVE -> MoneyMarketFundStatus.ACTIVE
                    StatusRaw.FROZEN -> MoneyMarketFundStatus.FROZEN
                    else -> MoneyMarketFundStatus.UNKNOWN
                }
                // Unlike card and money market fund, an unmatched or missing crypto status does
                // not become UNKNOWN but falls back to ONBOARDING_NOT_STARTED.
                val cryptoStatusRaw = data.firstOrNull { TypeRaw.fromValue(it.type)?.toStatusType() == Type.CRYPTO }?.status
                val cryptoStatus = when (cryptoStatusRaw) {
                    StatusRaw.COMPLETED -> UserOverviewCryptoStatus.COMPLETED
                    StatusRaw.ONBOARDING_NOT_STARTED -> UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED
                    StatusRaw.NEEDS_DATA -> UserOverviewCryptoStatus.NEEDS_DATA
                    StatusRaw.PENDING_KYC -> UserOverviewCryptoStatus.PENDING_KYC
                    StatusRaw.NEEDS_KYC -> UserOverviewCryptoStatus.NEEDS_KYC
                    StatusRaw.VERIFIED -> UserOverviewCryptoStatus.VERIFIED
                    StatusRaw.ACTIVE -> UserOverviewCryptoStatus.ACTIVE
                    StatusRaw.ERRORED -> UserOverviewCryptoStatus.ERRORED
                    StatusRaw.NOT_ALLOWED -> UserOverviewCryptoStatus.NOT_ALLOWED
                    else -> UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED
                }
                // The entry whose type maps to CASH_ISA supplies the briteRen field. A missing
                // entry or an unlisted status gives ONBOARDING_NOT_STARTED.
                val briteRenStatusRaw = data.firstOrNull { TypeRaw.fromValue(it.type)?.toStatusType() == Type.CASH_ISA }?.status
                val briteRenStatus = when (briteRenStatusRaw) {
                    StatusRaw.ONBOARDING_NOT_STARTED -> BriteRenStatus.ONBOARDING_NOT_STARTED
                    StatusRaw.NEEDS_DATA -> BriteRenStatus.NEEDS_DATA
                    StatusRaw.NEEDS_KYC -> BriteRenStatus.NEEDS_KYC
                    StatusRaw.ACTIVE -> BriteRenStatus.ACTIVE
                    else -> BriteRenStatus.ONBOARDING_NOT_STARTED
                }
                // Named arguments keep each status on its own field regardless of the order in
                // which they were worked out above.
                return FeaturesStatuses(
                    mutualFunds = mutualFundsStatus,
                    stocks = stocksStatus,
                    pensions = pensionsStatus,
                    crypto = cryptoStatus,
                    card = cardStatus,
                    moneyMarketFund = moneyMarketFundStatus,
                    briteRen = briteRenStatus
                )
            }
            else -> {
                // Reached for every caseIndex other than 0 to 28, so a wrong index with a
                // non-UserOverviewRaw argument throws at this cast.
                val child = p0 as UserOverviewRaw
                // Features with an unrecognised type are skipped.
                val features = child.features?.mapNotNull { featureRaw ->
                    val featureTypeRaw = FeatureTypeRaw.values().firstOrNull { it.name.equals(featureRaw.type, ignoreCase = true) }
                    // A feature is also dropped when its raw type matches a name but toFeatureType
                    // returns null for it.
                    val featureType = featureTypeRaw?.toFeatureType()
                    if (featureType != null) {
                        // A missing title becomes an empty string and a missing order becomes 0.
                        // The subtitle, difference value and amount stay null when they are
                        // absent.
                        Feature(
                            featureType,
                            featureRaw.title ?: "",
                            featureRaw.subtitle,
                            featureRaw.difference?.value,
                            featureRaw.amount?.toAmount(),
                            featureRaw.order ?: 0
                        )
                    } else {
                        null
                    }
                } ?: emptyList()
                // A missing total value becomes a default Amount(), so the overview always has a
                // TotalValue.
                val totalAmount = child.totalValue?.toAmount() ?: Amount()
                val totalValue = TotalValue(totalAmount)
                // With no change object the trend is null. Otherwise the direction is copied and
                // the change value is kept as given.
                val trend = child.change?.let { change ->
                    val direction = when (change.direction) {
                        // The when has no else branch, so it compiles only while DirectionRaw has
                        // exactly UP and DOWN.
                        DirectionRaw.UP -> Direction.UP
                        DirectionRaw.DOWN -> Direction.DOWN
                    }
                    ValueTrend(direction, change.value)
                }
                return UserOverview(totalValue, features, trend)
            }
        }
    }
}
