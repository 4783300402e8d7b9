/*
 * Routes one click to one of many screen handlers from a single View.OnClickListener class, so a
 * view needs only a listener built with an integer code plus two objects. onClick switches on
 * kind, casts target and payload to the types that code expects, and forwards the click. The call
 * may go to a callback field, an adapter or view-holder method, or a fragment's view model through
 * analytics, effect or navigation channels. The three constructor values are fixed and no other
 * state is kept. Any code without its own branch, including negative numbers, falls through to the
 * nationality view-holder branch.
 */
package app.listeners

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.viewModelScope
import app.card.binding.DeliveryAddressBinding
import app.card.binding.FragmentCardActivationBinding
import app.card.binding.NameOnCardBinding
import app.crypto.coindetails.CoinViewHolder
import app.crypto.coinlist.CryptoCoinAdapter
import app.investments.InvestmentProductAdapter
import app.jalnovia.VelleRenSourceDetailsBinding
import app.solsatia.ui.SolsaTiaAdapter
import app.sort.SortOptionsAdapter
import app.ui.util.hideKeyboard
import app.ui.util.hideKeyboardInActivity
import app.updateaddress.AddressPostalErrorHolder
import app.updateaddress.UpdateAddressBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionAdapter
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.renterio.address.analytics.RetrieveAddress
import com.renterio.address.analytics.RetrieveAddressButton
import com.renterio.address.analytics.RetrieveAddressPage
import com.renterio.address.view.fragments.RetrieveAddressFragment
import com.renterio.address.view.fragments.UpdateAddressFragment
import com.renterio.address.view.models.RetrieveAddressView
import com.renterio.analytics.events.LinkedAccountScreenEvents
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentOverviewFragment
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.app.features.linkedaccount.ui.analytics.ReAuthenticationEvents
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountFragment
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountAdditionalCTA
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountMainCTA
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountNavigations
import com.renterio.card.ui.fragments.CardActivationFragment
import com.renterio.card.ui.fragments.DeliveryAddressFragment
import com.renterio.card.ui.fragments.NameOnCardFragment
import com.renterio.card.ui.models.DeliveryAddressView
import com.renterio.card.ui.models.NameOnCardView
import com.renterio.chat.domain.models.MessageButton
import com.renterio.chat.domain.models.MessageButtonType
import com.renterio.chat.domain.models.MessageQuickReply
import com.renterio.chat.ui.customViews.ChatMessageView
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto.domain.models.CryptoOrder
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlAnswerAdapter
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AnswerListItem
import com.renterio.crypto_impl.ui.shared.activity.OrderViewHolder
import com.renterio.funds.onboarding.ui.confirmportfolio.PortfolioAccountAdapter
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.FundingSourceState
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentFragment
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView
import com.renterio.invite.domain.model.Contact
import com.renterio.invite_impl.ui.contacts.ContactViewHolder
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsFragment
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.nationalities.ui.NationalitiesAdapter
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import com.renterio.subscription_impl.view.models.SubscriptionTickAbleFeatureView
import com.renterio.dorvavio.common.domain.models.UserInvestment
import features.view.FeatureAdapter
import features.view.FeatureView
import subscription.adapters.ManageFeaturePlanAdapter
import java.io.Serializable

