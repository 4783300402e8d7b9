/*
 * Stores the arguments of an earlier composable call and, on invoke, calls a composable with them
 * again. The integer kind picks one of the targets listed for kinds 0 to 28, or LegalStuffScreen
 * for any other value. The stored state, callback and extra are cast back to that target's
 * parameter types. The target also receives the composer and the stored flags with bit 0 set,
 * passed through B0.c_2.I. SubscriptionUpsellButtons.PrimaryCtaButton builds one of kind 0 and
 * places it in its restart scope.
 */
package app.ui.composables3

import com.renterio.activity_feed_impl.ui.feed.ActivityFeedHeader
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedView
import com.renterio.banks_impl.ui.otp.sms.SmsOtpScreen
import com.renterio.banks_impl.ui.otp.sms.SmsOtpState
import com.renterio.banks_impl.ui.otp.touch.TouchOtpScreen
import com.renterio.banks_impl.ui.otp.touch.TouchOtpState
import com.renterio.brain.ui.new_brain.BrainScreen
import com.renterio.brain.ui.new_brain.BrainViewState
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsScreen
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsState
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItem
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemState
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchState
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchTextContent
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectAccountTypeScreen
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectAccountTypeState
import com.renterio.compliance.ui.bankStatementRequest.request.ObserveBottomSheetVisibility
import com.renterio.compliance.ui.bankStatementRequest.request.RequestUiState
import com.renterio.compliance.ui.bankStatementRequest.request.SuccessContent
import com.renterio.compliance.ui.overview.landing.OverviewScreen
import com.renterio.compliance.ui.overview.landing.OverviewState
import com.renterio.compliance.ui.overview.legalName.DocumentRequirementsScreen
import com.renterio.compliance.ui.overview.legalName.LegalNameState
import com.renterio.compliance.ui.overview.legalName.DocumentRequirementsContent as LegalNameDocumentRequirementsContent
import com.renterio.compliance.ui.poAddress.BottomSheetContent
import com.renterio.compliance.ui.poAddress.DocumentRequirements
import com.renterio.compliance.ui.poAddress.DocumentRequirementsContent
import com.renterio.compliance.ui.poAddress.DocumentRequirementsSheet
import com.renterio.featureSplash.ui.FeatureSplashContent
import com.renterio.featureSplash.ui.SplashState
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerScreen
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState
import com.renterio.funds.onboarding.ui.explainer.ExplainerBottomSheet
import com.renterio.funds.onboarding.ui.explainer.ExplainerBottomSheetType
import com.renterio.funds.onboarding.ui.explainer.ExplainerFragmentAction
import com.renterio.funds.onboarding.ui.explainer.components.ExplainerSheetAction
import com.renterio.getstarted.ui.getstartedlist.GetStartedContent
import com.renterio.getstarted.ui.getstartedlist.GetStartedUiState
import com.renterio.home.ui.home.brain.components.content.ItemRow
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.brain.components.content.renderBrainSet
import com.renterio.home.ui.home.brain.components.content.renderSaverSet
import com.renterio.home.ui.home.linked_accounts.LinkedBanks
import com.renterio.home.ui.home.linked_accounts.LinkedBanksContent
import com.renterio.home.ui.home.linked_accounts.ManageAccountsClickHandler
import com.renterio.home.ui.home.system_notifications.SystemNotificationsList
import com.renterio.investments.onBoarding.ui.intro.EtfIntroScreen
import com.renterio.investments.onBoarding.ui.intro.IntroListItem
import com.renterio.investments.onBoarding.ui.intro.IntroState
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.LegalStuffScreen
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.LegalStuffState
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView

/**
 * Re-runs one of several composables when its restart scope is invalidated.
 *
 * [kind] picks the composable, [state], [callback] and [extra] are the arguments it was
 * called with and [flags] holds the changed flags of that original call.
 */
