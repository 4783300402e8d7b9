/*
 * Dispatches clicks from many screens through one View.OnClickListener class. Each instance pairs
 * a target b with an int a. On a click, onClick casts b to the type that a expects and runs that
 * screen's tap logic. Most branches reach the fragment's view model and pass an event or effect to
 * emitIn, sendIn or a short-named method, and some also record an analytics tap. A few act on
 * views directly, clearing a text field or building a biometric prompt. The a and b pairing must
 * agree at construction, since a mismatch surfaces only at click time as a ClassCastException.
 */
package com.ixsafen.android.sdk.capture.ui.nfc.scan

import analyticsevents.LoginButtonProperty
import analyticsevents.TapEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.biometric.BiometricKeyManager
import app.biometric.BiometricPromptHelper
import biometricprompt.BiometricDialog
import com.google.android.material.textfield.TextInputLayout
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.verifyAddress.PoaVerifyAddressFragment
import com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.welcome.WelcomeFragment
import com.renterio.analytics.events.CampaignIdProperty
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.events.ReferralTapEvent
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountTypeFragment
import com.renterio.app.features.linkedaccount.ui.fragments.UnlinkSuccessFragment
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountTypeActions
import com.renterio.app.features.linkedaccount.ui.model.UnlinkSuccessActions
import com.renterio.chat.ui.ChatFragment
import com.renterio.compliance.ui.pending.KycChecksEffect
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.crypto_impl.ui.onboarding.aboutyouflow.AboutYouFlowFragment
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsFragment
import com.renterio.investments.ui.success.NavigationEvent
import com.renterio.funds.onboarding.ui.success.SuccessFragment
import com.renterio.funds.prirodex.PriroDexDetailsFragment
import com.renterio.funds.prirodex.PriroDexEvent
import com.renterio.quarenor.ui.fragment.IntroFragment
import com.renterio.quarenor.ui.models.IntroView
import com.renterio.investments.pricealerts.alerts.ui.fragment.PriceAlertsFragment
import com.renterio.investments.pricealerts.alerts.ui.fragment.PriceAlertsOverviewFragment
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.learnmore.ui.fragment.PriceAlertsLearnMoreFragment
import com.renterio.investments.stocks.dividenddetails.ui.fragment.StockDividendDetailsFragment
import com.renterio.investments.ui.success.InvestmentSuccessFragment
import com.renterio.investments.ui.success.NavigationEvent as InvestmentNavigationEvent
import com.renterio.invite_impl.ui.InviteFragment
import com.renterio.invite_impl.ui.invites.InviteEvent
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import com.renterio.manual_linking.ui.directdebit.ExplainDirectDebitEffect
import com.renterio.manual_linking.ui.directdebit.VelleRenSourceExplainDirectDebitFragment
import com.renterio.nationalities.ui.NationalitiesFragment
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsCallback
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsUnlockFragment
import com.renterio.onboarding.ui.pincreation.analytics.PinCreationAnalytics
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinCallback
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinFragment
import com.renterio.platform.lifecycle.emitIn
import com.renterio.platform.lifecycle.sendIn
import com.renterio.referrals.view.analytics.ReferralButtonProperty
import com.renterio.referrals.view.analytics.ReferralPagesProperties
import com.renterio.referrals.view.fragment.ReferralsFragment
import com.renterio.referrals.view.fragment.ReferralsInviteFragment
import com.renterio.referrals.view.model.ReferralsInviteView
import com.renterio.referrals.view.model.ReferralsView
import com.renterio.savers_impl.ui.automatic.mood.MoodFragment
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyChallengeFragment
import com.renterio.savers_impl.ui.payday.choose.month.PayDayChooseMonthDayFragment
import com.renterio.savers_impl.ui.rainy_day.mood.RainyDayMoodFragment
import kotlinx.coroutines.flow.update
import learnmore.LearnMoreEvent
import pricealert.PriceAlertEvent
import app.resources2.AppStrings

