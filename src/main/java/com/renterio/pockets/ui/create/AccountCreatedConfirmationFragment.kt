/*
 * Shows the confirmation after a pocket account is created, wiring button clicks to the view model
 * and the view model's LiveData back into the views. The view model is built with the created
 * pocket id taken from the navigation arguments. In onViewCreated, the listeners and observers are
 * registered on viewLifecycleOwner before getAccount and the referrals-CTA use case are started.
 * Any event from eventChannel finishes the hosting activity.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentAccountCreatedConfirmationBinding
import com.renterio.rest.interactor.invoke
import app.pockets.nav.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class AccountCreatedConfirmationFragment : BaseFragment(
    LayoutIds.fragment_account_created_confirmation,
) {

    private val navArgs by navArgs<AccountCreatedConfirmationFragmentArgs>()
    /**
     * parametersOf passes navArgs.createdPocketId into the Koin definition; the lambda runs lazily
     * on first access, which here happens in onViewCreated.
     */
    private val viewModel by viewModel<AccountCreatedConfirmationViewModel> {
        parametersOf(navArgs.createdPocketId)
    }

    val binding: FragmentAccountCreatedConfirmationBinding by viewBinding(FragmentAccountCreatedConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneButton.setOnClickListener { viewModel.onDoneButtonClicked() }
        binding.shareButton.setOnClickListener { viewModel.onShareButtonClicked() }

        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { status ->
                binding.itemAccountStatus.bind(status)
            }
        )
        viewModel.referralsCtaLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { referralsCta ->
                with(binding.sharePocketCtaItem) {
                    // A null CTA sets the share item to GONE so it takes no layout space; a
                    // non-null CTA is bound first and then made visible.
                    if (referralsCta != null) {
                        bind(referralsCta)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        )
        // The event payload is ignored, so every emission finishes the activity; if the fragment
        // has no activity, the safe call does nothing.
        viewModel.eventChannel.observe(
            viewLifecycleOwner,
            FunctionObserver { _ ->
                activity?.finish()
            }
        )

        viewModel.getAccount()
        // The use case runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than the fragment view's, and its result is handed to onReferralsCtaResult.
        viewModel.getReferralsCtaUseCase(viewModel.viewModelScope) { result ->
            viewModel.onReferralsCtaResult(result)
        }
    }
}
