/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: the constructor fixes
 * a captured object and a branch number, and every invoke runs the body for that branch against
 * the argument. Some branches register lazy-list items, some forward UI events to fragments,
 * adapters or view models, and others map raw responses into models and return them. The only
 * state a branch touches is inside its captured object, for example the remembered transaction
 * header that branch 15 keeps on the data source across calls. The captured object and the
 * argument must have the types the chosen branch casts to, or the call throws ClassCastException.
 */
package app.compose.lambdas

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.IntOffset
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.ViewBindingProperty
import app.compliance.mapping.RiskReviewMapper
import app.listeners.StockOrderDetailAdapter
import app.navigation.api.DeepLinkSource
import app.navigation.api.navigateToDeepLinkWithDefaults
import news.article.Article
import app.ixsafen.ReviewErrorReporter
import app.spend.SpendTrackerLazyItem
import app.spend.TransactionListContent
import app.state2.Result
import chat.GetMessagesByButton
import com.renterio.account.domain.usecases.IsInterestEnabledUseCase
import com.renterio.app.features.investments.discover.ui.model.DiscoverInvestmentView
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverInvestmentViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsIntroViewModel
import com.renterio.app.features.linkedaccount.ui.fragments.ConsentFlowFragmentDirections
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountReAuthenticationFragment
import com.renterio.app.features.linkedaccount.ui.fragments.UnlinkAccountFragment
import com.renterio.app.features.linkedaccount.ui.fragments.UnlinkAccountFragmentDirections
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountReAuthenticationActions
import com.renterio.app.features.linkedaccount.ui.model.Status
import com.renterio.banks_impl.data.models.TransactionResponseRaw
import com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource
import com.renterio.banks_impl.domain.models.TransactionHeader
import com.renterio.cash_isa.analytics.BriteRenOnboardingAnalytics
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyAction
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyFragment
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyStep
import com.renterio.chat.domain.models.MessageButton
import com.renterio.chat.ui.ChatFragment
import com.renterio.chat.ui.viewmodels.ChatViewModelCallback
import com.renterio.compliance.data.RiskReviewRepositoryImplementation
import com.renterio.compliance.data.remote.raw.overview.RiskReviewResponseRaw
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.crypto.domain.models.CryptoAmlAnswers
import com.renterio.crypto_impl.ui.onboarding.aml.models.AmlQuestionEntry
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionAdapter
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsEvent
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsFragment
import com.renterio.crypto_impl.ui.onboarding.aml.questions.QuestionListItem
import com.renterio.funds.prirodex.PriroDexDetailsFragment
import com.renterio.funds.prirodex.PriroDexEvent
import com.renterio.funds.ui.component.FundTopHoldingItem
import com.renterio.home.ui.home.brain.BrainActions
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownCallbacks
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import com.renterio.investments.markethours.data.entity.MarketHoursRaw
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.EtfLegalStuffEvent
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.EtfLegalStuffViewModel
import com.renterio.investments.pricealerts.alerts.ui.fragment.PriceAlertsOverviewFragment
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.investments.stocks.dividenddetails.ui.fragment.StockDividendDetailsFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.StocksOrderConfirmationFragment
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmationView
import com.renterio.money_market_fund_impl.domain.usecases.GetMmfOperationalStatusUseCaseImpl
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerState
import com.renterio.news.ui.NewsArticleAdapter
import com.renterio.platform.extensions.openUrl
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView
import com.renterio.toast.showError
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout
import com.renterio.user_overview.domain.models.FeaturesStatuses
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import pricealert.PriceAlertEvent

/**
 * Single-argument callback that runs one of several bodies, chosen by [branch],
 * against the [captured] object.
 */
