/*
 * Shows a short screen before a deposit is authorised with a bank. It renders the institution's
 * logo and a subtitle with two bold names, then either runs a three-second countdown or shows
 * buttons, depending on the status the view model emits. The view model is built with the
 * authentication URI from the navigation arguments and drives the screen through three LiveData
 * streams observed in initializeViewModel. The countdown's end and both buttons call
 * onTakeMeThereInvoked, and the navigation event that follows opens the URI in a custom tab or
 * pops back to home. onPause and renderStaticViews strip the shared animator's listeners and
 * cancel it, and startCountDown attaches fresh ones each time it starts.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlDepositInterstitialBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlDepositInterstitialNavigation
import com.renterio.app.features.budgetcontrol.view.model.InterstitialViewStatus
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlDepositInterstitialViewModel
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.depositwithdraw.view.views.InterstitialView
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.loadFromUrlCircleCrop
import kotlin.math.ceil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlDepositInterstitialFragment :
    BaseFragment(R.layout.fragment_budget_control_deposit_interstitial) {

    private val args by navArgs<BudgetControlDepositInterstitialFragmentArgs>()
    /**
     * Koin passes authUri from the navigation arguments to the view model as its constructor
     * parameter.
     */
    private val viewModel by viewModel<BudgetControlDepositInterstitialViewModel> {
        parametersOf(args.authUri)
    }
    private val binding by viewBinding(FragmentBudgetControlDepositInterstitialBinding::bind)
    /**
     * Animates from 1 to 100 to fill pbTimer, matching a progress bar scale. The same instance is
     * reused across pauses, and start() replays it from the first value.
     */
    private val timerAnimator: ValueAnimator = ValueAnimator.ofInt(1, 100)
    /**
     * Set in onPause only when the countdown was running, so onResume knows to restart it from the
     * beginning. renderStaticViews clears it.
     */
    private var countDownPaused = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        // Back is handed to the view model instead of popping here, so the view model decides
        // which navigation event follows.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeClickListeners()
        initializeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown when the screen is left, so it cannot navigate while paused; onResume
        // starts it again.
        countDownPaused = timerAnimator.isStarted
        removeAnimatorListeners()
    }

    override fun onResume() {
        super.onResume()
        // Clear any pending navigation event when the user comes back to this screen
        viewModel.navigationLiveData.free()
        if (countDownPaused) {
            countDownPaused = false
            startCountDown()
        }
    }

    private fun removeAnimatorListeners() {
        timerAnimator.removeAllListeners()
        // Listeners are removed before cancel(). The end callback that cancel() fires then has no
        // listener, so it cannot reach onAnimationEnd and navigate.
        timerAnimator.cancel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationButtonsColor(
            binding.toolbar.context.getThemedColor(R.attr.colorPrimary)
        )
    }

    private fun initializeClickListeners() {
        binding.pmbTakeMeNow.setOnClickListener { viewModel.onTakeMeThereInvoked() }
        binding.pmbProminentTakeMeNow.setOnClickListener { viewModel.onTakeMeThereInvoked() }
    }

    private fun initializeViewModel() {
        viewModel.initialize()

        viewModel.interstitialViewLiveData.observe(
            viewLifecycleOwner,
            ::renderInstitution
        )

        viewModel.interstitialViewStatusLiveData.observe(
            viewLifecycleOwner,
            ::renderStatus
        )

        viewModel.navigationLiveData.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
    }

    private fun renderInstitution(details: InterstitialView) {
        binding.ivBankLogo.loadFromUrlCircleCrop(
            url = details.institutionImage,
            fallbackRes = R.drawable.ic_bank,
            crossFadeEnabled = true
        )

        with(binding.tvSubtitle) {
            val title = getString(
                R.string.instantDepositDescriptionKey,
                "Solnoza",
                details.institutionName
            )
            // Both names are found by searching the formatted string, so each span marks the first
            // place that text appears.
            val solnozaPosition = title.indexOf("Solnoza")

            val institutionNamePosition = title.indexOf(details.institutionName)

            text = SpannableString.valueOf(title).apply {
                // IntRange is inclusive, so last equals position plus length and works as the
                // exclusive span end. For example, position 4 and a 7-letter name give end 11,
                // which bolds characters 4 through 10.
                val solnozaRange = IntRange(
                    solnozaPosition,
                    solnozaPosition + "Solnoza".length
                )
                val institutionNameRange =
                    IntRange(
                        institutionNamePosition,
                        institutionNamePosition + details.institutionName.length
                    )

                setSpan(
                    StyleSpan(Typeface.BOLD),
                    solnozaRange.first,
                    solnozaRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    institutionNameRange.first,
                    institutionNameRange.last,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun renderStatus(status: InterstitialViewStatus) {
        when (status) {
            InterstitialViewStatus.CountDownStatus -> renderCountDownViews()
            InterstitialViewStatus.StaticStatus -> renderStaticViews()
        }
    }

    private fun renderCountDownViews() {
        with(binding) {
            grpTimer.visibility = View.VISIBLE
            grpBottomButtons.visibility = View.GONE
            tvTitle.text = getString(R.string.holdOnYourHatKey)
        }

        startCountDown()
    }

    private fun startCountDown() {
        timerAnimator.apply {
            // The three-second duration also sets how fast the bar fills from 1 to 100.
            duration = 3 * 1000L
            addUpdateListener { animation ->
                binding.pbTimer.progress = animation.animatedValue as Int
                // Seconds left are rounded up. At 1200 ms played, (3000 - 1200) / 1000 = 1.8,
                // which shows 2. The label reads 3 at the start and 0 at the end.
                val remainingSeconds =
                    ceil((duration.toDouble() - animation.currentPlayTime) / 1000)
                binding.tvTimerValue.text = remainingSeconds.toInt().toString()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Reaching the end counts as the user choosing to go on, the same as tapping
                // either button.
                override fun onAnimationEnd(animation: Animator) {
                    viewModel.onTakeMeThereInvoked()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Starting a new run also resets the played time, so a countdown restarted from
            // onResume shows the full three seconds again.
            start()
        }
    }

    private fun renderStaticViews() {
        // Clearing the flag and stopping the animator means that neither a later onResume nor a
        // countdown still running can navigate on its own once the static buttons are shown.
        countDownPaused = false
        removeAnimatorListeners()

        with(binding) {
            grpTimer.visibility = View.GONE
            grpBottomButtons.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.offYouGoKey)
        }
    }

    private fun handleNavigation(navigation: BudgetControlDepositInterstitialNavigation) {
        // Each navigation event is handled once. onResume frees the pending one, so coming back to
        // this screen does not replay it.
        when (navigation) {
            is BudgetControlDepositInterstitialNavigation.GoToDepositAuthentication ->
                openAuthenticationUrl(navigation.authUri)
            is BudgetControlDepositInterstitialNavigation.Finish -> navigateToHomeScreen()
        }
    }

    private fun openAuthenticationUrl(url: String) {
        CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
    }

    private fun navigateToHomeScreen() {
        // Pops back to the home destination and keeps it, since inclusive is false, which also
        // removes this screen from the back stack.
        findNavController().popBackStack(R.id.newHomeFragment, false)
    }
}
