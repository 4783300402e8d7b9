/*
 * Shows a celebration screen for an institution passed in as a navigation argument. It colors the
 * screen from that institution's primary and secondary colors, loads its logo, and rains emoji
 * confetti while the screen is resumed. Button clicks go to the view model, which answers through
 * an action LiveData; the fragment turns each action into a deep link or a navigation-graph jump.
 * onResume starts the confetti streams and onPause cancels and terminates them, so no stream
 * outlives the visible screen.
 */
package com.renterio.app.features.banks.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.fragment.navArgs
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentFundingSourceReauthSuccessBinding
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.banks.view.models.FundingSourceSuccessAction
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.app.features.banks.view.viewmodel.FundingSourceSuccessViewModel
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.login.view.views.fragments.CreatePinFragmentArgs
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.visible
import com.renterio.utilities.prependHttps
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FundingSourceSuccessFragment : BaseFragment(R.layout.fragment_funding_source_reauth_success) {

    private val args: FundingSourceSuccessFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentFundingSourceReauthSuccessBinding::bind)
    /**
     * The institution from the navigation arguments is handed to the view model through Koin
     * parameters. The arguments must therefore be readable when the view model is first accessed,
     * which happens in onViewCreated.
     */
    private val viewModel by viewModel<FundingSourceSuccessViewModel> { parametersOf(args.institutionLink) }

    /**
     * Holds the streams started in onResume and after the delay in rainEmojis.
     */
    private val activeConfettiManagers = mutableListOf<ConfettiManager>()
    /**
     * Uses the looper of the thread that constructs the fragment. Its only work is the delayed
     * stream start from rainEmojis, and onPause removes every pending post on it.
     */
    private val confettiHandler = Handler()
    /**
     * Filled in onViewCreated and read by generateStream each time a stream is built, so it is
     * populated before onResume needs it.
     */
    private val emojis = mutableListOf<String>()

    /**
     *  Section : Fragment
     */

    override val needsToBeLoggedIn = false

    /**
     * Listeners are set and the emoji list is filled before the view model is initialized, so any
     * action it emits has a screen ready to act on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeOnClickListeners()
        initializeEmojiList()
        initializeViewModels()
    }


    override fun onResume() {
        super.onResume()

        // One stream starts at once and rainEmojis adds a second after CONFETTI_DELAY, so two
        // streams overlap for a while.
        activeConfettiManagers.add(generateStream())
        rainEmojis()
    }

    override fun onPause() {
        // The pending post is dropped before the list is cleared; otherwise the delayed callback
        // could add a stream after onPause that nothing would terminate. Clearing the list lets
        // the next onResume start from empty.
        confettiHandler.removeCallbacksAndMessages(null)
        activeConfettiManagers.forEach { it.terminate() }
        activeConfettiManagers.clear()
        super.onPause()
    }

    override fun isScreenEligibleForLock(): Boolean = false

    /**
     *  Section : Init
     */

    private fun initializeEmojiList() {
        emojis.add("\uD83D\uDCB0")
        emojis.add("\uD83D\uDCB5")
        emojis.add("\uD83E\uDD11")
        emojis.add("\uD83C\uDF89")
        emojis.add("\uD83D\uDCB8")
        emojis.add("\uD83E\uDDE7")
    }

    private fun rainEmojis() {
        // Defers the stream by CONFETTI_DELAY. This delayed stream is also kept in
        // activeConfettiManagers.
        confettiHandler.postDelayed({
            activeConfettiManagers.add(generateStream())
        }, CommonConfetti.CONFETTI_DELAY)
    }

    /**
     * Builds the emoji rain inside flEmojiContainer from the current emoji list and runs it for
     * CONFETTI_STREAM_DURATION. The returned manager is what onPause later terminates. It needs
     * the view binding, so it is only called while the view exists.
     */
    private fun generateStream(): ConfettiManager {
        return CommonConfetti.emojiRainingConfetti(
                binding.flEmojiContainer,
                emojis.toTypedArray()
        ).stream(CommonConfetti.CONFETTI_STREAM_DURATION)
    }

    private fun initializeViewModels() {
        // Observing with viewLifecycleOwner ties both observers to the view. They detach when the
        // view is destroyed and are registered again when onViewCreated runs for a new view.
        viewModel.fundingSourceSuccessClickAction.observe(viewLifecycleOwner, { onClickActions(it) })
        viewModel.institutionViewLiveData.observe(viewLifecycleOwner, { onInstitutionViewReceived(it) })
        viewModel.initialize()
    }

    /**
     * Section : On click actions
     */
    private fun onClickActions(action: FundingSourceSuccessAction) {
        when (action) {
            is FundingSourceSuccessAction.NavigateToCreatePinScreen -> navigateToCreatePinScreen(action.shouldShowUpsell)
            is FundingSourceSuccessAction.NavigateToMainScreen -> navigateToMainScreen()
            is FundingSourceSuccessAction.NinetyDaysPrompt -> navigateToNinetyDaysScreen()
        }
    }

    /**
     * The primary color drives the status bar, background, toolbar and text colors; the secondary
     * color is used only for the Done button.
     */
    private fun onInstitutionViewReceived(institutionView: InstitutionView) {
        changeScreenColors(institutionView.primaryColor)
        setMainContainerTextViewsTextColor(institutionView.primaryColor)
        changeScreenSecondaryColor(institutionView.secondaryColor)
        showBankLogo(institutionView.logo)
    }

    private fun showBankLogo(url: String) {
        // The 96dp dimension, converted to pixels, is the target size for the circular crop, and
        // https is prepended to the URL before loading.
        val logoSize = resources.getDimensionPixelSize(R.dimen.dim_96)
        binding.ivBankLogo.loadFromUrlCircleCrop(url.prependHttps(), logoSize)
    }

    /**
     * Section : Screen Colors
     */
    private fun setMainContainerTextViewsTextColor(primaryColor: String) {

        val colorInt = primaryColor.parseColor()

        // Both titles and the prompt button use the foreground color derived from the primary
        // color, matching the background set in changeScreenColors.
        binding.tvBoomTitle.setTextColor(colorInt.getForegroundColor())
        binding.tvBoomSubtitle.setTextColor(colorInt.getForegroundColor())
        binding.mbNinetyDaysPrompt.setTextColor(colorInt.getForegroundColor())
    }

    private fun changeScreenColors(primaryColor: String) {
        val colorInt = primaryColor.parseColor()

        changeStatusBarColor(colorInt)
        setBackgroundViewColor(colorInt)
        changeToolbarColors(colorInt)
    }

    private fun changeToolbarColors(color: Int) {
        binding.toolbar.run {
            // The toolbar is made visible only here, so it appears once institution data arrives.
            visible()
            setToolbarBackgroundColor(color)
            setNavigationButtonsColor(color.getForegroundColor())
            setRightIconColor(color.getForegroundColor())
        }
    }

    private fun changeScreenSecondaryColor(secondaryColor: String) {
        val colorInt = secondaryColor.parseColor()

        binding.mbDone.run {
            // A single-color state list, so the button shows the same color in every state.
            val colorState = ColorStateList.valueOf(colorInt)

            setPlumMaterialButtonColorStateList(colorState)
            setPlumMaterialButtonTextColor(colorInt.getForegroundColor())
        }
    }

    private fun setBackgroundViewColor(color: Int) {
        binding.cntFundingSourceReauth.setBackgroundColor(color)
    }

    private fun changeStatusBarColor(color: Int) {
        // The status bar gets the primary color with 0.8 alpha applied, not the raw color.
        activity?.updateStatusBarColor(color.getColorWithAlpha(0.8f))
    }

    /**
     *  Section : On click listeners
     */
    private fun initializeOnClickListeners() {
        // Listeners only notify the view model; the resulting navigation comes back through
        // fundingSourceSuccessClickAction.
        binding.mbDone.setOnClickListener {
            viewModel.doneClicked()
        }
        binding.mbNinetyDaysPrompt.setOnClickListener {
            viewModel.onNinetyDaysPromptClicked()
        }
    }

    /**
     *  Section : Navigation
     */
    private fun navigateToNinetyDaysScreen() {
        // Only the institution's displayName is passed on to the next screen.
        val action = FundingSourceSuccessFragmentDirections.fromFundingSourceReauthSuccessFragmentToWhatHappensAfterFragment(args.institutionLink.displayName)
        findNavController().navigate(action)
    }

    private fun navigateToMainScreen() {
        // Navigates by deep link through the context rather than this fragment's nav controller.
        requireContext().deepLinkNavigate(DeepLinkActions.HOME)
    }

    private fun navigateToCreatePinScreen(shouldShowUpsell: Boolean) {
        // shouldShowUpsell reaches the PIN screen as a CreatePinFragmentArgs bundle attached to
        // the deep link.
        requireContext().deepLinkNavigate(DeepLinkActions.PIN_SCREEN, CreatePinFragmentArgs(shouldShowUpsell).toBundle())
    }

}