class ScreenContentLambda : Function2<B0.j_2, Int, Unit> {
    /**
     * Flags from the original call; invoke sets bit 0 before passing them on, so for example 146
     * becomes 147.
     */
    val flags: Int
    /**
     * Selects the branch in invoke; values outside 0 to 28, negatives included, reach
     * LegalStuffScreen.
     */
    val kind: Int
    /**
     * state, callback and extra are untyped, and what each must hold depends on kind; every branch
     * casts to a non-null type, so a null stored value throws when invoke runs.
     */
    val state: Any?
    val callback: Any?
    val extra: Any?

    constructor(flags: Int, kind: Int, state: Any?, callback: Any?, extra: Any?) {
        // Takes flags and kind first; PrimaryCtaButton calls it as (changed, 0, state, onClick,
        // modifier), so the click handler lands in callback and the modifier in extra.
        this.flags = flags
        this.kind = kind
        this.state = state
        this.callback = callback
        this.extra = extra
    }

    /**
     * Fills the same fields from a different parameter order; the Boolean argument is not stored.
     */
    constructor(state: Any?, ignored: Boolean, extra: Any?, callback: Any?, flags: Int, kind: Int) {
        this.state = state
        this.extra = extra
        this.callback = callback
        this.flags = flags
        this.kind = kind
    }

