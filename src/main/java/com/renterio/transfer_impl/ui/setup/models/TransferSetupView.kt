/*
 * Holds the types a transfer setup screen works with: a State with a toolbar title, Content, a
 * Loading mode, an error flag and an optional idempotency key; one-shot Effects for navigation,
 * error display and launching Google Pay; and UIAction messages for user input. Content and State
 * give defaults for everything but the title, so a new State needs only a ToolbarTitle.
 */
package com.renterio.transfer_impl.ui.setup.models

import com.renterio.account.domain.models.AccountType
import com.renterio.google_pay.domain.models.GooglePayMetadata
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import com.renterio.utilities.Amount

object TransferSetupView {

    data class Content(
        val originDestinationState: OriginDestinationState = OriginDestinationState(),
        val amountInputState: AmountInputState = AmountInputState(),
        val ctaState: CtaState = Continue(),
        val isPocketSelectorVisible: Boolean = false,
        val pocketSelectorContents: SelectorContents = SelectorContents(SelectorState.SELECTING_TO)
    )

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            /**
             * The idempotency key is required here, although State's key is nullable, so a key
             * must exist before building this effect; originId and originType may be left out, but
             * destinationId must be passed, even as null.
             */
            data class Confirmation(
                val originId: String? = null,
                val originName: String,
                val destinationId: String?,
                val destinationName: String,
                val amount: Amount,
                val idempotencyKey: String,
                val mode: TransferMode,
                val originType: AccountType? = null,
                val isFullBalanceTransfer: Boolean = false,
                val destinationAccountType: AccountType
            ) : NavigateTo()

            data class Success(
                val transferData: TransferSuccess.GooglePay
            ) : NavigateTo()

            data object BankTransfer : NavigateTo()

            data object BankVerificationIntro : NavigateTo()
        }

        data object ShowCardDeclinedError : Effect()
        data object ShowErrorInTransfer : Effect()

        data class OpenGooglePay(
            val paymentRequest: String,
            val googlePayEnvironment: Int
        ) : Effect()
    }

    /**
     * State starts in FULL_SCREEN until changed, for example to LOADED.
     */
    enum class Loading {
        FULL_SCREEN,
        OVERLAY,
        LOADED
    }

    data class State(
        val title: ToolbarTitle,
        val content: Content = Content(),
        val isLoading: Loading = Loading.FULL_SCREEN,
        val isErrorShowing: Boolean = false,
        val idempotencyKey: String? = null
    )

    /**
     * A plain interface rather than sealed, so an exhaustive when over actions needs an else
     * branch.
     */
    interface UIAction {
        data object Origin : UIAction
        data object Destination : UIAction

        data class OriginSelected(val originId: String) : UIAction
        data class DestinationSelected(val destinationId: String) : UIAction
        data class UpdateTransferAmount(val rawAmount: String) : UIAction
        data object PickerDismissed : UIAction
        data object BankTransfer : UIAction
        data object GooglePay : UIAction

        data object Continue : UIAction
        data object TryAgain : UIAction

        data class GooglePaySuccess(val paymentData: GooglePayMetadata) : UIAction

        data class GooglePayFailure(val code: Int) : UIAction

        data object VerifyFundingSource : UIAction
    }
}
