/*
 * Holds a kind number, a stored changed value and four loosely typed argument slots, and acts as a
 * two-argument function that casts those slots back to the types one Compose screen or widget
 * function expects and calls it. Construction comes first, through one of three constructors, and
 * invoke follows with a composer object and an Int. The when in invoke has thirty branches: kinds
 * 0 to 28 each call a different function, and any other kind value falls into the else branch,
 * which calls WealthBreakdown. No state is shared between instances, and every field is read-only
 * after construction.
 */
package app.spend

import android.graphics.Bitmap
import app.clock.ProgressActionCard
import app.clock.ProgressActionCardState
import app.clock.TimeSource
import app.recurring.compose.AccountListItem
import app.recurring.compose.CtaButton
import app.ui.composables3.UpsellCtas
import app.ui.topappbar.TopAppBar
import b0.t0_2
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedItems
import com.renterio.activity_feed_impl.ui.feed.Feed
import com.renterio.cash_isa_impl.ui.addmoney.addMoneyOption
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationContent
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationCtaState
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationScreen
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationState
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerStateContent
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerUiState
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.BriteRenCreationState
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.IsaCreationState
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.isaCreationContent
import com.renterio.compliance.ui.bankStatementRequest.explainer.BankStatementExplainerContent
import com.renterio.compliance.ui.bankStatementRequest.request.RequestContent
import com.renterio.compliance.ui.bankStatementRequest.request.RequestUiState
import com.renterio.compliance.ui.poAddress.AddressState
import com.renterio.compliance.ui.poAddress.RetrieveAddressContent
import com.renterio.discover.ui.collection.CompleteCollectionAppBar
import com.renterio.feedback_forms.ui.cancellation_survey.ProductSurveyContent
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.funds.onboarding.ui.explainer.components.BriteRenExplainerContent
import com.renterio.getstarted.ui.getstartedlist.GetStartedScreen
import com.renterio.getstarted.ui.getstartedlist.GetStartedUiState
import com.renterio.getstarted.ui.getstartedlist.StateContent
import com.renterio.home.ui.home.activity_feed.ActivityFeed
import com.renterio.home.ui.home.activity_feed.ActivityFeedListener
import com.renterio.home.ui.home.activity_feed.ActivityFeedViewModel
import com.renterio.home.ui.home.brain.Brain
import com.renterio.home.ui.home.brain.BrainListener
import com.renterio.home.ui.home.brain.BrainViewModel
import com.renterio.home.ui.home.kyc.KycBannerViewModel
import com.renterio.home.ui.home.kyc.KycEffect
import com.renterio.home.ui.home.kyc.KycWidget
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsContent
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsEvents
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsState
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsViewModel
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsWidget
import com.renterio.home.ui.home.linked_accounts.ManageAccountsClickHandler
import com.renterio.home.ui.home.system_notifications.NotificationsEffect
import com.renterio.home.ui.home.system_notifications.SystemNotifications
import com.renterio.home.ui.home.system_notifications.SystemNotificationsViewModel
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdown
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownEvents
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownViewModel
import com.renterio.recurring_deposits.ui.models.CtaState
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.subscription.domain.models.Product
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import f0.i0_2
import lw.x0_2
import kotlinx.coroutines.flow.Flow

