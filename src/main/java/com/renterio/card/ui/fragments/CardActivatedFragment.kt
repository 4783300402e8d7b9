/*
 * Shows the card-activated confirmation screen. The card id from the navigation arguments is used
 * to build the view model, and the confirm button tells the view model to move on. Navigation
 * events the view model emits become a move to the PIN reveal screen, passing on the card id and
 * the success flag. An analytics event for this screen is sent each time the view is created.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavArgsLazy
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardActivation
import app.card.binding.FragmentCardActivatedBinding
import com.renterio.card.ui.models.CardActivatedView
import com.renterio.card.ui.viewmodel.CardActivatedViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardActivatedFragment : BaseFragment(R.layout.fragment_card_activated) {

    /**
     * Arguments are parsed lazily on first access. A fragment started without a bundle throws
     * IllegalStateException rather than falling back to defaults.
     */
    private val args by NavArgsLazy(CardActivatedFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The card id is handed to Koin as a constructor parameter, so the arguments are read when the
     * view model is first created.
     */
    private val viewModel: CardActivatedViewModel by viewModel { parametersOf(args.cardId) }

    private val binding by viewBinding(FragmentCardActivatedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mbGotIt.setOnClickListener { viewModel.onGotItClicked() }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // while the fragment itself may live on.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is CardActivatedView.Navigate.ToPinReveal -> findNavController().navigate(
                    CardActivatedFragmentDirections.toPinReveal(it.cardId, it.shouldShowSuccess)
                )
            }
        }

        // Analytics
        viewModel.analyticsUseCase.trackProperties(
            CardActivation.Event.ACTIVATED_SCREEN,
            listOf(CardActivation.Page.CONFIRMATION, CardActivation.Source.CARD_DIGITS),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }
}
