package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.analytics.CardOrderingSource
import com.renterio.card.databinding.FragmentCardTermsBinding
import com.renterio.card.ui.models.TermsView
import com.renterio.card.ui.viewmodel.TermsViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.execute
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

internal class TermsFragment : BaseFragment(R.layout.fragment_card_terms) {

	private val binding by viewBinding(FragmentCardTermsBinding::bind)
	private val viewModel by viewModel<TermsViewModel>()

	/**
	 * Runs on every view creation, so coming back from the back stack resets the state, logs the
	 * screen again and requests the terms again.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			toolbar.setNavigationOnClickListener { popBack() }
			toolbar.setRightClickToolbarListener { TODO() }
			acceptButton.setOnClickListener {
				viewModel.acceptTermsAndConditions()

			}
		}
		// System back and the toolbar arrow both just pop this screen.
		addBackPressedCallback { popBack() }
		with(viewModel) {
			uiState.observe(viewLifecycleOwner) { state ->
				binding.termsText.text = state.text
				// Accept stays disabled until the state stops reporting loading.
				binding.acceptButton.isEnabled = !state.isLoading
			}
			effects.observe(viewLifecycleOwner) { effect ->
				if (effect is TermsView.Effect.Close) popBack()
			}
			// Start in the loading state, log the screen view and request the terms
			uiState.value = TermsView.State(String(), true)
			analytics.track(
				CardOrdering.SCREEN_TERMS_AND_CONDITIONS,
				listOf(CardOrderingPage.TERMS, CardOrderingSource.VIEW_TERMS),
				ALL_EXCEPT_MIXPANEL_AND_FIREBASE
			)
			// The request is bound to the view model's scope, not the view's lifecycle.
			termsInteractor.execute(viewModelScope) { result -> onTermsResult(result) }
		}
	}
}
