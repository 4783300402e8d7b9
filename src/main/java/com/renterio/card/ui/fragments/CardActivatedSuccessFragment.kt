/*
 * Screen shown after a card is activated: it tints the status bar, registers a back handler, and
 * routes the close and deposit taps through the view model. Both taps write a destination into
 * `viewModel.navigationEvents`, which is observed here with a handler built from this fragment.
 * After the observer is attached, `initialize` is called. `navigateToSplitter` opens the splitter
 * deep link marked as coming from card activation.
 */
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
import app.navigation.api.SplitterDeepLink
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
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.card.ui.models.CardActivatedSuccessView
import com.renterio.card.analytics.CardActivation
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE

class CardActivatedSuccessFragment :
    BaseFragment(LayoutIds.fragment_card_activated_success) {
    internal val args: CardActivatedSuccessFragmentArgs by navArgs()
    /**
     * The view model is created lazily, so its parameters are built from this fragment the first
     * time it is read, here in `onViewCreated`.
     */
    internal val viewModel: CardActivatedSuccessViewModel by viewModel(parameters = cardActivatedSuccessParameters(this))
    private val binding by viewBinding(FragmentCardActivatedSuccessBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is detached, `activity` is null and the colour is not applied.
        activity?.applyStatusBarColor(ContextCompat.getColor(view.context, ColorResources.brand_dark_op90))

        addBackPressedCallback(cardActivatedSuccessBack(this))

        // Closing leads on to the splitter, as FragmentClickListener's case 0 does.
        binding.toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
            override fun onRightClick() {
                // Setting `value` directly needs the main thread, which click callbacks run on,
                // and the observer attached below then receives the event.
                viewModel.navigationEvents.value = CardActivatedSuccessView.Navigate.Splitter
            }
        })
        // As NavigationClickListener's case 1: the tap is tracked, then a deposit into the card's
        // account opens once the card has been read.
        binding.mbDeposit.setOnClickListener {
            viewModel.analyticsUseCase.trackProperties(
                CardActivation.Event.TAP_MAKE_DEPOSIT,
                listOf(CardActivation.Page.ACTIVATION_SUCCESS, CardActivation.Button.DEPOSIT),
                ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
            )
            // If reading `currentCard` throws, `getOrNull` yields null and no event is sent, even
            // though the tap above was already tracked.
            runCatching { viewModel.currentCard }.getOrNull()?.let { card ->
                viewModel.navigationEvents.value = CardActivatedSuccessView.Navigate.ToMakeDeposit(card.accountId)
            }
        }

        // The observer is tied to the view's lifecycle, so each newly created view adds its own
        // observer, and that observer stops when the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, cardActivatedSuccessNavigation(this))
        viewModel.initialize()
    }

    fun navigateToSplitter() {
        val params = SplitterActionParams(isFromCardActivation = true)
        // `inject` resolves lazily, so Koin builds the target with `params` only when the next
        // line reads it.
        val splitterTarget: SplitterDeepLink by inject { parametersOf(params) }
        findNavController().navigateToDeepLinkWithDefaults(splitterTarget)
    }
}
