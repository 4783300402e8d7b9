/*
 * Shows a subscription cancellation offer as a Compose screen and turns the view model's one-shot
 * effects into UI actions. The view model is built from navigation arguments, and an analytics
 * event for the offer is logged when the view is created. The screen reads the view model's state
 * and sends accept and decline clicks to it. Effects from the view model's channel open a survey
 * bottom sheet, show error snackbars or navigate to the profile. Back presses log a tap event
 * before navigating up.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.events.EventParameter
import com.renterio.platform.view.BaseFragment
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyBottomSheet
import com.renterio.subscription.analytics.Events
import com.renterio.subscription.analytics.Pages
import com.renterio.subscription.analytics.Buttons
import com.renterio.subscription.analytics.PlanProperty
import com.renterio.subscription_impl.view.models.CancellationOfferView
import com.renterio.subscription_impl.view.ui.OfferScreen
import com.renterio.subscription_impl.view.viewmodel.CancellationOfferViewModel
import com.renterio.toast.SnackBarUtils
import app.analytics.properties2.DiscountDurationProperty
import app.analytics.properties2.DiscountPercentageProperty
import app.analytics.properties2.DiscountPriceProperty
import resources.R
import theme.AppTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CancellationOfferFragment : BaseFragment() {

    /**
     * Both delegates are lazy, so navArgs is only read when model is first used in onCreateView,
     * and its offer details and plan id reach the view model as Koin parameters.
     */
    private val model: CancellationOfferViewModel by viewModel { parametersOf(navArgs.specialOfferDetails, navArgs.planId) }
    private val navArgs: CancellationOfferFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The parameters come from model.offer, and the event is logged each time the fragment's
        // view is recreated, not just once per fragment.
        val eventParameters = listOf<EventParameter>(
            Pages.CANCELLATION_OFFER,
            PlanProperty.fromPlanType(model.offer.planType),
            DiscountDurationProperty(model.offer.period.toString()),
            DiscountPercentageProperty(model.offer.percentage),
            DiscountPriceProperty(model.offer.discount.formatAmountOnly())
        )
        model.analyticsUseCase.trackProperties(
            Events.CANCELLATION_OFFER,
            eventParameters
        )
        return ComposeView(requireContext()).apply {
            // This ties the composition's disposal to the fragment's view lifecycle rather than to
            // the window detaching.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppTheme {
                    // Decline starts the cancellation, and its outcome comes back through the
                    // effects collected in onViewCreated.
                    OfferScreen(
                        stateFlow = model.state,
                        onBackPressed = ::onBackPressed,
                        onAcceptButtonClicked = model::onAcceptButtonClicked,
                        onDeclineButtonClicked = model::initiateCancellation,
                        modifier = Modifier,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // receiveAsFlow takes each effect out of the channel once, so an effect already handled is
        // not replayed when collection restarts.
        val effects = model.effectChannel
        // Using the view's lifecycle owner cancels collection when the view is destroyed, even
        // while the fragment instance lives on.
        val owner = viewLifecycleOwner
        // Effects are only handled while the view is at least started.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is CancellationOfferView.Effect.ShowCancellationSurvey -> {
                            // The bottom sheet is given the fragment, the effect's details and the
                            // view model.
                            CancellationSurveyBottomSheet(this@CancellationOfferFragment, effect.details, model).show()
                        }

                        CancellationOfferView.Effect.ShowGenericError -> {
                            SnackBarUtils.showError(
                                this@CancellationOfferFragment,
                                getString(R.string.pleaseTryAgainKey)
                            )
                        }

                        is CancellationOfferView.Effect.ShowNetworkError -> {
                            SnackBarUtils.showMessage(
                                this@CancellationOfferFragment,
                                effect.message,
                                null
                            )
                        }
                        is CancellationOfferView.Effect.NavigateToProfile -> findNavController().navigate(
                            CancellationOfferFragmentDirections.ActionCancellationOfferFragmentToProfileFragment(effect.message)
                        )
                    }
                }
            }
        }
    }

    /**
     * The back tap is logged first, then navigateUp pops this screen.
     */
    private fun onBackPressed() {
        model.analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                Pages.CANCELLATION_OFFER,
                Buttons.BACK
            )
        )
        findNavController().navigateUp()
    }
}
