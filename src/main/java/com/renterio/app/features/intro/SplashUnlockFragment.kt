/*
 * Runs the unlock screen shown at app start, where the user enters a PIN or uses biometrics.
 * onViewCreated wires the keypad, PIN field, logout text, subtitle and back press to helper
 * objects that get this fragment, then initializeViewModel starts five state and effect
 * collectors. It also uses stored preferences to either restore the session or log out. The
 * animator and dialog fields are kept so onDestroyView can stop or dismiss them when the view goes
 * away.
 */
package com.renterio.app.features.intro

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.renterio.app.R
import app.binding6.SplashUnlockBinding as FragmentSplashUnlockBinding
import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.app.features.intro.viewmodels.SplashUnlockViewModel
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.app.platform.lifecycle.viewBinding
import org.koin.core.parameter.ParametersHolder
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pulse.PulseAnimator
import app.ui.util.ContextThemeUtils
import app.ui.util.gone
import uikit.R as UikitR

class SplashUnlockFragment : BaseFragment(R.layout.fragment_splash_unlock) {
    override val isLockEnabled = false

    /**
     * The JVM getter is named getUnlockViewModel instead of the default getViewModel; the Koin
     * parameters come from SplashFragmentAction with code 1.
     */
    @get:JvmName("getUnlockViewModel")
    internal val viewModel by viewModel<SplashUnlockViewModel>(parameters = { SplashFragmentAction(this, 1)() as ParametersHolder })
    internal val binding by viewBinding(FragmentSplashUnlockBinding::bind)

    /**
     * Nullable because each value exists only while a view exists.
     */
    internal var logoAnimator: PulseAnimator? = null
    internal var pinDialog: AlertDialog? = null
    internal var fingerprintDialog: AlertDialog? = null
    internal var errorDialog: AlertDialog? = null

    // The unlock screen shows no bottom bar.
    private fun setupView() {
        (activity as? MainActivity)?.binding?.navView?.gone()
    }

    /**
     * The animator is stopped but not cleared, since onViewCreated replaces it. Each dialog is
     * dismissed and nulled before super runs, so none outlives the view it was shown over.
     */
    override fun onDestroyView() {
        logoAnimator?.stop()
        pinDialog?.dismiss()
        pinDialog = null
        fingerprintDialog?.dismiss()
        fingerprintDialog = null
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a partly typed PIN is cleared after the user returns to the
        // app.
        viewModel.clearPinInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        val splashContent = binding.splashContent
        val logo = splashContent.ivLogo
        val keypad = splashContent.pnkKeyboard
        val pinComponent = splashContent.ppcEnterPin
        val logoutText = splashContent.tvLogout
        val subtitle = splashContent.tvSubtitle

        // Wraps the current logo view, so a new animator is built for each view instance.
        logoAnimator = PulseAnimator(logo)

        keypad.setListener(PinKeypadListener(this))
        pinComponent.apply {
            // The colour is looked up from the textOnColor theme attribute through the component's
            // own context.
            setActionColor(
                ContextThemeUtils.getColorFromAttr(context, UikitR.attr.textOnColor),
            )
            setOnPinEnteredListener(PinSubmitListener(this@SplashUnlockFragment))
        }

        // The same listener class serves both views: code 0 for the logout text and 1 for the
        // subtitle.
        logoutText.setOnClickListener(SplashViewClickListener(this, 0))

        subtitle.setOnClickListener(SplashViewClickListener(this, 1))

        // Back presses run SplashFragmentAction with code 0 instead of the default back behaviour.
        addBackPressedCallback { SplashFragmentAction(this, 0)() }

        initializeViewModel(view.context)
    }

    /**
     * Observes the view model's effects and state, then either restores the
     * logged-in session or logs out.
     */
    private fun initializeViewModel(context: Context) {
        with(viewModel) {
            val owner = viewLifecycleOwner
            // Each collector runs in its own coroutine. repeatOnLifecycle cancels it on STOPPED
            // and starts it again on STARTED, so a collector restarted from a StateFlow gets the
            // latest state again.
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effects.collect(EffectCollector(this@SplashUnlockFragment))
                }
            }
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectVisibility(stateFlow.map { it.screenIsLoading }, this@SplashUnlockFragment)
                }
            }
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateFlow.map { it.pinInputState }.collect(SplashUnlockPinInputCollector(this@SplashUnlockFragment))
                }
            }
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // While pinInputIsLoading is true the keypad is disabled.
                    stateFlow.map { it.pinInputIsLoading }.collect { renderPinInputIsLoading(it) }
                }
            }
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each run of ScreenStateCollector restarts the logo animation, including every
                    // restart of this collector.
                    stateFlow.map { it.screenState }.distinctUntilChanged().collect(ScreenStateCollector(this@SplashUnlockFragment))
                }
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Read once here; reset receives this value, not a live one.
            val notificationsEnabled = notificationManager.areNotificationsEnabled()

            // A stored refresh token and the logged-in flag restore the session; otherwise log out.
            if (!sharedPrefs.getString("refresh_token").isBlank() && sharedPrefs.getBoolean("logged_in")) {
                updateIntercom()
                registerPushNotificationsUseCase.reset(notificationsEnabled)
                // The prompt needs both the user's fingerprint_unlock setting and
                // biometricsAvailable. With either one false, the PIN is the only way in.
                if (sharedPrefs.getBoolean("fingerprint_unlock") && biometricsAvailable) {
                    // The prompt needs an activity, so it reaches EffectCollector only through the
                    // effects collector above.
                    effectChannel.sendInScope(
                        viewModelScope,
                        SplashUnlockView.Effect.BiometricsDialog.ShowBiometricsUnlockPrompt,
                    )
                }
                // Copies the state with its first constructor property set to false. This runs
                // after the prompt effect has been queued.
                _stateFlow.update { it.copy(false) }
            } else {
                // Runs when there is no refresh token or the logged-in flag is false.
                logout()
            }
        }
    }

    private fun renderPinInputIsLoading(isLoading: Boolean) {
        binding.splashContent.pnkKeyboard.isEnabled = !isLoading
    }

    /**
     * statusBarColor is used as a resolved colour, while bgColor is a theme attribute resolved
     * against the root view's context. If the fragment is detached, the status bar is skipped but
     * the background is still set.
     */
    internal fun applyColors(
        binding: FragmentSplashUnlockBinding,
        statusBarColor: Int,
        @AttrRes bgColor: Int,
    ) {
        activity?.applyStatusBarColor(statusBarColor)
        binding.splashLayout.setBackgroundColor(
            ContextThemeUtils.getColorFromAttr(binding.root.context, bgColor),
        )
    }

    internal companion object {
        /**
         * animationRes must give a drawable that implements Animatable, such as an animated
         * vector. Otherwise the cast throws ClassCastException. The animation restarts on every
         * call.
         */
        internal fun playLogoAnimation(binding: FragmentSplashUnlockBinding, @DrawableRes animationRes: Int) {
            binding.splashContent.ivLogo
                .apply { setImageResource(animationRes) }
                .run { drawable as Animatable }
                .start()
        }
    }
}
