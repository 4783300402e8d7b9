/*
 * Shows the progress and result of linking an institution, with the view model driving all of its
 * state. The view model is created from the navigation arguments institutionLink and forFs, then
 * exposes four LiveData streams rendered here: the logo, the connecting, success or failed status,
 * one-off actions, and an optional timer. Back presses from the toolbar and the system are passed
 * to the view model instead of navigating directly. The view model then replies through the
 * actions stream, which either pops the back stack or opens a URL.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInstitutionsSuccessFailureBinding
import com.renterio.app.features.banks.view.models.InstitutionConnectingActions
import com.renterio.app.features.banks.view.models.InstitutionConnectingStatus
import com.renterio.app.features.banks.view.models.InstitutionConnectingView
import com.renterio.app.features.banks.view.models.TimerView
import com.renterio.app.features.banks.view.viewmodel.InstitutionConnectingViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.openBrowser
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlCircleCropWithFallback
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment that's responsible for showing users all the information regarding the institution
 * that they tried to link.
 */
class InstitutionConnectingFragment :
    BaseFragment(R.layout.fragment_institutions_success_failure) {

    override val needsToBeLoggedIn = false
    /**
     * The view model is created lazily on first access, reading args at that moment; args is also
     * a lazy delegate, so declaring it after this property is harmless.
     */
    private val viewModel : InstitutionConnectingViewModel by viewModel {
        parametersOf(args.institutionLink, args.forFs)
    }
    private val args: InstitutionConnectingFragmentArgs by navArgs()
    private val binding: FragmentInstitutionsSuccessFailureBinding by viewBinding(
        FragmentInstitutionsSuccessFailureBinding::bind
    )

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // System back and the toolbar arrow share backPressedAction, so the view model handles
        // both the same way.
        initializeBackPressCallback(backAction = ::backPressedAction)
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun backPressedAction() {
        // No navigation happens here; the view model answers through
        // institutionConnectingActionsLiveData, which leads to goBack.
        viewModel.onBackClicked()
    }

    private fun initializeViewModel() {
        viewModel.initialize()
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when the view is recreated.
        viewModel.institutionViewLiveData.observe(viewLifecycleOwner, ::renderInstitutionView)
        viewModel.institutionConnectingStatusLiveData.observe(viewLifecycleOwner, ::handleStatus)
        viewModel.institutionConnectingActionsLiveData.observe(viewLifecycleOwner, ::handleActions)
        viewModel.timerViewLiveData.observe(viewLifecycleOwner, ::renderTimer)
    }

    private fun handleActions(actions: InstitutionConnectingActions) {
        when (actions) {
            is InstitutionConnectingActions.GoBack -> goBack()
            is InstitutionConnectingActions.OpenExternalURL -> openExternalUrl(actions.url)
        }
    }

    private fun goBack() {
        // Pops one entry off the back stack; the returned boolean is ignored.
        findNavController().popBackStack()
    }

    private fun openExternalUrl(url: String) {
        // activity is null once the fragment is detached, in which case the URL is not opened.
        activity?.openBrowser(url)
    }

    private fun handleStatus(status: InstitutionConnectingStatus) {
        when (status) {
            is InstitutionConnectingStatus.Connecting -> showConnectingLayout()
            is InstitutionConnectingStatus.Success -> showSuccessLayout(status.bankName)
            is InstitutionConnectingStatus.Failed -> showFailedLayout()
        }
    }

    /**
     * Only the title and subtitle change here; the icon, its background and the emoji view keep
     * whatever the layout or an earlier status set.
     */
    private fun showConnectingLayout() {
        binding.tvStatusTitle.text = getString(R.string.connectingStatusKey)
        binding.tvStatusSubtitle.gone()
    }

    private fun showSuccessLayout(bankName : String) {
        binding.tvStatusTitle.text = getString(R.string.successStatusKey)
        // The bank name from the Success status fills the placeholder in the subtitle string.
        binding.tvStatusSubtitle.text = getString(R.string.successSubtitleStatusKey, bankName)
        binding.tvStatusSubtitle.visible()
        binding.ivEmojiBackground.setBackgroundResource(R.drawable.circle_icon_success_fade)
        // The tick drawable is tinted with the success colour through the image view's own
        // context.
        val context = binding.ivSuccessFailure.context
        binding.ivSuccessFailure.setImageDrawable(
            context.colorFilter(
                R.drawable.ic_tick,
                context.getColorCompat(R.color.success_dark)
            )
        )
        // The emoji view is hidden so only the result icon shows.
        binding.etvEmoji.gone()
    }

    private fun showFailedLayout() {
        binding.tvStatusTitle.text = getString(R.string.failureStatusKey)
        binding.tvStatusSubtitle.text = getString(R.string.failureSubtitleStatusKey)
        binding.tvStatusSubtitle.visible()
        // Mirrors the success layout with the danger background, a cross icon and the danger
        // colour, and the subtitle has no bank name.
        binding.ivEmojiBackground.setBackgroundResource(R.drawable.circle_icon_danger_fade)
        val context = binding.ivSuccessFailure.context
        binding.ivSuccessFailure.setImageDrawable(
            context.colorFilter(
                R.drawable.ic_cross,
                context.getColorCompat(R.color.danger_dark)
            )
        )
        binding.etvEmoji.gone()
    }

    private fun renderInstitutionView(institutionView: InstitutionConnectingView) {
        // logoSize is a dimension resource id, converted to pixels and used as the load size.
        val logoWidth = resources.getDimensionPixelSize(institutionView.logoSize)
        // The same ic_bank drawable is passed as both fallback and error, so a missing logo and a
        // failed load look the same.
        binding.ivBankLogo.loadFromUrlCircleCropWithFallback(
            url = institutionView.logo,
            size = logoWidth,
            fallback = R.drawable.ic_bank,
            error = R.drawable.ic_bank
        )
    }

    private fun renderTimer(timerView: TimerView?) {
        if (timerView == null) {
            // A null timer hides the whole timer group instead of showing an empty value.
            binding.groupTimer.isVisible = false
        } else {
            binding.groupTimer.isVisible = true
            binding.tvTimerValue.text = timerView.value
            // The animated setProgress(int, boolean) overload exists only from API 24 (N), so
            // older devices set the progress without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.pbTimer.setProgress(timerView.progress, true)
            } else {
                binding.pbTimer.progress = timerView.progress
            }
        }
    }
}
