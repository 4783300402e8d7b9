/*
 * Shows a short interstitial before the user is sent to an outside page to authenticate an instant
 * deposit, with a bank logo, a description naming the bank and either a three-second countdown or
 * a pair of buttons. The ViewModel drives the screen through three LiveData streams: institution
 * details, a view status that picks countdown or static mode, and navigation events that either
 * pop back with an error flag or open the authentication URL in a browser. The countdown is a
 * ValueAnimator whose end notifies the ViewModel, and the pause, resume and static-mode paths
 * cancel and restart it so it only finishes while the screen is visible.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInstantDepositInterstitialBinding
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.InstantDepositInterstitialViewModel
import com.renterio.app.features.depositwithdraw.view.views.InterstitialNavigationAction
import com.renterio.app.features.depositwithdraw.view.views.InterstitialView
import com.renterio.app.features.depositwithdraw.view.views.ViewStatus
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.openBrowser
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.loadFromUrlCircleCrop
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.ceil

class InstantDepositInterstitialFragment :
    BaseFragment(R.layout.fragment_instant_deposit_interstitial) {

    private val navArgs: InstantDepositInterstitialFragmentArgs by navArgs()
    private val viewModel by viewModel<InstantDepositInterstitialViewModel> {
        // The authentication URL from the navigation arguments is handed to the ViewModel as a
        // Koin constructor parameter.
        parametersOf(navArgs.authenticationUrl)
    }
    private val binding by viewBinding(FragmentInstantDepositInterstitialBinding::bind)

    /**
     * Runs from 1 to 100 and feeds the progress bar directly, so the bar's maximum is expected to
     * match PROGRESS_MAX.
     */
    private val timerAnimator = ValueAnimator.ofInt(PROGRESS_MIN, PROGRESS_MAX)
    /**
     * Records whether the countdown was running when the screen paused, so onResume knows whether
     * to start it again.
     */
    private var countDownPaused = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeViewModel()
        initializeClickListeners()
    }

    /**
     * Stops the countdown while the screen is not visible, so it cannot finish in the background;
     * onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        // Must be read before the cancel below, since a cancelled animator no longer reports
        // itself as started.
        countDownPaused = timerAnimator.isStarted
        removeAnimatorListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.navigationLiveData.free()
        if (countDownPaused) {
            countDownPaused = false
            // start() replays from the beginning, so a resumed countdown runs the full three
            // seconds again rather than continuing where it stopped.
            startCountDown()
        }
    }

    private fun removeAnimatorListeners() {
        with(timerAnimator) {
            // Listeners are dropped before cancel() because a cancelled ValueAnimator also reports
            // onAnimationEnd, which would otherwise tell the ViewModel the countdown finished.
            removeAllListeners()
            cancel()
        }
    }

    private fun initializeToolbar() {
        with(binding.toolbar) {
            setNavigationButtonsColor(context.getThemedColor(R.attr.colorPrimary))
            setNavigationOnClickListener { viewModel.onBackPressed(isForChooseDifferentMethod = false) }
        }
    }

    private fun initializeViewModel() {
        // Called before the observers are attached, so the first values are delivered as soon as
        // observation starts.
        viewModel.initialize()
        viewModel.run {
            interstitialViewLiveData.observe(viewLifecycleOwner) {
                renderInstitution(it)
            }
            interstitialViewStatusLiveData.observe(viewLifecycleOwner) {
                renderStatus(it)
            }
            navigationLiveData.observe(viewLifecycleOwner) {
                handleNavigation(it)
            }
        }
    }

    private fun initializeClickListeners() {
        with(binding) {
            pmbChooseDiffMethod.setOnClickListener {
                viewModel.onBackPressed(isForChooseDifferentMethod = true)
            }
            pmbTakeMeNow.setOnClickListener {
                viewModel.onTakeMeThereInvoked()
            }
            pmbProminentTakeMeNow.setOnClickListener {
                viewModel.onTakeMeThereInvoked()
            }
        }
        initializeBackPressCallback {
            viewModel.onBackPressed(isForChooseDifferentMethod = false)
        }
    }

    private fun renderInstitution(interstitialView: InterstitialView) {
        binding.ivBankLogo.loadFromUrlCircleCrop(url = interstitialView.institutionImage,
            fallbackRes = R.drawable.ic_bank,
            crossFadeEnabled = true)
        val text = getString(R.string.instantDepositDescriptionKey, "Solnoza",
            interstitialView.institutionName)
        val providerStartIndex = text.indexOf("Solnoza", ignoreCase = false)
        // Only the first occurrence of the institution name in the formatted text is bolded.
        val bankStartingIndex = text.indexOf(interstitialView.institutionName)
        // Bold the provider and bank names within the description
        val descriptionSpannable = SpannableString.valueOf(text).apply {
            setSpan(StyleSpan(Typeface.BOLD),
                providerStartIndex,
                providerStartIndex + 9,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD),
                bankStartingIndex,
                bankStartingIndex + interstitialView.institutionName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvSubtitle.text = descriptionSpannable
    }

    private fun renderStatus(status: ViewStatus) {
        when (status) {
            // Any other status leaves the current views as they are.
            ViewStatus.CountDownStatus -> renderCountDownViews()
            ViewStatus.StaticStatus -> renderStaticViews()
            else -> Unit
        }
    }

    private fun renderCountDownViews() {
        binding.apply {
            grpTimer.visibility = VISIBLE
            grpBottomButtons.visibility = GONE
            tvTitle.text = getString(R.string.holdOnYourHatKey)
        }
        startCountDown()
    }

    /**
     * Listeners are added on every call, so removeAnimatorListeners has to run before each restart
     * to keep a single set attached.
     */
    private fun startCountDown() {
        with(timerAnimator) {
            duration = 3_000L
            addUpdateListener {
                binding.pbTimer.progress = it.animatedValue as Int
                // Rounds the remaining time up to whole seconds: after 1,200 ms, (3,000 - 1,200) /
                // 1,000 = 1.8, which shows as "2"; at the start it shows "3".
                val counterText =
                    ceil((3_000L - it.currentPlayTime) / 1000.0).toInt().toString()
                binding.tvTimerValue.text = counterText
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // Fires only when the animation runs to its end, because every cancel path
                    // removes this listener first.
                    viewModel.onCountDownFinished()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    private fun renderStaticViews() {
        // Clears the paused flag so a later onResume does not restart a countdown the static
        // layout has replaced.
        countDownPaused = false
        removeAnimatorListeners()
        binding.apply {
            grpTimer.visibility = GONE
            grpBottomButtons.visibility = VISIBLE
            tvTitle.text = getString(R.string.offYouGoKey)
        }
    }

    private fun handleNavigation(navigationEvent: InterstitialNavigationAction) {
        when (navigationEvent) {
            is InterstitialNavigationAction.GoBack -> goBack(navigationEvent.hasError)
            is InterstitialNavigationAction.GoToDepositAuthentication -> openAuthenticationUrl(
                navigationEvent)
        }
    }

    private fun goBack(hasError: Boolean) {
        val navController = findNavController()
        with(navController) {
            // Passes the error flag back to the previous screen under the key
            // "instant_deposit_error"; if there is no previous entry nothing is stored, but the
            // pop still happens.
            previousBackStackEntry?.savedStateHandle?.set("instant_deposit_error", hasError)
            popBackStack()
        }
    }

    private fun openAuthenticationUrl(
        navigationEvent: InterstitialNavigationAction.GoToDepositAuthentication,
    ) {
        // Nothing is opened while the fragment is detached from its activity.
        activity?.let {
            it.openBrowser(navigationEvent.url)
        }
    }

    /**
     * Public entry point so code holding this fragment can report a failed instant deposit; it
     * only forwards to the ViewModel.
     */
    fun onInstantDepositFailure() {
        viewModel.onInstantDepositFailed()
    }
}

private const val TIMER_DURATION_MILLIS = 3000L

private const val TRUE_LAYER = "Solnoza"

/**
 * Upper bound of the countdown animator and so of the progress bar value.
 */
private const val PROGRESS_MAX = 100

/**
 * Lower bound of the countdown animator, so the bar never starts at zero.
 */
private const val PROGRESS_MIN = 1
