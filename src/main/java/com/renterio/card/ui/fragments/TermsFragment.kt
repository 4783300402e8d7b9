/*
 * Shows the card terms screen. The toolbar arrow, the accept button and the system back press are
 * all routed to one listener class, picked by index. It observes the view model's state and
 * effects, then seeds an initial state and records a screen analytics event. Last, it asks the
 * terms use case to fetch the terms, and the result goes to a handler bound to the view model.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.analytics.CardOrderingSource
import app.card.binding.CardTermsBinding
import com.renterio.card.ui.models.TermsView
import com.renterio.card.ui.viewmodel.TermsViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.card.ui.viewmodel.TermsResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

internal class TermsFragment : BaseFragment(R.layout.fragment_card_terms) {

	val binding by viewBinding(CardTermsBinding::bind)
	internal val viewModel by viewModel<TermsViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			// Index 0 is shared with the back-press callback below, so the arrow and system back
			// take the same path, while index 1 is used only for accepting.
			toolbar.setNavigationOnClickListener(TermsActionListener(this@TermsFragment, 0))
			acceptButton.setOnClickListener(TermsActionListener(this@TermsFragment, 1))
		}
		addBackPressedCallback { TermsActionListener(this, 0).onClick(null) }
		with(viewModel) {
			// Both observers are attached before the initial state is assigned, so they receive
			// that first value.
			uiState.observe(viewLifecycleOwner) { TermsStateObserver(this@TermsFragment, 0)(it) }
			effects.observe(viewLifecycleOwner) { TermsStateObserver(this@TermsFragment, 1)(it) }
			uiState.value = TermsView.State(String(), true)
			analyticsUseCase.trackProperties(
				CardOrdering.SCREEN_TERMS_AND_CONDITIONS,
				listOf(CardOrderingPage.TERMS, CardOrderingSource.VIEW_TERMS),
				ALL_EXCEPT_MIXPANEL_AND_FIREBASE
			)
			// The fetch runs on the view model's scope, so it is not cancelled when the view is
			// recreated.
			getTermsUseCase(viewModelScope, onResult = TermsResultHandler(this, 0))
		}
	}
}
