/*
 * Shows the screen after a bank is linked. It loads the bank logo from view-model state, sends the
 * done and ninety-day button clicks to the view model, and carries out the navigation effects the
 * view model emits. On each resume, emoji confetti starts after a delay; on pause, any pending or
 * running confetti is stopped.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.fragment.navArgs
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLinkingSuccessBinding
import com.renterio.app.features.banks.view.models.LinkingSuccessView
import com.renterio.app.features.banks.view.viewmodel.LinkingSuccessViewModel
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.login.view.views.fragments.CreatePinFragmentArgs
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.loadFromUrlCircleCropWithFallback
import com.renterio.utilities.prependHttps
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkingSuccessFragment : BaseFragment(R.layout.fragment_linking_success) {
    override val needsToBeLoggedIn: Boolean = false
    private val args: LinkingSuccessFragmentArgs by navArgs()
    private val viewModel by viewModel<LinkingSuccessViewModel> {
        // The view model is created lazily with the bank display name and logo from the nav args,
        // in that order. It is first touched in initializeViewModels, after the view exists.
        parametersOf(args.bankDisplayName, args.bankLogo)
    }
    private val binding by viewBinding(FragmentLinkingSuccessBinding::bind)
    /**
     * Holds every confetti stream started since the last resume so that onPause can terminate all
     * of them.
     */
    private val activeConfettiManagers: MutableList<ConfettiManager> = mutableListOf()
    private val confettiHandler = Handler()

    override fun isScreenEligibleForLock(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeOnClickListeners()
        initializeViewModels()
    }

    override fun onResume() {
        super.onResume()
        rainEmojis()
    }

    override fun onPause() {
        // Pending posts are removed before the managers are terminated. Otherwise a delayed
        // rainEmojis post could add a new stream after the list is cleared.
        confettiHandler.removeCallbacksAndMessages(null)
        activeConfettiManagers.forEach { it.terminate() }
        activeConfettiManagers.clear()
        super.onPause()
    }

    private fun rainEmojis() {
        // Each resume schedules one stream after CONFETTI_DELAY. If the screen pauses first,
        // onPause cancels the post and that stream never starts.
        confettiHandler.postDelayed({
            val manager = generateStream()
            activeConfettiManagers += manager
        }, CommonConfetti.CONFETTI_DELAY)
    }

    private fun generateStream(): ConfettiManager {
        val emojis = listOf("💰", "💵", "🤑", "🎉", "💸", "🧧")

        // The rain is attached to the fragment's root view and streams for
        // CONFETTI_STREAM_DURATION. The manager is returned so that it can be terminated early.
        return CommonConfetti.emojiRainingConfetti(
            binding.root,
            emojis.toTypedArray()
        ).stream(CommonConfetti.CONFETTI_STREAM_DURATION)
    }

    private fun initializeViewModels() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.effect.observe(this.viewLifecycleOwner) { initializeEffects(it) }
        viewModel.state.observe(this.viewLifecycleOwner) { onInstitutionViewReceived(it) }
        viewModel.initialize()
    }

    private fun initializeEffects(effect: LinkingSuccessView.Effect) {
        // The main-screen and create-PIN effects leave through deep links on the view's context,
        // while the ninety-day prompt navigates within this nav graph and passes the bank name.
        when (effect) {
            is LinkingSuccessView.Effect.Navigation.CreatePinScreen -> navigateToCreatePinScreen(effect.shouldShowUpsell)
            LinkingSuccessView.Effect.Navigation.MainScreen -> navigateToMainScreen()
            is LinkingSuccessView.Effect.Navigation.NinetyDaysPrompt -> navigateToNinetyDaysScreen(effect.bankName)
        }
    }

    private fun onInstitutionViewReceived(it: LinkingSuccessView.State) {
        // The URL is given an https prefix and the image is circle-cropped to the dim_96 size.
        // ic_bank is used both as the fallback and on a load error.
        binding.ivBankLogo.loadFromUrlCircleCropWithFallback(
            url = it.logo.prependHttps(),
            size = resources.getDimensionPixelSize(R.dimen.dim_96),
            fallback = R.drawable.ic_bank,
            error = R.drawable.ic_bank
        )
    }

    private fun initializeOnClickListeners() {
        binding.mbDone.setOnClickListener {
            viewModel.doneClicked()
        }

        binding.mbNinetyDaysPrompt.setOnClickListener {
            viewModel.onNinetyDaysPromptClicked()
        }
    }

    private fun navigateToNinetyDaysScreen(bankName: String) {
        findNavController().navigate(
            LinkingSuccessFragmentDirections
                .actionLinkingSuccessFragmentToWhatHappensAfterFragment(
                    bankName
                )
        )
    }

    private fun navigateToMainScreen() = binding.root.context.deepLinkNavigate(DeepLinkActions.HOME)

    private fun navigateToCreatePinScreen(shouldShowUpsell: Boolean) {
        // The flag is packed into CreatePinFragmentArgs so that it reaches the PIN screen through
        // the deep link's bundle.
        binding.root.context.deepLinkNavigate(
            deepLinkActions = DeepLinkActions.PIN_SCREEN,
            bundle = CreatePinFragmentArgs(shouldShowUpsell = shouldShowUpsell).toBundle()
        )
    }
}