    /**
     * The incoming changed argument is never read; every call passes the flags stored at
     * construction instead.
     */
    override fun invoke(composer: B0.j_2, changed: Int) {
        // Each cast is checked at run time against the class or the function arity, so stored
        // arguments that do not fit the kind throw ClassCastException before the target runs.
        when (kind) {
            // The form PrimaryCtaButton stores: callback is the click handler and extra the
            // modifier, matching its parameter order.
            0 ->
                SubscriptionUpsellButtons.PrimaryCtaButton(
                    state as SubscriptionUpsellView.PrimaryCtaState,
                    callback as () -> Unit,
                    extra as N0.g_2,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same layout as kind 0, but state must be a SecondaryCtaState.
            1 ->
                SecondaryCtaButton(
                    state as SubscriptionUpsellView.SecondaryCtaState,
                    callback as () -> Unit,
                    extra as N0.g_2,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Both callback and extra must be no-argument functions; callback is passed first.
            2 ->
                ActivityFeedHeader.FilterHeader(
                    state as ActivityFeedView.Filter,
                    callback as () -> Unit,
                    extra as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Here extra comes before callback: extra must take one argument and callback none.
            3 ->
                SmsOtpScreen(
                    state as SmsOtpState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same argument order as kind 3, with a TouchOtpState.
            4 ->
                TouchOtpScreen(
                    state as TouchOtpState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Unlike kinds 3 and 4, the no-argument callback is passed before the one-argument
            // extra.
            5 ->
                BrainScreen(
                    state as BrainViewState,
                    callback as () -> Unit,
                    extra as (Any?) -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Follows the kind 3 order: one-argument extra, then no-argument callback.
            6 ->
                MaxWithdrawalsScreen(
                    state as MaxWithdrawalsState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same extra-then-callback order as kind 3; only the state type differs.
            7 ->
                AddTextItem(
                    state as AddTextItemState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same extra-then-callback order as kind 3, with a SearchState.
            8 ->
                SearchTextContent(
                    state as SearchState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same extra-then-callback order as kind 3, with a SelectAccountTypeState.
            9 ->
                SelectAccountTypeScreen(
                    state as SelectAccountTypeState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Here callback must take one argument, and extra is a modifier rather than a
            // function.
            10 ->
                SuccessContent(
                    state as RequestUiState.Content,
                    callback as (Any?) -> Unit,
                    extra as N0.g_2,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // state must be a q0.h2_2 and extra a RequestUiState, so kinds 10 and 11 expect
            // different types in the same fields.
            11 ->
                ObserveBottomSheetVisibility(
                    state as q0.h2_2,
                    callback as () -> Unit,
                    extra as RequestUiState,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Two no-argument functions with callback first, as in kind 2.
            12 ->
                OverviewScreen(
                    state as OverviewState,
                    callback as () -> Unit,
                    extra as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same argument layout as kind 12, with a LegalNameState.
            13 ->
                DocumentRequirementsScreen(
                    state as LegalNameState,
                    callback as () -> Unit,
                    extra as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Resolves to the aliased legalName import; the modifier in extra is passed before
            // callback, which must be a b0.t0_2.
            14 ->
                LegalNameDocumentRequirementsContent(
                    state as LegalNameState,
                    extra as N0.g_2,
                    callback as b0.t0_2,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Two no-argument functions with a DocumentRequirements.State.
            15 ->
                DocumentRequirementsSheet(
                    state as DocumentRequirements.State,
                    callback as () -> Unit,
                    extra as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same order as kind 14, but this name resolves to the poAddress
            // DocumentRequirementsContent, not the aliased one.
            16 ->
                DocumentRequirementsContent(
                    state as DocumentRequirements.State,
                    extra as N0.g_2,
                    callback as b0.t0_2,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // None of the three is a function here: callback holds a DocumentTypeState and extra
            // the Callbacks object.
            17 ->
                BottomSheetContent(
                    state as DocumentRequirements.BottomSheetType,
                    callback as DocumentRequirements.DocumentTypeState,
                    extra as DocumentRequirements.Callbacks,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // callback, a b0.t0_2, is passed before the modifier held in extra.
            18 ->
                FeatureSplashContent(
                    state as SplashState,
                    callback as b0.t0_2,
                    extra as N0.g_2,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Both stored arguments are non-function types, and extra, the sheet type, is passed
            // before callback.
            19 ->
                ExplainerBottomSheet(
                    state as BriteRenExplainerState,
                    extra as ExplainerBottomSheetType,
                    callback as ExplainerSheetAction,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // extra must take one argument, and callback must be an ExplainerFragmentAction.
            20 ->
                BriteRenExplainerScreen(
                    state as BriteRenExplainerState,
                    extra as (Any?) -> Unit,
                    callback as ExplainerFragmentAction,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // callback must take three arguments; a function of any other arity fails the cast.
            21 ->
                GetStartedContent(
                    state as GetStartedUiState.Content,
                    extra as N0.g_2,
                    callback as (Any?, Any?, Any?) -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // The modifier in extra comes first, then a one-argument callback; kinds 23, 24 and 26
            // use the same layout.
            22 ->
                ItemRow(
                    state as ItemView.ActiveItem,
                    extra as N0.g_2,
                    callback as (Any?) -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same layout as kind 22, with a CompositeItem.
            23 ->
                renderBrainSet(
                    state as ItemView.CompositeItem,
                    extra as N0.g_2,
                    callback as (Any?) -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Same layout as kind 22, with a PausedSaverItem.
            24 ->
                renderSaverSet(
                    state as ItemView.PausedSaverItem,
                    extra as N0.g_2,
                    callback as (Any?) -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // callback must be a ManageAccountsClickHandler rather than a lambda.
            25 ->
                LinkedBanksContent(
                    state as LinkedBanks,
                    extra as N0.g_2,
                    callback as ManageAccountsClickHandler,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // The star projection means only the class of state is checked, not its type argument.
            26 ->
                SystemNotificationsList(
                    state as fw.b_2<*>,
                    extra as N0.g_2,
                    callback as (Any?) -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Kind 3 order: one-argument extra, then no-argument callback.
            27 ->
                EtfIntroScreen(
                    state as IntroState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            // Both callback and extra must hold Strings, passed in that order after state.
            28 ->
                IntroListItem(
                    state as W0.c_2,
                    callback as String,
                    extra as String,
                    composer,
                    B0.c_2.I(flags or 1),
                )
            else ->
                LegalStuffScreen(
                    state as LegalStuffState,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    composer,
                    B0.c_2.I(flags or 1),
                )
        }
    }

}
