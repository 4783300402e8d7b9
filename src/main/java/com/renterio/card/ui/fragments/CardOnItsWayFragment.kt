/*
 * Shows the confirmation screen after a card order. It colours the status bar and connects the
 * toolbar navigation and the Done button to CardOnItsWayClickListener, using selectors 0 and 1.
 * The NavigateHome effect from the view model leaves the screen through navigateUp. A
 * delivery-confirmation event is also tracked with the ALL_EXCEPT_MIXPANEL_AND_FIREBASE
 * destination set.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.analytics.CardOrderingSource
import app.card.binding.FragmentCardOnItsWayBinding
import com.renterio.card.ui.models.CardOnItsWayView
import com.renterio.card.ui.viewmodel.CardOnItsWayViewModel
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardOnItsWayFragment : BaseFragment(R.layout.fragment_card_on_its_way) {
    internal val binding by viewBinding(FragmentCardOnItsWayBinding::bind)
    internal val viewModel by viewModel<CardOnItsWayViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no activity, the status bar is left unchanged. The colour is
        // resolved from the view's context.
        activity?.applyStatusBarColor(ContextCompat.getColor(view.context, R.color.brand_dark_op90))

        binding.toolbar.setNavigationOnClickListener(CardOnItsWayClickListener(this, 0))
        binding.mbDone.setOnClickListener(CardOnItsWayClickListener(this, 1))
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                // The when has only this branch, and it pops back one destination instead of
                // navigating to a named home screen.
                CardOnItsWayView.Effect.NavigateHome -> findNavController().navigateUp()
            }
        }
        // This runs on each view creation, so returning to this screen tracks it again.
        viewModel.analyticsUseCase.trackProperties(
            CardOrdering.SCREEN_DELIVERY_CONFIRMATION,
            listOf(CardOrderingPage.ORDER_CONFIRMATION, CardOrderingSource.DELIVERY_CONFIRMATION),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }
}
