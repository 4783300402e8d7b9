/*
 * Shows a welcome saver screen that moves through a loading state, a start-analysis prompt naming
 * the account, and a completed analysis with a highlighted amount, all driven by the view model's
 * uiState. Button and toolbar taps go only to the view model, which answers through a separate
 * events stream. The fragment turns those events into a snackbar, a navigation to the deposit
 * success screen, or a deep link into further onboarding. Both streams are collected on the view
 * lifecycle and only while it is at least STARTED, so view updates pause while the view is
 * stopped.
 */
package com.renterio.savers_impl.ui.welcome

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.navigation.api.PostOnboardingDestination
import app.navigation.api.PurposeDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources.AttrResources
import app.resources.DimenResources
import app.resources.ids.LayoutIds
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.ImageLoaders.loadImage
import app.ui.util.applyBoldSpan
import app.ui.util.resolveDataValue
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.show
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.databinding.FragmentWelcomeSaverAnalysisBinding
import com.renterio.savers_impl.domain.models.PostWelcomeSaverNavigation
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.compose.progress.OrbitingDots
import locale.currentLocale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeSaverAnalysisFragment : BaseFragment(LayoutIds.fragment_welcome_saver_analysis) {
    private val viewModel by viewModel<WelcomeSaverAnalysisViewModel>()
    private val binding by viewBinding(FragmentWelcomeSaverAnalysisBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the listener is in place before the
        // upsell screen can deliver its result back to this fragment. The request key must match
        // the one the sending screen uses, or the result is never delivered.
        setFragmentResultListener("SUBSCRIPTIONS_UPSELL") { _, bundle ->
            // getBoolean gives false for a missing key, so an absent result never requests the lock.
            if (bundle.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")) requestLock()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupDefaultBackAction()

        // The loading indicator is a Compose view hosted inside the XML layout.
        binding.composeView.setContent { OrbitingDots() }

        binding.showMeButton.setOnClickListener { viewModel.onShowMeClicked() }
        binding.depositButton.setOnClickListener { viewModel.onConfirmDepositClicked() }
        binding.toolbar.setRightClickToolbarListener { viewModel.onSkipClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // relaunches it on the next start, so binding is not touched while the view is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state.step) {
                        // Loading hides both content groups and the toolbar, and makes the logo
                        // invisible rather than gone.
                        WelcomeSaverAnalysisView.Step.LOADING -> {
                            binding.groupAnalysisComplete.gone()
                            binding.groupStartAnalysis.gone()
                            binding.ivAccountLogo.invisible()
                            binding.toolbar.gone()
                        }

                        // The title is built by putting the state's name into a format string. The
                        // icon is loaded with a pixel size taken from the dim_64 dimension
                        // resource, so it scales with screen density.
                        WelcomeSaverAnalysisView.Step.START_ANALYSIS -> {
                            binding.groupStartAnalysis.show()
                            val nameAccountStringText =
                                getString(AppStrings.welcomeSaver_startAnalysis, state.name)
                            binding.analysisTitleText.setText(nameAccountStringText)
                            binding.ivAccountLogo.show()
                            val imageSize =
                                resources.getDimensionPixelSize(DimenResources.dim_64)
                            binding.ivAccountLogo.loadImage(state.accountIcon, imageSize, null, null)
                        }

                        WelcomeSaverAnalysisView.Step.ANALYSIS_COMPLETE -> {
                            // The amount is formatted once with the context's current locale. The
                            // same text is put into the description and later searched for to
                            // style it, so both uses must come from this one value.
                            val formattedAmount =
                                state.amount.formatCurrency(requireContext().currentLocale())
                            val amountTextString =
                                getString(
                                    AppStrings.welcomeSaver_amountDescription,
                                    formattedAmount
                                )
                            // A SpannableString is needed because the plain text from getString
                            // cannot carry the style spans added below.
                            val spannableString = SpannableString.valueOf(amountTextString)
                            binding.groupAnalysisComplete.show()
                            binding.ivAccountLogo.invisible()
                            binding.groupStartAnalysis.gone()
                            binding.amountText.setText(formattedAmount)
                            binding.toolbar.show()
                            // applyBoldSpan is given the formatted amount to locate inside the
                            // description, together with a colour span whose colour is resolved
                            // from the successColourOnSurface theme attribute.
                            spannableString.applyBoldSpan(
                                formattedAmount,
                                ForegroundColorSpan(
                                    requireContext().resolveDataValue(AttrResources.successColourOnSurface)
                                )
                            )
                            binding.amountDescriptionText.setText(spannableString)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events carry one-off actions; DepositSuccess passes its amount as a navigation
                // argument to the success deposit screen.
                viewModel.events.collect {
                    when (it) {
                        // Dismissed is matched by equality against its single INSTANCE and shows
                        // the weekly saver error text in a snackbar.
                        WelcomeUiEvent.Dismissed.INSTANCE -> {
                            SnackBarUtils.showMessage(
                                this@WelcomeSaverAnalysisFragment,
                                getString(AppStrings.brain_weeklySaverError)
                            )
                        }

                        is DepositSuccess ->
                            findNavController().navigate(
                                WelcomeSaverAnalysisDirections.ActionWelcomeSaverAnalysisFragmentToSuccessDepositFragment(
                                    amount = it.amount
                                )
                            )

                        is FurtherOnBoarding -> {
                            // The deep link target depends on the navigation type carried by the
                            // event, and each branch resolves its destination from Koin only when
                            // that event arrives.
                            when (it.postWelcomeSaverNavigation) {
                                is PostWelcomeSaverNavigation.Purpose -> {
                                    // inject() is lazy, so the destination is created only when
                                    // navigateToDeepLinkWithDefaults reads it on the next line.
                                    val dorneDexPurposeDestination: PurposeDestination by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(
                                        dorneDexPurposeDestination
                                    )
                                }

                                is PostWelcomeSaverNavigation.DorneDex -> {
                                    val dorneDexDestination: PostOnboardingDestination by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(
                                        dorneDexDestination
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