class BranchedLambda(
    val captured: Any?,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on the branch fixed at construction. Each branch casts p1 and captured to the
     * types it needs, so a mismatch fails here rather than at construction. Branches 1, 6, 10, 15,
     * 18, 23 and 28 return a computed value; the others run for side effects and return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Adds one item to the receiving lazy list whose content is a tracked composable
            // lambda, keyed by a fixed number, that renders the captured explainer state; the cast
            // gives it the item-content signature that LazyListScope.item expects.
            0 -> {
                val scope = p1 as LazyListScope
                scope.item(
                    content = composableLambdaInstance(
                        -331696234,
                        true,
                        ExplainerItemLambda(captured as MmfExplainerState)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }

            // Builds a horizontal-only offset from the negated, rounded float that the captured
            // object returns, with y always zero; for example 12.6 gives IntOffset(-13, 0) and
            // 12.4 gives IntOffset(-12, 0).
            1 -> {
                return IntOffset(-(captured as c0.m_2).e().roundToInt(), 0)
            }

            // Adds one lazy-list item that renders the captured spend activity state through the
            // transaction list item content, in the same way as branch 0.
            2 -> {
                val scope = p1 as LazyListScope
                scope.item(
                    content = composableLambdaInstance(
                        -2003145790,
                        true,
                        TransactionListContent.ItemContent(captured as SpendActivityView.State)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }

            // Adds one lazy-list item that renders the captured spend tracker state, in the same
            // way as branch 0.
            3 -> {
                val scope = p1 as LazyListScope
                scope.item(
                    content = composableLambdaInstance(
                        -1857251457,
                        true,
                        SpendTrackerLazyItem(captured as SpendTrackerView.State)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }

            // Divides by 1000, rounds half up, then multiplies back into the captured float state;
            // 2499 becomes 2000, 2500 becomes 3000 and -2500 becomes -2000, because roundToInt
            // rounds ties toward positive infinity.
            4 -> {
                val it = p1 as Float
                // Snaps the slider to whole thousands
                (captured as MutableFloatState).floatValue =
                    (it / 1000).roundToInt() * 1000f
                return Unit
            }

            // Calls the secondary action on the captured reporter's callback; when that callback
            // is null nothing happens and Unit is still returned.
            5 -> {
                (captured as ReviewErrorReporter).callback?.onSecondaryAction()
                return Unit
            }

            // Delegates to the input layout's static handler with the captured layout and the
            // given view, and returns whatever that handler returns.
            6 -> {
                return PlumCurrencyTextInputLayout.handleView(
                    captured as PlumCurrencyTextInputLayout,
                    p1 as View
                )
            }

            // Registers an observer wrapping the captured binding property on the lifecycle of the
            // owner passed in. Unit.also runs the block and then returns Unit, the same pattern
            // the following branches use.
            7 -> {
                return Unit.also { _ ->
                    (p1 as LifecycleOwner).lifecycle.addObserver(
                        ViewBindingProperty.Observer(
                            captured as ViewBindingProperty<*, *>
                        )
                    )
                }
            }

            // Forwards the clicked item view to the captured actions.
            8 -> {
                return Unit.also { _ ->
                    (captured as BrainActions).onItemClick(p1 as ItemView)
                }
            }

            // Forwards the selected breakdown item to the captured callbacks.
            9 -> {
                return Unit.also { _ ->
                    (captured as WealthBreakdownCallbacks).onFeatureSelected(p1 as WealthBreakdownItem)
                }
            }

            // Returns true only when the list contains INTEREST and the use case's check also
            // passes; when INTEREST is absent, the && short-circuit skips that check.
            10 -> {
                val it = p1 as List<Feature>
                return it.contains(Feature.INTEREST) && IsInterestEnabledUseCase.hasInterestFeature(
                    it
                )
            }

            // Picks the discover screen's tabs from the enabled features and writes them into the
            // view model's _tabs.
            11 -> {
                val mutableValue =
                    (captured as DiscoverInvestmentViewModel)._tabs
                // A failed lookup becomes an empty list, so it lands in the first case below.
                val enabledFeatures = getOrElse(p1 as Either<Failure, List<Feature>>, emptyList())
                // When none of mutual funds, stocks or ETFs is enabled, the tabs are set to
                // StocksOnly.
                if (!enabledFeatures.any { it in listOf(
                        Feature.MUTUAL_FUNDS,
                        Feature.INVESTMENTS_STOCKS,
                        Feature.ETFS
                    ) }) {
                    // Reads the current value and retries compare-and-set against it until no
                    // other write lands in between.
                    do {} while (!mutableValue.compareAndSet(
                            mutableValue.value,
                            DiscoverInvestmentView.Tabs.StocksOnly
                        )
                    )
                } else if (enabledFeatures.contains(Feature.MUTUAL_FUNDS)) {
                    // With mutual funds enabled, the user's focus decides the tabs: FUNDS gives
                    // FundsOnly, while NONE and STOCKS give StocksOnly.
                    do {} while (!mutableValue.compareAndSet(
                            mutableValue.value,
                            when ((captured as DiscoverInvestmentViewModel).investmentFocus) {
                                UserInvestmentFocus.NONE, UserInvestmentFocus.STOCKS ->
                                    DiscoverInvestmentView.Tabs.StocksOnly

                                UserInvestmentFocus.FUNDS ->
                                    DiscoverInvestmentView.Tabs.FundsOnly
                            }
                        )
                    )
                } else {
                    // Reached when stocks or ETFs are enabled without mutual funds, for example
                    // [ETFS], and the tabs become StocksOnly.
                    do {} while (!mutableValue.compareAndSet(
                            mutableValue.value,
                            DiscoverInvestmentView.Tabs.StocksOnly
                        )
                    )
                }

                return Unit
            }

            // Sets the stock and fund flags on the intro view model's features value; a failure
            // counts as no features, so both flags become false.
            12 -> {
                // The two flags are passed positionally to copy, so they fill its first two
                // parameters. If the current value is null, ?.copy leaves it null.
                val enabledFeatures = getOrElse(p1 as Either<Failure, List<Feature>>, emptyList())
                val hasStocks = Feature.INVESTMENTS_STOCKS in enabledFeatures
                val hasFunds = Feature.MUTUAL_FUNDS in enabledFeatures
                (captured as InvestmentsIntroViewModel)._features.value =
                    (captured as InvestmentsIntroViewModel)._features.value?.copy(
                        hasStocks,
                        hasFunds
                    )
                return Unit
            }

            // Handles re-authentication actions on the captured fragment: open the consent flow,
            // go back, or open an external link.
            13 -> {
                return Unit.also { _ ->
                    val it = p1 as LinkedAccountReAuthenticationActions
                    val that = captured as LinkedAccountReAuthenticationFragment
                    // Opens the consent flow for the action's institution, passing false as the
                    // second navigation argument.
                    if (it is LinkedAccountReAuthenticationActions.OpenConsentFlow) {
                        that.findNavController().navigate(
                            ConsentFlowFragmentDirections.actionToConsentFlowFragment(
                                it.institution,
                                false
                            )
                        )
                    } else {
                        // GoBack is compared with ==, and this branch calls requestLock instead of
                        // navigating.
                        if (it == LinkedAccountReAuthenticationActions.GoBack) {
                            that.requestLock()
                        } else {
                            // Only OpenExternalURL remains valid here, and any other action throws
                            // NoWhenBranchMatchedException.
                            if (it !is LinkedAccountReAuthenticationActions.OpenExternalURL) throw NoWhenBranchMatchedException()
                            // When the fragment has no activity, the ?. call skips opening the
                            // link.
                            that.activity?.openUrl(it.url)
                        }
                    }
                }
            }

            // Reflects the unlink status on the continue button and navigates when the status is
            // success.
            14 -> {
                return Unit.also { _ ->
                    val it = p1 as Status
                    val that = captured as UnlinkAccountFragment
                    // Loading shows the centred loading state. Any status other than loading,
                    // success or failure leaves the screen unchanged.
                    if (it is Status.LOADING) {
                        that.continueButton.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    } else if (it is Status.SUCCESS) {
                        that.continueButton.setState(PlumMaterialButtonState.CTA_VIEW)
                        that.findNavController().navigate(
                            UnlinkAccountFragmentDirections.actionToUnlinkSuccessFragment(
                                that.navArgs.linkedAccount.institution
                            )
                        )
                    } else if (it is Status.FAILURE) {
                        // The button returns to its call-to-action state before the error shows. A
                        // null message falls back to the generic try-again string, and the button
                        // is passed to showError.
                        val message = it.message
                        that.continueButton.setState(PlumMaterialButtonState.CTA_VIEW)
                        that.showError(
                            message ?: that.getString(app.resources.R.string.tryAgainLaterKey),
                            that.continueButton
                        )
                    }
                }
            }

            // Turns a raw transactions response into a flat list of month headers and transactions
            // for display.
            15 -> {
                val raw = p1 as TransactionResponseRaw
                // A null transactions list maps to an empty list, so the method returns an empty
                // list and the stored header is untouched.
                val list = mutableListOf<Any>()
                // Groups transactions by month and inserts a header whenever the month changes
                val groupedTransactions = (raw.transactions?.map { it.toTransaction() } ?: emptyList())
                    .groupBy { it.monthlyFormatted }
                // groupBy keeps months in the order each month first appears, so headers follow
                // the response order.
                groupedTransactions.forEach { item ->
                    val transactionDate = item.key
                    val header = TransactionHeader(transactionDate)
                    // The stored header lives on the data source and persists across calls. If the
                    // previous call ended with a March header and this response starts with March,
                    // no second March header is added, but a later February group gets one.
                    if (header != (captured as ExternalTransactionsRemoteDataSource).transactionHeader) {
                        list.add(TransactionHeader(transactionDate))
                        (captured as ExternalTransactionsRemoteDataSource).transactionHeader = header
                    }
                    // The group's transactions always follow, whether or not a header was added
                    // before them.
                    list += item.value
                }
                return list
            }

            // Maps the current add-money step to a view model action and an analytics tap on the
            // first-deposit page.
            16 -> {
                return Unit.also { _ ->
                    val it = p1 as AddMoneyStep
                    val that = (captured as AddMoneyFragment).viewModel
                    val analytics = that.analyticsUseCase
                    val events = that.events
                    // The entry step sends Dismiss and records the deposit button. The review step
                    // sends Confirm and records the transfer-in button.
                    if (it == AddMoneyStep.AddMoneyStepEntry) {
                        events.sendInScope(
                            that.viewModelScope,
                            AddMoneyAction.AddMoneyActionDismiss
                        )
                        analytics.trackEvent(
                            BriteRenOnboardingAnalytics.Event.CASH_ISA_ONBOARDING_TAP,
                            listOf(
                                BriteRenOnboardingAnalytics.Page.FIRST_DEPOSIT,
                                BriteRenOnboardingAnalytics.Button.DEPOSIT
                            )
                        )
                    } else {
                        // Any step other than entry or review throws NoWhenBranchMatchedException
                        // before any event is sent.
                        if (it != AddMoneyStep.AddMoneyStepReview) throw NoWhenBranchMatchedException()
                        events.sendInScope(
                            that.viewModelScope,
                            AddMoneyAction.AddMoneyActionConfirm
                        )
                        analytics.trackEvent(
                            BriteRenOnboardingAnalytics.Event.CASH_ISA_ONBOARDING_TAP,
                            listOf(
                                BriteRenOnboardingAnalytics.Page.FIRST_DEPOSIT,
                                BriteRenOnboardingAnalytics.Button.TRANSFER_IN
                            )
                        )
                    }
                }
            }

            // Fetches chat messages for the pressed button in the view model's scope and passes
            // the result to a view model callback built with branch 1.
            17 -> {
                return Unit.also { _ ->
                    val viewModel = (captured as ChatFragment).viewModel
                    viewModel.getMessagesByButton.invoke(
                        params = GetMessagesByButton.Params(p1 as MessageButton),
                        scope = viewModel.viewModelScope,
                        onResult = ChatViewModelCallback(viewModel, 1)
                    )
                }
            }

            // Maps the raw risk review to a status, then returns a copy whose tasks each carry the
            // repository's current uploads.
            18 -> {
                val status = RiskReviewMapper.toRiskReviewStatus(p1 as RiskReviewResponseRaw)
                val currentTasks = status.tasks
                // The uploads map is read and copied to a list once per task. An empty task list
                // returns a copy with no tasks.
                return status.copy(
                    tasks = currentTasks.map { task ->
                        task.withUploadData(
                            (captured as RiskReviewRepositoryImplementation)
                                .uploadDataSource
                                .uploads
                                .values
                                .toList()
                        )
                    }
                )
            }

            // Forwards the selected answer to the captured adapter.
            19 -> {
                return Unit.also { _ ->
                    (captured as AmlQuestionAdapter).onAmlAnswerSelected(p1 as AmlAnswer)
                }
            }

            // Records the selected answer for its question, then shows the next question or moves
            // on to the summary.
            20 -> {
                return Unit.also { _ ->
                    val viewModel = (captured as AmlQuestionsFragment).viewModel
                    val answer = p1 as AmlAnswer
                    val currentState = viewModel.state
                    // Finds the list item for the question this answer belongs to and builds a
                    // copy of the list with that slot replaced by a new item carrying the answer.
                    // If no item matches, the result is null.
                    val stepAnswers = currentState.value.questions.find {
                        it.question == AmlQuestionEntry.getRelatedQuestion(answer)
                    }?.let { stateToUpdate ->
                        currentState.value.questions.toMutableList().takeIf { it.contains(stateToUpdate) }?.apply {
                            this[this.indexOf(stateToUpdate)] = QuestionListItem(
                                stateToUpdate.question,
                                answer
                            )
                        }
                    }
                    // The state is updated only when a matching question was found, so an answer
                    // for an unlisted question changes nothing.
                    stepAnswers?.let { updatedQuestions ->
                        currentState.update { previousState ->
                            previousState.copy(questions = updatedQuestions)
                        }
                    }
                    // The next question is read after the state update, from the state's current
                    // question.
                    val nextQuestion = currentState.value.current.nextQuestion
                    if (nextQuestion != null) {
                        viewModel.showQuestion(nextQuestion)
                    } else {
                        // With no next question, emits a navigation event to the summary carrying
                        // the step copied with all five answers. Each answer is cast with as?, so
                        // a missing answer or one of another type becomes null instead of
                        // throwing.
                        viewModel.navigationEvents.emitInScope(
                            viewModel.viewModelScope,
                            AmlQuestionsEvent.Navigation.ToSummary(
                                viewModel.onboardingId,
                                viewModel.step.copy(
                                    CryptoAmlAnswers(
                                        viewModel.getAnswer(
                                            AmlQuestionEntry.FUNDS_ORIGIN
                                        ) as? AmlFundsOrigin,
                                        viewModel.getAnswer(
                                            AmlQuestionEntry.EMPLOYMENT_STATUS
                                        ) as? AmlEmploymentStatus,
                                        viewModel.getAnswer(
                                            AmlQuestionEntry.NET_INCOME
                                        ) as? AmlNetIncome,
                                        viewModel.getAnswer(
                                            AmlQuestionEntry.NET_WORTH
                                        ) as? AmlNetWorth,
                                        viewModel.getAnswer(
                                            AmlQuestionEntry.INVESTMENT_APPETITE
                                        ) as? AmlInvestmentAppetite
                                    )
                                )
                            )
                        )
                    }
                    Unit
                }
            }

            // Both events navigate up. ShowDisclaimer first shows an error message built from a
            // string resource.
            21 -> {
                return Unit.also { _ ->
                    (captured as PriroDexDetailsFragment).also { that ->
                        when (p1 as PriroDexEvent) {
                            PriroDexEvent.ShowInfo ->
                                that.findNavController().navigateUp()

                            PriroDexEvent.ShowDisclaimer -> {
                                that.showError(that.getString(app.resources.R.string.failureSubtitleStatusKey))
                                that.findNavController().navigateUp()
                            }
                        }
                    }
                }
            }

            // Emits one lazy-list item per element of the captured holdings list, each rendered by
            // the fund top-holding item.
            22 -> {
                val topHoldings = captured as ImmutableList<*>
                return Unit.also { _ ->
                    (p1 as LazyListScope).items(topHoldings) { holding ->
                        FundTopHoldingItem(holding)
                    }
                }
            }

            // Builds market hours from the captured type and the raw open flag and next open and
            // close times.
            23 -> {
                val either = p1 as MarketHoursRaw
                return MarketHours(
                    captured as MarketHoursType,
                    either.isOpen,
                    either.nextOpen,
                    either.nextClose
                )
            }

            // Ignores the argument and emits an Error event on the view model's event flow in its
            // own scope.
            24 -> {
                return Unit.also { _ ->
                    (captured as EtfLegalStuffViewModel)
                        .mutableEvents
                        .emitInScope(
                            (captured as EtfLegalStuffViewModel).viewModelScope,
                            EtfLegalStuffEvent.Error
                        )
                }
            }

            // Asks for confirmation before deleting the alert by emitting an event with its id,
            // symbol and alert price.
            25 -> {
                return Unit.also { _ ->
                    val it = p1 as PriceAlert
                    val viewModel = (captured as PriceAlertsOverviewFragment).viewModel
                    viewModel
                        .errorEvents
                        .emitInScope(
                            viewModel.viewModelScope,
                            PriceAlertEvent.ShowDeletePriceAlertConfirmation(
                                it.id,
                                it.symbol,
                                it.alertPrice
                            )
                        )
                    // Logs the tap as the cancel-price-alert button after the event is emitted.
                    viewModel.analytics.logEvent(
                        PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP,
                        mapOf("button_name" to PriceAlertsAnalytics.Buttons.CANCEL_PRICE_ALERT.value)
                    )
                }
            }

            // Reacts only to the detail row tagged tag_yield_rate by emitting Result.Empty on the
            // view model's event flow; other rows are ignored.
            26 -> {
                return Unit.also { _ ->
                    val it = p1 as StockOrderDetailAdapter.DetailItem.DetailItemContent
                    val viewModel = (captured as StockDividendDetailsFragment).viewModel
                    if (it.tag == "tag_yield_rate") {
                        viewModel.eventFlow.emitInScope(
                            viewModel.viewModelScope,
                            Result.Empty
                        )
                    }
                }
            }

            // After a completed stock order, sends fragment results to the parent manager and then
            // leaves the confirmation screen.
            27 -> {
                return Unit.also { _ ->
                    val it = p1 as StockOrderConfirmationView.Effect
                    val that = captured as StocksOrderConfirmationFragment
                    // Only Done is accepted; any other effect throws NoWhenBranchMatchedException
                    // before anything is sent.
                    if (it !is StockOrderConfirmationView.Effect.Done) throw NoWhenBranchMatchedException()
                    // The churn result is sent only for churn orders and before the two results
                    // that are always sent.
                    if (it.isChurn) {
                        that.parentFragmentManager.setFragmentResult(
                            "CHURN_SURVEY_EFFECT",
                            bundleOf()
                        )
                    }
                    // The recurring-order setup result and then the order-completed result are
                    // sent, each with an empty bundle.
                    that.parentFragmentManager.setFragmentResult(
                        "stocks_portfolio_recurring_order_setup",
                        bundleOf()
                    )
                    that.parentFragmentManager.setFragmentResult(
                        "KEY_ORDER_COMPLETED",
                        bundleOf()
                    )
                    // Goes home when neither stock screen is in the back stack
                    if (!that.findNavController().popBackStack(app.stocks.R.id.stockInstrumentFragment, false)
                        && !that.findNavController().popBackStack(app.stocks.R.id.stocksPortfolioFragment, false)
                    ) {
                        // The deep link source is resolved lazily from Koin through the delegate,
                        // here on first access in the next line. Because popBackStack is called
                        // with false, it keeps the target screen on top when that screen is found.
                        val deepLinkSource: DeepLinkSource by that.inject()
                        that.findNavController().navigateToDeepLinkWithDefaults(deepLinkSource)
                    }
                }
            }

            // Maps the money market fund status from the features statuses to an availability
            // status through the captured use case.
            28 -> {
                val featuresStatuses = p1 as FeaturesStatuses
                return (captured as GetMmfOperationalStatusUseCaseImpl)
                    .toAvailabilityStatus(featuresStatuses.moneyMarketFundStatus)
            }

            else -> {
                // Every branch number outside 0 to 28, negatives included, treats the argument as
                // an article. When the adapter's click listener is null, nothing happens.
                val it = p1 as Article
                (captured as NewsArticleAdapter).onArticleClick?.invoke(it)
                return Unit
            }
        }
    }
}
