/*
 * Shows one Compose screen chosen by the view model's state: a consent screen for a new mandate
 * preview, or an edit screen for an existing mandate, and both send user actions back through
 * dispatch. One-off events from viewModel.navigation are collected while the view is started and
 * are turned into navigation, error toasts, a cancel confirmation dialog or a URL opened in a
 * custom tab. New limits chosen on the limits screen come back as a fragment result and are
 * dispatched as updated limits. The nav args are handed to the view model when Koin creates it,
 * and initialize runs each time the view is built.
 */
package com.renterio.vrp_impl.ui.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mandate.MandateIds
import app.ui.util.CustomTabsLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import com.renterio.vrp_impl.ui.manage.consent.MandateConsentScreen
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction
import com.renterio.vrp_impl.ui.manage.edit.EditMandate
import com.renterio.vrp_impl.ui.manage.edit.EditMandateNoAction
import com.renterio.vrp_impl.ui.manage.edit.NewEditScreen
import com.renterio.vrp_impl.ui.manage.edit.EditUrlAction
import com.renterio.vrp_impl.ui.manage.edit.AccountInfo as EditAccountInfo
import com.renterio.vrp_impl.ui.manage.preview.AccountInfo as PreviewAccountInfo
import com.renterio.vrp_impl.ui.manage.preview.EditLimits
import com.renterio.vrp_impl.ui.manage.preview.MandatePreview
import com.renterio.vrp_impl.ui.manage.preview.PaymentAuthState
import com.renterio.vrp_impl.ui.manage.preview.PreviewMandateEvent
import com.renterio.vrp_impl.ui.manage.preview.SuccessScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import remote.image.ListItemSlot
import timber.log.Timber

class MandateManagementFragment : BaseFragment() {

    /**
     * The navigation arguments are passed whole to the view model through parametersOf, so the
     * view model is created with them.
     */
    private val navArgs by navArgs<MandateManagementFragmentArgs>()
    private val viewModel: MandateManagementViewModel by viewModel { parametersOf(navArgs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate, so the listener is already in place when the limits
        // screen opened from the EditLimits event returns its result. Bundle.getDouble gives 0.0
        // for any key that is missing.
        setFragmentResultListener("vrp_limits_request") { _, bundle ->
            viewModel.dispatch(PaymentAuthState.UpdatedLimits(bundle.getDouble("vrp_monthly_limit"), bundle.getDouble("vrp_transaction_limit")))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val effects = viewModel.navigation
        // The view's lifecycle owner is used, not the fragment's, so collection ends when the view
        // is destroyed even if the fragment lives on in the back stack.
        val lifecycleOwner = viewLifecycleOwner
        // Effects are only collected while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a new collection when it is started again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect -> handleEffect(effect) }
            }
        }
        // This runs on every view creation, including when the user returns to this fragment from
        // the back stack.
        viewModel.initialize()
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the view's lifecycle, so it does not
            // outlive the view it is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ListItemSlot {
                    // Each new state value triggers a recomposition that picks the matching screen
                    // below.
                    val state by viewModel.state.collectAsState()
                    // The preview of a new mandate, or an existing mandate to edit.
                    when (val value = state) {
                        is MandatePreview -> MandateConsentScreen({ findNavController().navigateUp() }, value, viewModel::dispatch)
                        is EditMandate -> NewEditScreen(value, { findNavController().navigateUp() }, viewModel::dispatch)
                    }
                }
            }
        }
    }

    private fun handleEffect(effect: MandateManagementEvent) {
        // The effect is matched first against preview events and then, separately, against edit
        // actions. Each as? cast yields null when the effect is not of that type.
        when (val previewEvent = effect as? PreviewMandateEvent) {
            // A dismissed preview means the quick transfer setup did not complete, so an error
            // toast is shown.
            PreviewMandateEvent.Dismissed.INSTANCE -> {
                showErrorWithOffset(getString(AppStrings.vrpManage_quickTransfersSetupFailure))
            }
            is PreviewAccountInfo -> navigateToAccount(
                accountName = previewEvent.accountName,
                accountNumber = previewEvent.accountNumber,
                accountSortCode = previewEvent.accountSortCode,
            )
            is SuccessScreen -> {
                // The id of the mandate that was just created is passed on to the success screen.
                findNavController().navigate(
                    ManageNavDirections.ToSuccess(createdMandateId = previewEvent.id)
                )
            }
            is EditLimits -> {
                // The limits screen opens with the current values, and its result comes back
                // through the listener registered in onCreate.
                findNavController().navigate(
                    ManageNavDirections.ToEditLimits(
                        currency = previewEvent.currencyCode,
                        monthlyLimit = previewEvent.monthlyLimit,
                        transactionLimit = previewEvent.transactionLimit,
                    )
                )
            }
            null -> Timber.e("Unhandled null effect.")
        }
        when (val editAction = effect as? EditUrlAction) {
            // NoneUrl shows the cancellation error toast.
            EditUrlAction.NoneUrl -> {
                showErrorWithOffset(getString(AppStrings.vrpCancel_dialogConfirmError))
            }
            // The cancellation finished without a URL to open, so the app goes straight to the
            // cancel success destination.
            EditMandateNoAction.INSTANCE -> findNavController().navigate(MandateIds.toCancelSuccess)
            // Nothing is shown if the fragment has no context. Confirming the dialog dispatches
            // NoneLink, and dismissing it does nothing.
            EditUrlAction.EmptyUrl -> context?.let { ctx ->
                MaterialAlertDialogBuilder(ctx)
                    .setTitle(getString(AppStrings.vrpCancel_dialogTitle))
                    .setMessage(getString(AppStrings.vrpCancel_dialogDescription))
                    .setNegativeButton(getString(AppStrings.vrpCancel_dialogDismiss_cta), null)
                    .setPositiveButton(getString(AppStrings.vrpCancel_dialogConfirm_cta)) { _, _ ->
                        viewModel.dispatch(EditLinkAction.NoneLink)
                    }
                    .show()
            }
            is EditUrlAction.OpenUrl -> openUrl(editAction)
            is EditAccountInfo -> navigateToAccount(
                accountName = editAction.accountName,
                accountNumber = editAction.accountNumber,
                accountSortCode = editAction.accountSortCode,
            )
            null -> Timber.e("Unhandled null effect.")
        }
    }

    private fun openUrl(action: EditUrlAction.OpenUrl) {
        // Koin resolves the launcher lazily with this fragment as its parameter, on first access
        // in the next line, and it does so on each call.
        val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(this) }
        customTabsLauncher.openUrl(
            action.url,
            headers = action.headers,
        )
    }

    /**
     * Both preview and edit account-info events use this, and each argument is passed to the
     * destination by name.
     */
    private fun navigateToAccount(
        accountName: String,
        accountNumber: String,
        accountSortCode: String,
    ) {
        findNavController().navigate(
            ManageNavDirections.ToAccountInfoFragment(
                accountName = accountName,
                accountSortCode = accountSortCode,
                accountNumber = accountNumber,
            )
        )
    }
}
