/*
 * Holds the state and one-shot effects of a card pocket screen, plus two converters for Google Pay
 * push provisioning. toGoogleAddress turns user details into a Tap and Pay UserAddress, and
 * toSybeTraCardData wraps the card token and secret in MppCardDataParameters. Their results match
 * the parameters of InitiateGPayPushProvisioning, along with optional token info. State starts
 * with re-issue DISABLED, Google Pay UNAVAILABLE and no extended info or token until these are
 * supplied. Effects are grouped into navigation families and standalone error or message signals.
 */
package com.renterio.card.ui.models

import com.google.android.gms.tapandpay.issuer.UserAddress
import com.sybetra.mpp.MppCardDataParameters
import com.renterio.cardApi.domain.models.CardExtendedInfo
import com.renterio.user.domain.model.UserDetails
import ys.space
import com.sybetra.mpp.GooglePayTokenInfo
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.transfer.ui.models.Mode
import com.renterio.utilities.Amount

/**
 * The holder name is first and last name joined by one space, so an empty last name leaves a
 * trailing space.
 */
fun UserDetails.toGoogleAddress() =
    address.let {
        UserAddress.Builder().apply {
            setAddress1(it.line1)
            setAddress2(it.line2)
            setCountryCode(it.country)
            setLocality(it.city)
            setPostalCode(it.postalCode)
            String.space()
            setName("$firstName $lastName")
            // The phone is formatted as plus, country code, then number with no separator, for
            // example 44 and 7700 give "+447700". Without a mobile number, no phone is set.
            mobilePhoneNumber?.let { phone -> setPhoneNumber("+${phone.countryCode}${phone.number}") }
        }.build()
    }

fun CardExtendedInfo.toSybeTraCardData() =
    MppCardDataParameters.withCardSecret(token, secret)

object CardPocketView {
    data class State(
        val balance: Amount,
        val statusLabel: Int,
        val cardStatus: UICardStatus,
        val cardReIssueState: CardReIssueEntryPoint = CardReIssueEntryPoint.DISABLED,
        val googlePayState: GooglePayState = GooglePayState.UNAVAILABLE,
        val extendedCardInfo: CardExtendedInfo? = null,
        val tokenInfo: GooglePayTokenInfo? = null,
    )

    sealed class Effect {
        sealed class Navigate: Effect() {
            object ToAuthorize : Navigate()
            object GoBack : Navigate()
        }
        sealed class CardFlowsNavigation: Effect() {
            /**
             * last4Digits defaults to null when the caller does not supply it.
             */
            data class ToCardManagement(val cardId: String, val status: CardStatus, val last4Digits: String? = null): CardFlowsNavigation()
            data class ToCardActivation(val cardIdToActivate: String) : CardFlowsNavigation()
            object ToCardOrdering : CardFlowsNavigation()
        }
        /**
         * This extends Navigate rather than Effect directly, so any exhaustive handling of
         * Navigate must also cover ToTransferFlow.
         */
        sealed class MoneyFlowsNavigation: Navigate() {
            /**
             * destinationId and originId are both optional and default to null.
             */
            data class ToTransferFlow(
                val mode: Mode, val destinationId: String? = null,
                val originId: String? = null
            ): MoneyFlowsNavigation()
        }
        object ShowDepositNotAllowed: Effect()
        object ShowDepositWhenActivated: Effect()
        object GenericError: Effect()
        /**
         * tokenInfo is nullable, matching State.tokenInfo, which stays null until token info is
         * known.
         */
        data class InitiateGPayPushProvisioning(val cardParams: MppCardDataParameters, val userAddress: UserAddress,
                                                val tokenInfo: GooglePayTokenInfo?): Effect()
        sealed class TransactionDetailsNavigation: Effect() {
            data class ToTransaction(val transactionId: String): TransactionDetailsNavigation()
            data class ToComboDeposit(val transactionId: String, val pocketId: String): TransactionDetailsNavigation()
        }


    }
}
