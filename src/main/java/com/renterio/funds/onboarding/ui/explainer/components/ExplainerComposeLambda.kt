/*
 * Packs two captured values, a changed mask and a kind code into one callable that takes a
 * Composer and flags, so one class can stand for many different composable calls. On invoke, kind
 * picks a branch, the two untyped fields are cast to the types that branch needs, and the matching
 * composable is called with the current composer and the captured mask with its lowest bit set.
 * Whoever builds an instance must store values whose runtime types fit its kind, because nothing
 * is checked until invoke runs.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState
import com.renterio.funds.onboarding.ui.legalstuff.DocumentView
import com.renterio.funds.onboarding.ui.legalstuff.LegalDocuments
import com.renterio.funds.onboarding.ui.legalstuff.showDocumentItem
import com.renterio.funds.onboarding.ui.legalstuff.showDocumentList
import com.renterio.funds.onboarding.ui.splash.SplashEventHandler
import com.renterio.funds.onboarding.ui.splash.SplashScreen
import com.renterio.funds.onboarding.ui.splash.SplashState
import com.renterio.getstarted.ui.getstartedlist.GetStartedUiState
import com.renterio.getstarted.ui.getstartedlist.ProgressContent
import com.renterio.getstarted.ui.getstartedlist.Steps
import com.renterio.getstarted.ui.getstartedlist.StepsList
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashView
import com.renterio.getstarted.ui.getstartedsplash.showAssetBox
import com.renterio.home.ui.home.brain.components.content.showBalance
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.compose.CtaButton
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderContent
import com.renterio.investments.order.orderconfirm.ui.compose.OrderConfirmContent
import com.renterio.investments.order.orderconfirm.ui.compose.UpsellDialog
import com.renterio.investments.order.orderpreview.compose.OrderPreviewContent
import com.renterio.investments.order.orderpreview.compose.showError
import com.renterio.investments.order.orderpreview.compose.showFreeTradesExplainer
import com.renterio.investments.order.orderpreview.compose.showFreeTradesRow
import com.renterio.investments.order.orderpreview.compose.showInstantDepositAuthorization
import com.renterio.investments.order.orderpreview.compose.showLogoAndName
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerFragment
import com.renterio.money_market_fund_impl.ui.success.SuccessBody
import com.renterio.money_market_fund_impl.ui.success.SuccessState
import com.renterio.onboarding.ui.aboutyou.AboutYouTopBar
import com.renterio.onboarding.ui.common.otpentry.OtpEntryScreen
import com.renterio.onboarding.ui.common.otpentry.OtpEntryState
import com.renterio.onboarding.ui.directdebitexplainer.DirectDebitExplainerActions
import com.renterio.onboarding.ui.directdebitexplainer.DirectDebitExplainerScreen
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryScreen
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryState
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryScreen
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryState
import com.renterio.onboarding.ui.signup.emailentry.EmailEntryScreen
import com.renterio.onboarding.ui.signup.emailentry.EmailEntryState
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryScreen
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryState
import com.renterio.pin_impl.ui.reset.PinResetActions
import com.renterio.pin_impl.ui.reset.PinResetScreen
import com.renterio.pockets.ui.conversion.selection.ConversionPocket
import com.renterio.pockets.ui.conversion.selection.PocketsConversionSelectionScreen
import com.renterio.pockets.ui.conversion.selection.PocketsSelectionState
import com.renterio.pockets.ui.conversion.selection.pocketItem
import com.renterio.utilities.Amount
import app.di.modules2.DefineOrder
import orderconfirm.OrderConfirmActions
import gk.OrderConfirmState
import app.orderpreview.InstantDepositAuthorization
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import screenstate.ScreenStateHolder

// Recomposition callback shared by several composables; [kind] selects which one is re-run
// with the captured [state] and [onEvent] values.
class ExplainerComposeLambda(
    val state: Any?,
    val onEvent: Any?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Shortcut for the top bar: the arguments arrive as handler then scroll state, are stored as
     * state = scroll state and onEvent = handler, and kind is fixed at 20, which matches the casts
     * in that branch.
     */
    constructor(onEvent: Function1<*, *>, state: ScrollState, changed: Int) : this(state, onEvent, changed, 20)

    /**
     * At runtime the function-type casts below only check that the value is a function of the
     * right arity. Parameter types are erased, so a handler with other parameter types gets past
     * the cast and fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is never read. Every branch passes changed or 1, so a
        // captured mask of 6 reaches the callee as updateChangedFlags(7), and a mask of 7 does
        // too. A field whose runtime type doesn't fit the chosen branch throws ClassCastException
        // here, not when the object is built.
        when (kind) {
            0 -> {
                // The locals shadow the fields with narrowed types, while the fields themselves
                // stay Any?.
                val state = this.state as BriteRenExplainerState
                val onFscsDisclaimerClick = this.onEvent as (Any?) -> Unit
                ExplainerWarningsSection(state, onFscsDisclaimerClick, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val documents = this.state as LegalDocuments
                // The document callbacks in kinds 1 and 2 take three arguments, and only their
                // arity is checked by the cast.
                val onDocumentClicked = this.onEvent as (Any?, Any?, Any?) -> Unit
                showDocumentList(documents, onDocumentClicked, composer, updateChangedFlags(changed or 1))
            }
            2 -> {
                val document = this.state as DocumentView
                val onDocumentClicked = this.onEvent as (Any?, Any?, Any?) -> Unit
                showDocumentItem(document, onDocumentClicked, composer, updateChangedFlags(changed or 1))
            }
            3 -> {
                val state = this.state as SplashState
                // The splash screen takes a SplashEventHandler object rather than a plain
                // function, so onEvent must hold that type.
                val onEvent = this.onEvent as SplashEventHandler
                SplashScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                val steps = this.state as Steps
                val onStepClicked = this.onEvent as (Any?, Any?, Any?) -> Unit
                StepsList(steps, onStepClicked, composer, updateChangedFlags(changed or 1))
            }
            5 -> {
                val state = this.state as GetStartedUiState.Content
                // Here onEvent carries a Modifier rather than a handler, and it is passed straight
                // through as the second argument; kind 19 works the same way.
                ProgressContent(state, this.onEvent as Modifier, composer, updateChangedFlags(changed or 1))
            }
            6 -> {
                // Both fields hold data in this branch: state is the asset URL string and onEvent
                // is the asset type.
                val assetUrl = this.state as String
                val assetType = this.onEvent as GetStartedSplashView.AssetType
                showAssetBox(assetUrl, assetType, composer, updateChangedFlags(changed or 1))
            }
            7 -> {
                // Both fields are data again: the balance amount in state and the subtitle string
                // in onEvent.
                val balance = this.state as Amount
                val subtitle = this.onEvent as String
                showBalance(balance, subtitle, composer, updateChangedFlags(changed or 1))
            }
            8 -> {
                val state = this.state as DefineOrder.ScreenState.Content
                val actions = this.onEvent as DefineOrder.Actions
                DefineOrderContent(state, actions, composer, updateChangedFlags(changed or 1))
            }
            9 -> {
                val ctaState = this.state as CtaState
                // The CTA button takes a no-argument click callback, as do the free-trades, error
                // and pocket item branches below.
                val onClick = this.onEvent as () -> Unit
                CtaButton(ctaState, onClick, composer, updateChangedFlags(changed or 1))
            }
            10 -> {
                val state = this.state as OrderConfirmState
                val actions = this.onEvent as OrderConfirmActions
                OrderConfirmContent(state, actions, composer, updateChangedFlags(changed or 1))
            }
            11 -> {
                // The dialog info is nested in OrderConfirmState, but it is driven by the same
                // OrderConfirmActions as the full confirm content in kind 10.
                val info = this.state as OrderConfirmState.UpsellDialogInfo
                val actions = this.onEvent as OrderConfirmActions
                UpsellDialog(info, actions, composer, updateChangedFlags(changed or 1))
            }
            12 -> {
                val freeTradesInfo = this.state as FreeTradesInfo
                val onFeesLearnMoreClicked = this.onEvent as () -> Unit
                showFreeTradesExplainer(freeTradesInfo, onFeesLearnMoreClicked, composer, updateChangedFlags(changed or 1))
            }
            13 -> {
                val freeTrades = this.state as FreeTrades
                val onClick = this.onEvent as () -> Unit
                showFreeTradesRow(freeTrades, onClick, composer, updateChangedFlags(changed or 1))
            }
            14 -> {
                val state = this.state as OrderPreviewState.Content
                val actions = this.onEvent as OrderPreviewActions
                OrderPreviewContent(state, actions, composer, updateChangedFlags(changed or 1))
            }
            15 -> {
                // Only the Error variant of the bottom bar state is accepted, so any other bottom
                // bar state in this field throws at the cast.
                val error = this.state as OrderPreviewState.Content.BottomBarState.Error
                val onErrorDismiss = this.onEvent as () -> Unit
                showError(error, onErrorDismiss, composer, updateChangedFlags(changed or 1))
            }
            16 -> {
                val instantDepositAuthorization = this.state as InstantDepositAuthorization
                val actions = this.onEvent as OrderPreviewActions
                showInstantDepositAuthorization(instantDepositAuthorization, actions, composer, updateChangedFlags(changed or 1))
            }
            17 -> {
                // The name string sits in state and the logo in onEvent, and they are passed in
                // that order.
                val name = this.state as String
                val logo = this.onEvent as Logo
                showLogoAndName(name, logo, composer, updateChangedFlags(changed or 1))
            }
            18 -> {
                // state holds the fragment itself, and BackNavigation is called as its member with
                // the sheet state taken from onEvent.
                val fragment = this.state as MmfExplainerFragment
                val sheetState = this.onEvent as ModalBottomSheetState
                fragment.BackNavigation(sheetState, composer, updateChangedFlags(changed or 1))
            }
            19 -> {
                val state = this.state as SuccessState
                SuccessBody(state, this.onEvent as Modifier, composer, updateChangedFlags(changed or 1))
            }
            20 -> {
                // The handler is read from onEvent and the scroll state from state, which is the
                // order the secondary constructor stores them in, even though the call takes the
                // handler first.
                val onUIEvent = this.onEvent as (Any?) -> Unit
                val scrollState = this.state as ScrollState
                AboutYouTopBar(onUIEvent, scrollState, composer, updateChangedFlags(changed or 1))
            }
            21 -> {
                // Kinds 21 and 23 to 26 all pair a screen state with a one-argument event handler.
                val state = this.state as OtpEntryState
                val onEvent = this.onEvent as (Any?) -> Unit
                OtpEntryScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            }
            22 -> {
                // The fields swap roles here: state holds the actions object and onEvent holds the
                // country code string.
                val actions = this.state as DirectDebitExplainerActions
                val countryCode = this.onEvent as String
                DirectDebitExplainerScreen(actions, countryCode, composer, updateChangedFlags(changed or 1))
            }
            23 -> {
                val state = this.state as LoginPhoneEntryState
                val onEvent = this.onEvent as (Any?) -> Unit
                LoginPhoneEntryScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            }
            24 -> {
                val state = this.state as AboutYouSummaryState
                val onEvent = this.onEvent as (Any?) -> Unit
                AboutYouSummaryScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            }
            25 -> {
                val state = this.state as EmailEntryState
                val onEvent = this.onEvent as (Any?) -> Unit
                EmailEntryScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            }
            26 -> {
                val state = this.state as SignupPhoneEntryState
                val onEvent = this.onEvent as (Any?) -> Unit
                SignupPhoneEntryScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            }
            27 -> {
                // The PIN reset screen takes a ScreenStateHolder from state and its actions from
                // onEvent.
                val screenState = this.state as ScreenStateHolder
                val actions = this.onEvent as PinResetActions
                PinResetScreen(screenState, actions, composer, updateChangedFlags(changed or 1))
            }
            28 -> {
                val item = this.state as ConversionPocket
                pocketItem(item, this.onEvent as () -> Unit, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                // Any kind not matched above lands here, including 29, negative values or larger
                // numbers. An unexpected kind therefore either draws the pockets selection screen
                // or fails at these casts.
                val state = this.state as PocketsSelectionState
                val onBackPressed = this.onEvent as () -> Unit
                PocketsConversionSelectionScreen(state, onBackPressed, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