// Shared click listener: [a] selects which screen's handler runs on [b].
class a_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    /**
     * Android calls this on the main thread for each click. Only branches 0 to 3 use the clicked
     * view; every other branch ignores it.
     */
    override fun onClick(view: View) {
        // Any a outside 0..28, negatives included, reaches the else branch and casts b to
        // RainyDayMoodFragment. So a = 29 with an NfcScanFragment target throws ClassCastException
        // rather than doing nothing.
        when (a) {
            // Branches 0 to 3 call a method on the fragment class itself, passing both the
            // fragment and the clicked view.
            0 -> NfcScanFragment.i(b as NfcScanFragment, view)
            1 -> PoaVerifyAddressFragment.i(b as PoaVerifyAddressFragment, view)
            2 -> RestrictedDocumentSelectionFragment.i(b as RestrictedDocumentSelectionFragment, view)
            3 -> WelcomeFragment.j(b as WelcomeFragment, view)
            4 -> (b as LinkedAccountTypeFragment).viewModel.value.actions.i(LinkedAccountTypeActions.GO_BACK)
            5 -> (b as UnlinkSuccessFragment).viewModel.value.unlinkSuccessActions.i(UnlinkSuccessActions.DONE)
            6 -> (b as ChatFragment).findNavController().u()
            7 -> (b as KycChecksLoadingFragment).viewModel.value.events.k(KycChecksEffect.Navigation.Dismiss)
            8 -> {
                val fragment = b as AboutYouFlowFragment
                // When phoneNumber is null the tap does nothing; otherwise the current value is
                // handed back to updatePhoneNumber.
                fragment.viewModel.value.phoneNumber?.let { fragment.viewModel.value.updatePhoneNumber(it) }
            }
            9 -> (b as AmlQuestionsFragment).viewModel.value.goBack()
            10 -> {
                val viewModel = (b as SuccessFragment).viewModel.value
                // viewModelScope comes from androidx lifecycle and is cancelled when the view
                // model is cleared, so this send is bound to the view model's lifetime.
                viewModel.events.sendIn(viewModel.viewModelScope, NavigationEvent.Close)
            }
            11 -> (b as PriroDexDetailsFragment).viewModel.events.i(PriroDexEvent.ShowInfo)
            12 -> {
                val viewModel = (b as IntroFragment).viewModel.value
                val property = viewModel.currentPageProperty()
                // Analytics is skipped when no page property is available, but the phone login
                // effect below is still sent, so navigation does not depend on tracking.
                if (property != null) {
                    viewModel.analytics.track(TapEvent, listOf<EventParameter>(property, LoginButtonProperty))
                }
                viewModel.effects.k(IntroView.Effect.Navigate.ToPhoneLogin)
            }
            13 -> (b as PriceAlertsFragment).findNavController().u()
            14 -> {
                val viewModel = (b as PriceAlertsOverviewFragment).viewModel.value
                // The create-alert destination is built from four view model fields read at tap
                // time, so it carries whatever asset id, type, name and price the view model holds
                // at that moment.
                viewModel.effects.emitIn(
                    viewModel.viewModelScope,
                    PriceAlertEvent.Navigate.ToCreateAlert(
                        viewModel.assetId,
                        viewModel.assetType,
                        viewModel.assetName,
                        viewModel.price
                    )
                )
                // Tracking runs after the effect is emitted; this branch and the next both tag the
                // tap with a button_name parameter taken from a Buttons entry's value.
                viewModel.analytics.trackWithParameters(
                    PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP,
                    mapOf("button_name" to PriceAlertsAnalytics.Buttons.CREATE_ANOTHER_PRICE_ALERT.value)
                )
            }
            15 -> {
                val viewModel = (b as PriceAlertsLearnMoreFragment).viewModel.value
                // Dismiss is emitted before the tap is tracked, the same order as the create alert
                // branch above.
                viewModel.effects.emitIn(viewModel.viewModelScope, LearnMoreEvent.Navigate.Dismiss)
                viewModel.analytics.trackWithParameters(
                    PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP,
                    mapOf("button_name" to PriceAlertsAnalytics.Buttons.DISMISS_LEARN_MORE.value)
                )
            }
            16 -> (b as StockDividendDetailsFragment).findNavController().u()
            17 -> {
                val fragment = b as InvestmentSuccessFragment
                val viewModel = fragment.viewModel.value
                val isPartOfFlow = fragment.args.value.isPartOfFlow
                // The navigation argument picks the event: isPartOfFlow true yields Next and false
                // yields Finish, and the view model receives only that choice.
                val event = if (isPartOfFlow) InvestmentNavigationEvent.Next else InvestmentNavigationEvent.Finish
                viewModel.navigation.k(event)
            }
            18 -> (b as InviteFragment).viewModel.events.i(InviteEvent.NoEvent)
            19 -> {
                val viewModel = (b as VelleRenSourceExplainDirectDebitFragment).viewModel.value
                // Here the tap is tracked before the continue effect is emitted, the reverse of
                // the price alert branches.
                viewModel.trackButtonTap(VelleRenSourceEvents.Buttons.CONTINUE)
                viewModel.effects.emitIn(viewModel.viewModelScope, ExplainDirectDebitEffect.Navigation.Continue)
            }
            20 -> (b as NationalitiesFragment).dismissWithoutSelection()
            21 -> {
                val fragment = b as EnableBiometricsUnlockFragment
                // A new helper and prompt config are built on every tap; the callback wraps the
                // same fragment, so results come back to that screen.
                val helper = BiometricPromptHelper(fragment, EnableBiometricsCallback(fragment))
                val builder = BiometricDialog.PromptConfig.Builder()
                // Title and negative button text are read through requireActivity, which throws
                // IllegalStateException if the fragment is no longer attached when the tap
                // arrives.
                builder.title = fragment.requireActivity().resources.getString(AppStrings.logIntroPlumKey)
                builder.negativeText = fragment.requireActivity().resources.getString(AppStrings.cancelKey)
                builder.confirmationRequired = true
                val promptInfo = builder.build()
                // The key is created before the prompt is shown; moving this after authenticate
                // would start authentication before createKey has run.
                BiometricKeyManager.createKey()
                helper.authenticate(promptInfo)
            }
            22 -> {
                // Here b is a TextInputLayout rather than a fragment; if it has no inner EditText
                // the text step is skipped, and the error text is still set to empty.
                val layout = b as TextInputLayout
                layout.editText?.setText(String())
                layout.error = ""
            }
            23 -> {
                val viewModel = (b as CreatePinFragment).viewModel.value
                viewModel.analytics.track(
                    OnboardingAnalytics.Event.ONBOARDING_TAP,
                    listOf(PinCreationAnalytics.Page.CREATE_PIN)
                )
                // update from kotlinx.coroutines applies copy(true) to the current state
                // atomically, and it completes before the use case is started below.
                viewModel.state.update { it.copy(true) }
                // The use case runs in viewModelScope, with a CreatePinCallback built from this
                // view model and 0 as its success handler.
                viewModel.useCase.execute(viewModel.viewModelScope, onSuccess = CreatePinCallback(viewModel, 0))
            }
            24 -> {
                val viewModel = (b as ReferralsFragment).viewModel.value
                // GoBack is sent through sendIn with the view model's scope, as in the onboarding
                // success branch.
                viewModel.effects.sendIn(viewModel.viewModelScope, ReferralsView.Effect.NavigateTo.GoBack)
            }
            25 -> {
                val viewModel = (b as ReferralsInviteFragment).viewModel.value
                // Reading inviteData once into a local means the share link and the campaign id
                // sent to analytics come from the same value.
                val inviteData = viewModel.inviteData
                viewModel.effects.k(ReferralsInviteView.Effect.NavigateTo.ShareLink(inviteData.inviteLink))
                viewModel.analytics.track(
                    ReferralTapEvent,
                    listOf<EventParameter>(
                        ReferralPagesProperties.INVITE,
                        ReferralButtonProperty.SHARE_LINK,
                        CampaignIdProperty(inviteData.campaignId)
                    )
                )
            }
            // This branch uses the fragment's own navController property rather than
            // findNavController.
            26 -> (b as MoodFragment).navController.value.u()
            27 -> (b as OnePennyChallengeFragment).findNavController().u()
            // Unlike its neighbours this goes through the host activity; if the fragment is
            // detached, activity is null and the tap does nothing.
            28 -> (b as PayDayChooseMonthDayFragment).activity?.onBackPressed()
            else -> (b as RainyDayMoodFragment).findNavController().u()
        }
    }
}
