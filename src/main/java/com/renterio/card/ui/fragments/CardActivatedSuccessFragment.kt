package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cardactivation.LayoutIds
import app.deeplink.actions.SplitterActionParams
import app.navigation.api.DeepLinkTarget
import app.navigation.api.MakeADepositTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources.ColorResources
import com.renterio.app.platform.lifecycle.viewBinding
import app.card.binding.FragmentCardActivatedSuccessBinding
import com.renterio.card.ui.viewmodel.CardActivatedSuccessViewModel
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardActivatedSuccessFragment :
    BaseFragment(LayoutIds.fragment_card_activated_success) {
    private val args: CardActivatedSuccessFragmentArgs by navArgs()
    /**
     * Koin passes the nav args into the view model constructor.
     */
    private val viewModel: CardActivatedSuccessViewModel by viewModel { parametersOf(args) }
    private val binding by viewBinding(FragmentCardActivatedSuccessBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the listener outlives view
        // recreation. This fragment both sets and listens for "transfer_flow", so the key must
        // match the one in executeEffect.
        setFragmentResultListener("transfer_flow") { _, _ ->
            if (args.navigateToSplitterAfterClose) {
                navigateToSplitter()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.applyStatusBarColor(ContextCompat.getColor(view.context, ColorResources.brand_dark_op90))

        setOnBackPressedAction { viewModel.onBackPressed() }

        binding.toolbar.setRightClickToolbarListener { viewModel.onClose() }
        binding.depositButton.setOnClickListener {
            viewModel.onNavigationBtnClicked(CardActivatedSuccessViewModel.TypeOfButton.DEPOSIT)
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner, ::executeEffect)
        viewModel.initialize()
    }

    private fun executeEffect(effect: CardActivatedSuccessViewModel.NavigationEffect) {
        when (effect) {
            is CardActivatedSuccessViewModel.NavigationEffect.NavigateBack ->
                findNavController().popBackStack()

            is CardActivatedSuccessViewModel.NavigationEffect.NavigateToMakeDeposit -> {
                // With the flag set, the deposit button only posts an empty result, and the
                // listener above then opens the splitter instead of the deposit screen.
                if (args.navigateToSplitterAfterClose) {
                    setFragmentResult(
                        "transfer_flow",
                        Bundle(),
                    )
                } else {
                    goToMakeADeposit()
                    // Runs after navigation is started, so the deposit screen is already requested
                    // when the close is handled.
                    viewModel.onClose()
                }
            }
        }
    }

    private fun goToMakeADeposit() {
        val makeADepositTarget: MakeADepositTarget by inject()
        findNavController().navigateToDeepLinkWithDefaults(makeADepositTarget)
    }

    fun navigateToSplitter() {
        val params = SplitterActionParams(isFromCardActivation = true)
        // The params are bound into resolution so the resolved target carries isFromCardActivation
        // = true.
        val splitterTarget: DeepLinkTarget by inject { parametersOf(params) }
        findNavController().navigateToDeepLinkWithDefaults(splitterTarget)
    }
}
