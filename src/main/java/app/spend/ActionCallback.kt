/*
 * Dispatches one no-argument callback class across many screens: the integer kind picks a branch
 * that casts the captured target and payload to the types that branch expects. Most branches hand
 * the payload, or an action or field built from it, to a handler lambda. Others build a paging
 * source from a repository, assemble Koin parameters, or drive a fragment or its view model. The
 * value of the chosen branch is the result of the call: the built object for factory branches and
 * the handler's result otherwise. A target or payload of the wrong type throws when the callback
 * is invoked.
 */
package app.spend

import androidx.compose.ui.platform.ComposeView
import news.article.Article
import com.renterio.activity_feed.domain.models.ActivityFeedFilter
import com.renterio.activity_feed_impl.data.ActivityFeedRepositoryImplementation
import com.renterio.activity_feed_impl.data.remote.ActivityFeedPagingSource
import com.renterio.activity_feed_impl.data.remote.raw.ActivityFeedFilterRaw
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedView
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.banks_impl.data.ExternalTransactionsRepositoryImpl
import com.renterio.banks_impl.domain.ExternalTransactionsPagingSource
import com.renterio.card.data.CardRepositoryImpl
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationFragment
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationUiAction
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchEvent
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.AccountTypeAction
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.AccountTypeView
import com.renterio.compliance.domain.models.address.DocumentTypeVariant
import com.renterio.compliance.ui.bankStatementRequest.explainer.ExplainerAction
import com.renterio.compliance.ui.bankStatementRequest.explainer.ExplainerUiState
import com.renterio.crypto_impl.data.CryptoRepositoryImpl
import com.renterio.crypto_impl.data.remote.CryptoOrdersPagingSource
import com.renterio.discover.ui.search.SearchResultView
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyBottomSheet
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyListener
import com.renterio.funds.onboarding.ui.legalstuff.DocumentView
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.system_notifications.Banner
import com.renterio.home.ui.home.system_notifications.SystemNotificationsAction
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepOptionsLink
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.Event
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LinkView
import com.renterio.investments.stocks.instrument.data.remote.paging.FeedsPagingSource
import com.renterio.investments.stocks.instrument.data.remote.paging.StockInstrumentFeedApiHolder
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerFragment
import com.renterio.recurring_deposits_impl.ui.models.PresetAmount
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.MandateManagementAction
import com.renterio.watchlist.domain.models.Watchlist
import q0.h2_2
import org.koin.core.parameter.parametersOf

