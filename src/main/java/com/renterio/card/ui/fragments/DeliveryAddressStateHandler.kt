/*
 * Applies delivery-address view model output to DeliveryAddressFragment, and the action code fixed
 * at construction decides how the incoming value is read. Code 0 treats it as a State: it fills
 * the card back, the buttons and the address block, and re-attaches an AddressLinesListener when
 * extra address lines exist. Any other code treats it as an Effect: it navigates, shows help or a
 * toast, or starts the card-created exit transition. The listener is kept on the fragment's helper
 * field so that the next state can detach it.
 */
package com.renterio.card.ui.fragments

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.card.R
import com.renterio.card.ui.models.DeliveryAddressView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showToast
import com.renterio.ui.button.PlumMaterialButton
import app.formatting.AmountFormatter
import java.util.Locale

class DeliveryAddressStateHandler(
    private val fragment: DeliveryAddressFragment,
    private val action: Int
) : (Any?) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A null state is skipped by the safe-call apply, while a non-null value of
                // another type throws ClassCastException at this cast.
                val state = value as DeliveryAddressView.State?
                state?.apply {
                    fragment.binding.apply {
                        cardBack.cardHolderName.text = cardHolderName
                        changeAddressButton.isEnabled = changeAddressEnabled
                        // This when has no else branch, so it must cover every CtaState. NORMAL
                        // shows the regular CTA and LOADING shows a centred loader, and a new
                        // CtaState value has to be mapped here.
                        sendCardButton.setState(when (ctaState) {
                            DeliveryAddressView.CtaState.NORMAL ->
                                PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                            DeliveryAddressView.CtaState.LOADING ->
                                PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                        })
                    }
                    // The address is held in a local so the nested binding apply below, whose
                    // receiver takes precedence over the state, still reads the state's address.
                    val address = deliveryAddress
                    fragment.binding.deliveryAddress.apply {
                        recipientName.text = fullName
                        streetAddress.text = address.line1
                        city.text = address.city
                        postalCode.text = address.postalCode
                        // The country is formatted with the device's default locale rather than
                        // shown as stored.
                        country.text = AmountFormatter.formatCountry(address.country, Locale.getDefault())
                    }
                    fragment.showAddressLines(
                        address.line2,
                        address.line3
                    )
                    // This is true when line2 or line3 has non-blank text. For example, line2
                    // "Flat 4" with line3 null gives false.and(true) = false, which is negated to
                    // true.
                    if (address.line2.isNullOrBlank().and(
                            address.line3.isNullOrBlank()
                    ).not()) {
                        // The listener from an earlier state is removed and cleared first, so
                        // repeated states never stack several AddressLinesListener instances on
                        // the motion container.
                        fragment.helper?.apply {
                            fragment.binding.motionContainer.removeTransitionListener(this)
                            fragment.helper = null
                        }
                        // The new listener is built with this state's address and stored on the
                        // fragment, so the next state can find it and detach it.
                        fragment.helper = AddressLinesListener(
                            fragment,
                            address
                        )
                        fragment.binding.motionContainer.addTransitionListener(fragment.helper)
                    }
                }
            }
            else -> {
                // Any non-zero action casts the value to an Effect without checking, and a wrong
                // type throws here.
                val effect = value as DeliveryAddressView.Effect
                when (effect) {
                    DeliveryAddressView.Effect.Navigate.Back -> {
                        // Posts "delivery_result" with isReturningFromAddress set to true on the
                        // parent fragment manager, then pops this destination.
                        fragment.parentFragmentManager.setFragmentResult(
                            "delivery_result",
                            bundleOf("isReturningFromAddress" to true)
                        )
                        fragment.findNavController().popBackStack()
                    }
                    is DeliveryAddressView.Effect.Navigate.ChangeAddress -> {
                        // The prefill combines the change-address title, custom-address mode and a
                        // layout with the country disabled with the effect's address and analytics
                        // source.
                        val prefill = RetrieveAddressPrefill(
                            R.string.card_deliveryChangeAddressTitle,
                            RetrieveAddressMode.CUSTOM_ADDRESS,
                            RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                            effect.address,
                            sourceScreenAnalytic = effect.source
                        )
                        fragment.findNavController()
                            .navigate(NavigationDirections.ToRetrieveAddress(prefill))
                    }
                    DeliveryAddressView.Effect.ShowHelp -> {
                        // The help sheet only opens while the fragment has a context, and
                        // otherwise the effect is dropped.
                        fragment.context?.let { HelpSheetLauncher.show(it) }
                    }
                    DeliveryAddressView.Effect.Navigate.CardCreatedSuccess -> {
                        val motionContainer = fragment.binding.motionContainer
                        // The transition is selected and the exit listener attached before
                        // transitionToEnd, so the run uses toOnItsWayPart1 and the listener
                        // receives its callbacks.
                        motionContainer.setTransition(R.id.toOnItsWayPart1)
                        motionContainer.addTransitionListener(
                            DeliveryCardExitListener(motionContainer, fragment)
                        )
                        motionContainer.transitionToEnd()
                    }
                    DeliveryAddressView.Effect.ErrorCreatingCard -> {
                        // Both error effects show a toast anchored to the send button, differing
                        // only in the message string.
                        val message = fragment.getString(R.string.tryAgainLaterKey)
                        fragment.showToast(message, anchorView = fragment.binding.sendCardButton)
                    }
                    DeliveryAddressView.Effect.Navigate.ToTerms -> {
                        fragment.findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.to_card_terms))
                    }
                    DeliveryAddressView.Effect.ErrorTermsNotAccepted -> {
                        val message = fragment.getString(R.string.card_deliveryNoTermsAcceptedError)
                        fragment.showToast(message, anchorView = fragment.binding.sendCardButton)
                    }
                }
            }
        }
    }
}