// Recomposition callback shared by several composables; [kind] selects which one is re-invoked
// with the captured arguments and the updated changed flags.
class ComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Negative values and values above 28 are not rejected; they
     * reach the else branch, so an out-of-range kind fails only if the slots do not cast to
     * WealthBreakdown's argument types.
     */
    val kind: Int
    /**
     * The four slots carry no fixed meaning; each kind reads them with its own casts and does not
     * always pass them in slot order (kind 8 passes first, second, fourth, third). changed is the
     * stored flags value, and every branch passes it with its lowest bit set.
     */
    val first: Any?
    val second: Any?
    val fourth: Any?
    val third: Any?
    val changed: Int

    /**
     * Puts changed and kind before the slots and requires fourth to be a Function1. It therefore
     * suits only kinds whose fourth slot is read as a Function1: 0, 8, 9, 10, 11, 13, 14, 15, 16
     * and 20. With any other kind, the cast of fourth in invoke throws a ClassCastException.
     */
    constructor(changed: Int, kind: Int, first: Any?, second: Any?, third: Any?, fourth: Function1<*, *>) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.changed = changed
    }

    /**
     * The casts to generic types such as Function1<Any?, Unit> or Flow<Nothing> check only the raw
     * class at runtime because of type erasure. A wrong type argument therefore goes unnoticed
     * here and fails later, where a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Each branch follows the same steps: cast the composer, check changedArg, cast the slots
        // the target needs, call it with changed or 1 through B0.c_2.I, then return Unit.
        when (kind) {
            0 -> {
                // Throws a ClassCastException if the first invoke argument is not a B0.j_2. Every
                // branch repeats this cast, so no kind accepts another composer type.
                val composer = composerArg as B0.j_2
                // The cast result is not kept. It only makes invoke throw when the second argument
                // is not a non-null Int.
                changedArg as Int
                val state = first as c0.m_2
                val transaction = second as SpendCategoryTransaction
                val categoryDetails = third as SpendCategoryDetails
                val onClick = fourth as Function1<Any?, Unit>
                // Setting bit 0 with or 1 changes an even stored value and leaves an odd one
                // alone. For example, changed = 6 (binary 110) becomes 7, while changed = 7 stays
                // 7, before the result goes through B0.c_2.I.
                SpendCategoryTransactionRow(state, transaction, categoryDetails, onClick, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            1 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val merchantLogo = first as String
                val categoryDetails = third as SpendCategoryDetails
                val changedFlags = B0.c_2.I(changed or 1)
                // second and fourth are cast to nullable N0.g_2, so null is accepted in both. The
                // call order first, third, second, fourth is the same order the kind-1 constructor
                // takes its parameters in.
                MerchantLogo(merchantLogo, categoryDetails, second as N0.g_2?, fourth as N0.g_2?, composer, changedFlags)
                return Unit
            }
            2 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val onClick = first as Function0<Unit>
                val text = second as String
                val state = third as SpendActionButtonState
                val changedFlags = B0.c_2.I(changed or 1)
                // Slots are passed in order here. Only fourth may be null; a null in the first
                // three slots makes its cast throw.
                SpendActionButton(onClick, text, state, fourth as N0.g_2?, composer, changedFlags)
                return Unit
            }
            3 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val title = first as String
                val scrollState = second as t0_2
                val onBackPressed = fourth as Function0<Unit>
                val changedFlags = B0.c_2.I(changed or 1)
                // fourth, the back handler, is passed after third, the nullable N0.g_2, so slot
                // order and argument order differ in this branch.
                TopAppBar(title, scrollState, third as N0.g_2?, onBackPressed, composer, changedFlags)
                return Unit
            }
            4 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val title = first as String
                val subtitle = second as String
                val accountIcon = third as Function2<*, *, *>
                val changedFlags = B0.c_2.I(changed or 1)
                val modifier = fourth as N0.g_2?
                AccountListItem(title, subtitle, accountIcon as J0.a_2, modifier, composer, changedFlags)
                return Unit
            }
            5 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val ctaState = first as CtaState
                val text = second as String
                val changedFlags = B0.c_2.I(changed or 1)
                // fourth is cast to a nullable Function0, so this branch accepts a missing click
                // handler.
                CtaButton(ctaState, text, third as N0.g_2?, fourth as Function0<Unit>?, composer, changedFlags)
                return Unit
            }
            6 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val state = first as ProgressActionCardState
                val onClick = second as Function0<Unit>
                val changedFlags = B0.c_2.I(changed or 1)
                // A null fourth slot is passed through as a null TimeSource.
                ProgressActionCard(state, onClick, third as N0.g_2?, fourth as TimeSource?, composer, changedFlags)
                return Unit
            }
            7 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val primaryCta = first as SubscriptionUpsellView.PrimaryCtaState
                val secondaryCta = second as SubscriptionUpsellView.SecondaryCtaState
                val onPrimaryCtaClick = third as Function0<Unit>
                val onSecondaryCtaClick = fourth as Function0<Unit>
                // All four slots are required here. Each is cast to a non-null type, so a null in
                // any of them throws.
                UpsellCtas(primaryCta, secondaryCta, onPrimaryCtaClick, onSecondaryCtaClick, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            8 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val lazyListState = first as g0.G_2
                // The Flow<Nothing> cast checks only that the object is a Flow; the element type
                // is not checked.
                val feedItemsState = second as Flow<Nothing>
                val onFeedItemClicked = fourth as Function1<Any?, Unit>
                val onVrpBannerClicked = third as Function0<Unit>
                // The handler from fourth comes before the one from third in the call, matching
                // Feed's parameter order rather than slot order.
                Feed(lazyListState, feedItemsState, onFeedItemClicked, onVrpBannerClicked, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            9 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val items = first as h4.b_2<Any>
                val lazyListState = second as g0.G_2
                val onFeedItemClicked = fourth as Function1<Any?, Unit>
                val onVrpBannerClicked = third as Function0<Unit>
                // Same slot layout as kind 8, except that first and second swap roles: the item
                // collection is in first and g0.G_2 is in second.
                ActivityFeedItems(items, lazyListState, onFeedItemClicked, onVrpBannerClicked, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            10 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val title = first as String
                val subtitle = second as String
                val icon = third as W0.c_2
                val onEvent = fourth as Function1<Any?, Unit>
                // All four slots are passed in order. Both handler types are checked only as raw
                // Function1 at runtime.
                addMoneyOption(title, subtitle, icon, onEvent, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            11 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val state = first as DeclarationState
                // third must be both a Function0 and a ClickLambda, because it is cast again
                // before the call. fourth may be null.
                val onCtaClicked = third as Function0<*>
                val changedFlags = B0.c_2.I(changed or 1)
                val onAction = fourth as Function1<Any?, Unit>?
                val ctaClick = onCtaClicked as ClickLambda
                // second is read as a nullable N0.g_2 and passed in second position, between the
                // state and the nullable action handler.
                DeclarationScreen(state, second as N0.g_2?, onAction, ctaClick, composer, changedFlags)
                return Unit
            }
            12 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val onCtaClicked = second as Function0<Unit>
                val onSignaturePadClicked = third as Function0<Unit>
                val ctaState = fourth as DeclarationCtaState
                val changedFlags = B0.c_2.I(changed or 1)
                // A null first slot is passed as a missing Bitmap. The other three slots must be
                // non-null.
                DeclarationContent(first as Bitmap?, onCtaClicked, onSignaturePadClicked, ctaState, composer, changedFlags)
                return Unit
            }
            13 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val state = first as ExplainerUiState
                val scrollState = second as t0_2
                val onAction = fourth as Function1<Any?, Unit>
                val padding = third as i0_2
                // padding sits in third but is passed last, and the action handler in fourth is
                // passed third. Kinds 15 and 16 use the same layout.
                ExplainerStateContent(state, scrollState, onAction, padding, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            14 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val state = first as BriteRenCreationState
                val textFieldState = second as IsaCreationState
                val onAction = fourth as Function1<Any?, Unit>
                val changedFlags = B0.c_2.I(changed or 1)
                // third, a nullable N0.g_2, is passed in third position, before the action handler
                // taken from fourth.
                isaCreationContent(state, textFieldState, third as N0.g_2?, onAction, composer, changedFlags)
                return Unit
            }
            15 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                // The fully qualified name is needed because a different ExplainerUiState from the
                // cash ISA package is already imported under the short name.
                val state = first as com.renterio.compliance.ui.bankStatementRequest.explainer.ExplainerUiState
                val scrollState = second as t0_2
                val onAction = fourth as Function1<Any?, Unit>
                val padding = third as i0_2
                BankStatementExplainerContent(state, scrollState, onAction, padding, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            16 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val requestScreenState = first as RequestUiState
                val scrollState = second as t0_2
                val onAction = fourth as Function1<Any?, Unit>
                val padding = third as i0_2
                // Same slot layout as kinds 13 and 15; only the state type differs.
                RequestContent(requestScreenState, scrollState, onAction, padding, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            17 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val paddingValues = first as i0_2
                val scrollState = second as t0_2
                val state = third as AddressState
                val onEditAddressClicked = fourth as Function0<Unit>
                // One of the few branches that passes all four slots in plain slot order. None of
                // them may be null.
                RetrieveAddressContent(paddingValues, scrollState, state, onEditAddressClicked, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            18 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val title = first as String
                val lazyListState = second as g0.G_2
                val onBackPressed = third as Function0<Unit>
                val changedFlags = B0.c_2.I(changed or 1)
                // Slots are passed in order, and only fourth may be null.
                CompleteCollectionAppBar(title, lazyListState, onBackPressed, fourth as N0.g_2?, composer, changedFlags)
                return Unit
            }
            19 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val onDismiss = first as Function0<Unit>
                val product = second as Product
                val endDate = third as String
                val changedFlags = B0.c_2.I(changed or 1)
                // endDate must be a String; a null third slot throws at the cast.
                ProductSurveyContent(onDismiss, product, endDate, fourth as N0.g_2?, composer, changedFlags)
                return Unit
            }
            20 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val iconPainter = first as W0.c_2
                val title = second as String
                val event = third as BriteRenExplainerEvent
                val onEvent = fourth as Function1<Any?, Unit>
                // All four slots are passed in order, and each is cast to a non-null type.
                BriteRenExplainerContent(iconPainter, title, event, onEvent, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            21 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                // The x0_2<Nothing> cast checks only the raw class x0_2.
                val stateFlow = first as x0_2<Nothing>
                val onBackPressed = second as Function0<Unit>
                val onTryAgainPressed = third as Function0<Unit>
                // The step handler takes three arguments, and only its Function3 shape is checked.
                val onStepClicked = fourth as Function3<Any?, Any?, Any?, Unit>
                GetStartedScreen(stateFlow, onBackPressed, onTryAgainPressed, onStepClicked, composer, B0.c_2.I(changed or 1))
                return Unit
            }
            22 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val state = first as GetStartedUiState
                val onTryAgainPressed = second as Function0<Unit>
                val onStepClicked = third as Function3<Any?, Any?, Any?, Unit>
                val changedFlags = B0.c_2.I(changed or 1)
                // The Function3 handler comes from third here, while kind 21 reads it from fourth.
                StateContent(state, onTryAgainPressed, onStepClicked, fourth as N0.g_2?, composer, changedFlags)
                return Unit
            }
            23 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val widgetEffect = first as Flow<Nothing>
                val externalActionsHandler = second as ActivityFeedListener
                val changedFlags = B0.c_2.I(changed or 1)
                // Kinds 23 to 26 and the else branch share one layout: an effect Flow in first, a
                // handler in second, a nullable N0.g_2 in third and a nullable view model in
                // fourth. A null view model is passed on as null.
                ActivityFeed(widgetEffect, externalActionsHandler, third as N0.g_2?, fourth as ActivityFeedViewModel?, composer,
                        changedFlags)
                return Unit
            }
            24 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val widgetEffect = first as Flow<Nothing>
                val externalActionsHandler = second as BrainListener
                val changedFlags = B0.c_2.I(changed or 1)
                // Same layout as kind 23, with BrainListener as the handler and BrainViewModel as
                // the view model.
                Brain(widgetEffect, externalActionsHandler, third as N0.g_2?, fourth as BrainViewModel?, composer, changedFlags)
                return Unit
            }
            25 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val widgetEffect = first as Flow<Nothing>
                val externalActionsHandler = second as KycEffect
                val changedFlags = B0.c_2.I(changed or 1)
                // Same layout as kind 23. The handler slot must hold a KycEffect.
                KycWidget(widgetEffect, externalActionsHandler, third as N0.g_2?, fourth as KycBannerViewModel?, composer,
                        changedFlags)
                return Unit
            }
            26 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val widgetEffect = first as Flow<Nothing>
                val externalActionsHandler = second as LinkedAccountsEvents
                val changedFlags = B0.c_2.I(changed or 1)
                // Same layout as kind 23, with LinkedAccountsEvents and LinkedAccountsViewModel.
                LinkedAccountsWidget(widgetEffect, externalActionsHandler, third as N0.g_2?,
                        fourth as LinkedAccountsViewModel?, composer, changedFlags)
                return Unit
            }
            27 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                val state = first as LinkedAccountsState
                val onTryAgainClicked = second as Function0<*>
                val onLinkedAccountsClicked = fourth as Function0<*>
                val changedFlags = B0.c_2.I(changed or 1)
                // second and fourth must each be both a Function0 and a
                // ManageAccountsClickHandler, because both casts run. third, the nullable N0.g_2,
                // is passed between the two handlers.
                val tryAgainHandler = onTryAgainClicked as ManageAccountsClickHandler
                val linkedAccountsHandler = onLinkedAccountsClicked as ManageAccountsClickHandler
                LinkedAccountsContent(state, tryAgainHandler, third as N0.g_2?, linkedAccountsHandler, composer, changedFlags)
                return Unit
            }
            28 -> {
                val composer = composerArg as B0.j_2
                changedArg as Int
                // Unlike kinds 23 to 26 and the else branch, the handler is in first and the
                // effect Flow is in second. Swapping them when constructing throws a
                // ClassCastException here.
                val externalActionsHandler = first as NotificationsEffect
                val widgetEffect = second as Flow<Nothing>
                val changedFlags = B0.c_2.I(changed or 1)
                SystemNotifications(externalActionsHandler, widgetEffect, third as N0.g_2?,
                        fourth as SystemNotificationsViewModel?, composer, changedFlags)
                return Unit
            }
            else -> {
                // Reached by every kind value outside 0 to 28, not just one value, and it uses the
                // same slot layout as kind 23.
                val composer = composerArg as B0.j_2
                changedArg as Int
                val widgetEffect = first as Flow<Nothing>
                val externalActionsHandler = second as WealthBreakdownEvents
                val changedFlags = B0.c_2.I(changed or 1)
                WealthBreakdown(widgetEffect, externalActionsHandler, third as N0.g_2?,
                        fourth as WealthBreakdownViewModel?, composer, changedFlags)
                return Unit
            }
        }
    }

    /**
     * General form that takes any kind with untyped slots. The slots come first and changed and
     * kind come last, the reverse of the first constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Fixes kind to 1 and takes its parameters in MerchantLogo's call order, so third is given
     * before second. Only the first slot is typed as non-null.
     */
    constructor(first: String, third: SpendCategoryDetails, second: N0.g_2?, fourth: N0.g_2?, changed: Int) {
        this.kind = 1
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changed = changed
    }
}