/**
 * Shared no-argument callback: [kind] selects which click handler or paging-source
 * factory runs on the captured [target] and [payload].
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any {
    /**
     * Casts to function types check only that the target is a function of that many arguments,
     * because parameter types are erased; a lambda taking the wrong type passes the cast and fails
     * only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> (target as (SpendCategoryTransaction) -> Unit).invoke(payload as SpendCategoryTransaction)
        // Only the category's name is handed on, not the category object.
        1 -> (target as (String) -> Unit).invoke((payload as SpendTrackerCategory).name)
        2 -> (target as (Watchlist) -> Unit).invoke(payload as Watchlist)
        // Builds the account-info action with a fixed bank name; the cast in the second argument
        // smart-casts payload, so accountNumber needs no second cast.
        3 -> (target as (MandateManagementAction) -> Unit).invoke(
            MandateManagementAction.SeeAccountInfo(
                "Northwind", (payload as AccountInfo).sortCode, payload.accountNumber
            )
        )
        // Unlike kind 3, the bank name comes from the payload itself, together with its nested
        // account details.
        4 -> (target as (MandateManagementAction) -> Unit).invoke(
            (payload as BankInfo).let {
                MandateManagementAction.SeeAccountInfo(
                    it.name, it.accountInfo.sortCode, it.accountInfo.accountNumber
                )
            }
        )
        5 -> (target as (LinkView) -> Unit).invoke(payload as LinkView)
        // Only the net-promoter-score banner is accepted, and it is wrapped in a dismiss action
        // rather than passed bare.
        6 -> (target as (SystemNotificationsAction) -> Unit).invoke(
            SystemNotificationsAction.DismissAction(payload as Banner.NetPromoterScore)
        )
        7 -> (target as (Article) -> Unit).invoke(payload as Article)
        // Passes the preset's value string rather than the preset.
        8 -> (target as (String) -> Unit).invoke((payload as PresetAmount).value)
        // Converts the domain filter to its raw form before building the source on the
        // repository's api; each call constructs a new source.
        9 -> ActivityFeedPagingSource(
            (target as ActivityFeedRepositoryImplementation).api,
            ActivityFeedFilterRaw.fromDomain(payload as ActivityFeedFilter),
        )
        10 -> (target as (ActivityFeedView.Filter) -> Unit).invoke(payload as ActivityFeedView.Filter)
        // Kind 11, the fund page's non-investor button, moved to ObserveContentType, its only user.
        12 -> parametersOf(target as String, payload as FundAccountType)
        13 -> {
            // A new paging source on the repository's api for each call, as the pager asks. A null
            // payload is allowed here and is stored as-is.
            val p = ExternalTransactionsPagingSource((target as ExternalTransactionsRepositoryImpl).api)
            p.externalAccountIds = payload as String?
            p
        }
        // Unlike kind 13, this takes whatever the repository's pagingSource property returns and
        // overwrites its pageToken with the payload, which must be a non-null String.
        14 -> {
            val s = (target as CardRepositoryImpl).pagingSource
            s.pageToken = payload as String
            s
        }
        15 -> {
            // The action carries the ComposeView's context, so the payload must be the view whose
            // context the handler should use.
            val action = DeclarationUiAction.OnCtaClicked(
                context = (payload as ComposeView).context
            )
            (target as DeclarationFragment).viewModel.onUiAction(action)
            // Makes the branch value Unit whatever onUiAction returns.
            Unit
        }
        // The payload string is wrapped as the clicked item's event.
        16 -> (target as (SearchEvent) -> Unit).invoke(
            SearchEvent.ItemClicked(payload as String)
        )
        17 -> (target as (AccountTypeAction) -> Unit).invoke(
            AccountTypeAction.AccountTypeClicked(payload as AccountTypeView)
        )
        // The state's documentRequestId is sent as reportRequestId; only the Content state is
        // accepted.
        18 -> (target as (ExplainerAction) -> Unit).invoke(
            ExplainerAction.Continue(
                reportRequestId = (payload as ExplainerUiState.Content).documentRequestId
            )
        )
        19 -> (target as (DocumentTypeVariant) -> Unit).invoke(payload as DocumentTypeVariant)
        // The roles are swapped here: target is the account id string and payload is the
        // repository.
        20 -> {
            val repo = payload as CryptoRepositoryImpl
            CryptoOrdersPagingSource(
                accountId = target as String,
                remoteDataSource = repo.remoteDataSource,
            )
        }
        21 -> (target as (String) -> Unit).invoke((payload as SearchResultView).deeplink)
        // The listener hears of the dismissal before the sheet itself is dismissed.
        22 -> {
            (target as CancellationSurveyListener).onDismiss()
            (payload as CancellationSurveyBottomSheet).dismiss()
        }
        // The handler gets the document's url, name and downloadable flag in that order; the first
        // cast smart-casts payload for the other two.
        23 -> (target as (String?, String?, Boolean?) -> Unit).invoke(
            (payload as DocumentView).documentUrl,
            payload.documentName,
            payload.isDownloadable,
        )
        // Kinds 24 to 26 are the same pass-through, one per item subtype, so each cast must match
        // that exact subtype.
        24 -> (target as (ItemView.ActiveItem) -> Unit).invoke(payload as ItemView.ActiveItem)
        25 -> (target as (ItemView.CompositeItem) -> Unit).invoke(payload as ItemView.CompositeItem)
        26 -> (target as (ItemView.PausedSaverItem) -> Unit).invoke(payload as ItemView.PausedSaverItem)
        // Only the link's url is forwarded, wrapped as a link-pressed event.
        27 -> (target as (Event) -> Unit).invoke(
            Event.OnLinkPressed((payload as EtfLegalStuffStepOptionsLink).url)
        )
        28 -> {
            // Builds a new feeds source from the holder's feedsApi and the payload string.
            val holder = target as StockInstrumentFeedApiHolder
            FeedsPagingSource(holder.feedsApi, payload as String)
        }
        else -> {
            // Every kind not matched above lands here, so target must then be an h2_2 and payload
            // the explainer fragment.
            val mmfState = target as h2_2
            // A bare cast: it throws early on a wrong payload and smart-casts payload for the
            // branches below.
            payload as MmfExplainerFragment
            when (mmfState.e()) {
                // When e() returns true the view model's onBackPressed runs; any other result
                // calls the fragment's returnWithResult.
                true -> payload.viewModel.onBackPressed()
                else -> payload.returnWithResult()
            }
            // Unit is the branch value, as in kind 15.
            Unit
        }
    }
}