/**
 * Shared click listener: [kind] selects how [target] and [payload] are handled.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    /**
     * The caller must build the listener with a target and payload whose runtime types match the
     * branch for its kind. A mismatch throws ClassCastException at click time, not when the
     * listener is created. Most branches ignore the clicked view; kinds 6, 11, 12 and 28 use it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // The investment row's item is handed to the adapter's onItemClick lambda unchanged.
            0 -> (target as DepositCreated.InvestmentsAdapter).onItemClick
                .invoke(payload as DepositCreated.InvestmentListItem.Investment)
            // Here target is the bare lambda itself. The cast is unchecked because of generic
            // erasure, so a lambda with the wrong parameter type fails only when it is invoked.
            1 -> @Suppress("UNCHECKED_CAST") (target as (UserInvestment) -> Unit)
                .invoke(payload as UserInvestment)
            2 -> (target as SortOptionsAdapter).onOptionClick.invoke(payload as SortInvestmentsOption)
            3 -> (target as CryptoCoinAdapter).onItemClick.invoke(payload as CryptoCoin)
            4 -> (target as CoinViewHolder).clickListener.invoke(payload as CryptoCoin)
            5 -> (target as InvestmentProductAdapter).clickListener
                .invoke(payload as ExploreMyFundsView.InvestmentProductView)
            // The payload listener receives the clicked view first. Only after it returns is the
            // snackbar's b method called with the action dismiss event constant.
            6 -> (target as Snackbar).let {
                (payload as View.OnClickListener).onClick(view)
                it.b(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            // Only orderId from the model reaches the adapter callback, not the whole model.
            7 -> (target as SolsaTiaAdapter).onItemClicked
                .invoke((payload as StockInstrumentOverviewView.SolsaTiaModel).orderId)
            // Both feature-adapter branches pass only the clicked item's type field to their
            // handlers.
            8 -> (target as ManageFeaturePlanAdapter).onFeatureClick(
                (payload as SubscriptionTickAbleFeatureView).type
            )
            9 -> (target as FeatureAdapter).clickListener.onFeatureClicked(
                (payload as FeatureView).type
            )
            // Unlike most branches, target holds the quick-reply model and payload holds the chat
            // message view. Swapping them fails the casts.
            10 -> {
                val model = target as MessageQuickReply
                val viewHolder = payload as ChatMessageView
                // The quick reply is wrapped as a MessageButton of type QUICK_BUTTON_POSTBACK,
                // reusing its title and payload. model.payload is passed both as the first
                // argument and inside the button.
                viewHolder.actionResolver.handleAction(
                    model.payload,
                    MessageButton(
                        model.title, MessageButtonType.QUICK_BUTTON_POSTBACK, "", model.payload
                    )
                )
            }
            // Delegates to a static helper on the adapter with the adapter, the country code and
            // the clicked view as arguments.
            11 -> CountrySelectionAdapter.e(
                target as CountrySelectionAdapter,
                payload as CountryCode,
                view
            )

            // As in kind 11, this forwards to a static helper with the target, the payload cast to
            // ImageButton, and the clicked view.
            12 -> PlaybackControlsVideoPlayerView.c(
                target as PlaybackControlsVideoPlayerView,
                payload as ImageButton,
                view
            )

            13 -> {
                val fragment = target as RetrieveAddressFragment
                val binding = payload as AddressPostalErrorHolder
                val viewModel = fragment.viewModel
                // The postcode is read as text at click time, so the search uses whatever the
                // field holds now, empty or not.
                val postalCode = binding.etPostcode.text.toString()
                // The find-address analytics event is logged before the search effect is sent, so
                // it is recorded even if navigation does not happen.
                viewModel.analytics.logEvent(
                    RetrieveAddress.TAP_FIND_ADDRESS,
                    listOf(RetrieveAddressPage.EDIT_ADDRESS, RetrieveAddressButton.FIND_ADDRESS),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                viewModel.effects.i(RetrieveAddressView.Effect.Navigate.PostalCodeSearch(postalCode))
                // The safe call skips hiding the keyboard when the fragment is no longer attached
                // to an activity.
                fragment.activity?.hideKeyboardInActivity()
            }
            14 -> {
                val fragment = target as UpdateAddressFragment
                val bindings = payload as UpdateAddressBinding
                // lookupViewModel is read through value, so the view model is obtained at the time
                // of the click and given the current postcode text.
                fragment.lookupViewModel.value.findMyAddress(bindings.etPostcode.text.toString())
                fragment.activity?.hideKeyboardInActivity()
            }
            15 -> {
                val fragment = target as FundInstrumentOverviewFragment
                val url = payload as String
                val viewModel = fragment.viewModel
                // The viewer address is built by plain concatenation: the document URL, then an
                // api_token parameter holding the string stored under the key token. The URL is
                // not encoded. For example, a url of a/b.pdf gives the viewer prefix, then
                // a/b.pdf?api_token=, then the stored value.
                val pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + url +
                    "?api_token=" + viewModel.storage.getString("token")
                viewModel.effects.i(FundInstrumentView.OverviewEffect.NavigateTo.OpenPdf(pdfUrl))
            }
            16 -> {
                val fragment = target as LinkedAccountFragment
                val cta = payload as LinkedAccountMainCTA
                val viewModel = fragment.viewModel
                val navigation = viewModel.navigation
                // The main call-to-action has two cases. ChangeBank navigates at once. MakeMain
                // first tracks a screen event and then needs the linked account's external ID.
                when (cta) {
                    LinkedAccountMainCTA.ChangeBank -> navigation.i(LinkedAccountNavigations.ChangeBank)
                    LinkedAccountMainCTA.MakeMain -> {
                        viewModel.trackScreenEvent(LinkedAccountScreenEvents.CTA_MAKE_MAIN)
                        // If the current linked account or its externalAccountID is null, no
                        // navigation is sent, but the MakeMain tracking event has already been
                        // recorded.
                        val externalAccountID = viewModel.linkedAccount.d()?.externalAccountID
                        if (externalAccountID != null) {
                            navigation.i(LinkedAccountNavigations.SwitchToMainAccountAction(externalAccountID))
                        }
                    }
                }
            }
            17 -> {
                val fragment = target as LinkedAccountFragment
                val cta = payload as LinkedAccountAdditionalCTA
                val viewModel = fragment.viewModel
                // Relink and ConfirmWithBank both start bank confirmation. Relink also sends a
                // re-authentication analytics event first.
                when (cta) {
                    LinkedAccountAdditionalCTA.Relink -> {
                        viewModel.trackScreenEvent(LinkedAccountScreenEvents.CTA_RELINK)
                        viewModel.analytics.trackEvent(
                            ReAuthenticationEvents.RE_AUTHENTICATION_CONFIRM_LINKED_BANK_ACCOUNT
                        )
                        viewModel.startBankConfirmation()
                    }
                    is LinkedAccountAdditionalCTA.ConfirmWithBank -> {
                        viewModel.trackScreenEvent(LinkedAccountScreenEvents.CTA_CONFIRM)
                        viewModel.startBankConfirmation()
                    }
                    // Reinstate navigates only when a linked account is present, and passes its
                    // bank display name.
                    LinkedAccountAdditionalCTA.Reinstate -> {
                        val account = viewModel.linkedAccount.d()
                        if (account != null) {
                            viewModel.navigation.i(
                                LinkedAccountNavigations.ReinstateDirectDebitAction(account.bankDisplayName)
                            )
                        }
                    }
                    LinkedAccountAdditionalCTA.LinkAnotherAccount ->
                        viewModel.navigation.i(LinkedAccountNavigations.ChangeBank)
                }
            }
            18 -> {
                val fragment = target as CardActivationFragment
                val binds = payload as FragmentCardActivationBinding
                // The input field's current text is passed as it is; no trimming or validation
                // happens here.
                fragment.viewModel.onBorderlessClicked(binds.inputField.text)
            }
            // In kinds 19 and 20, target is the binding and payload is the fragment, the reverse
            // of most fragment branches.
            19 -> {
                val binds = target as DeliveryAddressBinding
                val fragment = payload as DeliveryAddressFragment
                // Back navigation is sent only while the toolbar is enabled, so clicks on a
                // disabled toolbar are dropped without effect.
                if (binds.toolbar.isEnabled) {
                    fragment.viewModel.effects.k(DeliveryAddressView.Effect.Navigate.Back)
                }
            }
            20 -> {
                val binds = target as NameOnCardBinding
                val fragment = payload as NameOnCardFragment
                if (binds.toolbar.isEnabled) {
                    fragment.viewModel.effects.k(NameOnCardView.Effect.NavigateTo.Back)
                }
            }
            // Only the answer inside the list item's entry is given to the adapter.
            21 -> (target as AmlAnswerAdapter).selectAnswer(
                (payload as AnswerListItem).entry.answer
            )
            // The order view holder's callback receives the order id, not the order object.
            22 -> (target as OrderViewHolder).clickListener.invoke(
                (payload as CryptoOrder).id
            )
            23 -> (target as PortfolioAccountAdapter)
                .clickListener.invoke(payload as FundAccountType)

            // This is a generic lambda target like kind 1, here taking any Serializable payload.
            // The cast is unchecked.
            24 -> @Suppress("UNCHECKED_CAST") (target as (Serializable) -> Unit).invoke(payload as Serializable)

            // A nationality lambda target, matching the else branch's payload type but invoked
            // directly.
            25 -> @Suppress("UNCHECKED_CAST") (target as (Nationality) -> Unit).invoke(
                payload as Nationality
            )
            // Only the payment method's available balance reaches the view model, not the payment
            // method itself.
            26 -> (target as SplashFirstInvestmentFragment)
                .viewModel.onSelectPaymentMethod(
                    (payload as FundingSourceState.PaymentMethod).moneySource.availableBalance
                )
            27 -> (target as ContactViewHolder).onClickListener.invoke(
                payload as Contact
            )
            28 -> {
                val fragment = target as VelleRenSourceDetailsFragment
                val binding = payload as VelleRenSourceDetailsBinding
                // This branch dereferences the view with !!, so the listener must be invoked with
                // a non-null view.
                view!!.hideKeyboard()
                // The errors on all six input layouts are cleared before the continue event is
                // sent. Any validation error shown after this comes from the new submission.
                with(binding) {
                    bankLayout.error = null
                    ibanLayout.error = null
                    firstNameLayout.error = null
                    lastNameLayout.error = null
                    accountNumberLayout.error = null
                    sortCodeLayout.error = null
                }
                val viewModel = fragment.viewModel
                // The event is emitted in the view model's scope, so its delivery is tied to the
                // view model's lifetime rather than the fragment's.
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.ContinueClicked
                )
            }
            else -> (target as NationalitiesAdapter.NationalityViewHolder).clickListener.invoke(
                payload as Nationality
            )
        }
    }
}
