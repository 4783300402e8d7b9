/*
 * Hosts the transfer setup screen as a Compose view and turns the view model's one-off effects
 * into navigation, Google Pay requests and error snackbars. The view model comes from Koin, is
 * initialized when the view is created, and receives user input from the composable through
 * onUiAction. Effects are collected in the view lifecycle scope only while that lifecycle is at
 * least started. Google Pay results go through a task listener and an activity result launcher,
 * both built with GooglePayResultHandler.
 */
package com.renterio.transfer_impl.ui.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.renterio.account.domain.models.AccountType
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import theme.AppTheme
import app.navigation.api.DeepLinkDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.payments.GooglePayClientFactory
import kotlinx.coroutines.launch
import app.transfer.res.ViewIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.gms.wallet.contract.TaskResultContracts.GetPaymentDataResult
import org.koin.core.parameter.ParametersHolder
import app.resources2.AppStrings

class TransferSetupFragment : BaseFragment() {
    internal val navArgs by navArgs<TransferSetupFragmentArgs>()
    /**
     * The Koin parameters come from invoking TransferSetupLambda and casting the result to
     * ParametersHolder. If that result is not a ParametersHolder, the cast throws when the view
     * model is first accessed.
     */
    internal val viewModel by viewModel<TransferSetupViewModel> { TransferSetupLambda(this, 0).invoke() as ParametersHolder }

    /**
     * This is a field initializer, so registration happens while the fragment is constructed.
     * AndroidX requires activity result registration before the fragment is created.
     * GooglePayResultHandler(this) is the callback that receives the returned PaymentData task.
     */
    private val paymentLauncher: ActivityResultLauncher<Task<PaymentData>> =
        registerForActivityResult(GetPaymentDataResult(), GooglePayResultHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, including recreation after back navigation, and before
        // effect collection starts.
        viewModel.initialize()
        val effects = viewModel.effects
        val lifecycleOwner = viewLifecycleOwner
        // Collect one-off effects only while the view is at least started.
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view lifecycle drops below STARTED and restarts
            // when it returns. Because it is launched in the view lifecycle scope, it also ends
            // when the view is destroyed, so navigation and snackbars only run while a view
            // exists.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        TransferSetupView.Effect.NavigateTo.BankTransfer -> {
                            findNavController().navigate(ActionOnlyNavDirections(ViewIds.toBankTransfer))
                        }

                        is TransferSetupView.Effect.NavigateTo.Confirmation -> {
                            // The amount is passed to the confirmation screen as a Float, with the
                            // ISO code from expandedCurrency. A null originType falls back to
                            // AccountType.UNKNOWN, because the argument itself cannot be null.
                            val action = TransferSetupDirections.ToConfirmationFragment(
                                mode = effect.mode,
                                amount = effect.amount.amount.toFloat(),
                                currency = effect.amount.expandedCurrency.currencyCode,
                                destinationId = effect.destinationId,
                                originId = effect.originId,
                                originType = effect.originType ?: AccountType.UNKNOWN,
                                idempotencyKey = effect.idempotencyKey,
                                originName = effect.originName,
                                destinationName = effect.destinationName,
                                isFullBalanceTransfer = effect.isFullBalanceTransfer,
                                destinationAccountType = effect.destinationAccountType
                            )
                            findNavController().navigate(action)
                        }

                        TransferSetupView.Effect.NavigateTo.BankVerificationIntro -> {
                            // The destination is resolved lazily from Koin on its first read,
                            // which is the navigate call on the next line.
                            val deepLinkDestination by inject<DeepLinkDestination>()
                            findNavController().navigateToDeepLinkWithDefaults(deepLinkDestination)
                        }

                        is TransferSetupView.Effect.OpenGooglePay -> {
                            // The effect carries the request as JSON, and the environment used to
                            // build the payments client also comes from the effect.
                            val request: PaymentDataRequest = PaymentDataRequest.fromJson(effect.paymentRequest)
                            val client = GooglePayClientFactory.createPaymentsClient(requireActivity(), effect.googlePayEnvironment)
                            val task: Task<PaymentData> = client.loadPaymentData(request)

                            // Passing the activity scopes this listener to that activity's
                            // lifecycle, so it is removed when the activity stops. This
                            // GooglePayResultHandler wraps paymentLauncher rather than the
                            // fragment.
                            task.addOnCompleteListener(
                                requireActivity(),
                                GooglePayResultHandler(paymentLauncher)
                            )
                        }

                        is TransferSetupView.Effect.NavigateTo.Success -> {
                            val action = TransferSetupDirections.ToSuccessFragment(effect.transferData)
                            findNavController().navigate(action)
                        }

                        TransferSetupView.Effect.ShowErrorInTransfer -> {
                            // Both error effects use the same offset snackbar and differ only in
                            // the string resource shown.
                            SnackBarUtils.showErrorWithOffset(
                                this@TransferSetupFragment,
                                getString(AppStrings.setupTransfer_transferError)
                            )
                        }

                        TransferSetupView.Effect.ShowCardDeclinedError -> {
                            SnackBarUtils.showErrorWithOffset(
                                this@TransferSetupFragment,
                                getString(AppStrings.transfers_googlePayProcessingError)
                            )
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so each
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme { TransferSetupContent(this@TransferSetupFragment, viewModel::onUiAction) }
            }
        }
    }
}
