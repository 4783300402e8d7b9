/*
 * Hosts the PIN unblock screen. Its view model is created with the card id taken from the
 * navigation arguments. The unblock itself runs only when an authorization result reports success.
 * Four buttons map to one click-listener class by index, and state and effects go to one observer
 * class keyed 0 and 1. A screen analytics event is sent each time the view is created.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardManagement
import app.card.binding.UnblockPinBinding
import com.renterio.card.ui.viewmodel.UnblockPinViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class UnblockPinFragment : BaseFragment(R.layout.fragment_unblock_pin) {

	/**
	 * This is kept as the lazy holder, so the card id is read only when the view model is first
	 * built.
	 */
	internal val navArgs = navArgs<UnblockPinFragmentArgs>()
	internal val binding by viewBinding(UnblockPinBinding::bind)
	internal val viewModel by viewModel<UnblockPinViewModel> { parametersOf(navArgs.value.cardId) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate so the listener follows the fragment rather than its view. Only an
		// authorized user's PIN is unblocked.
		setFragmentResultListener("isReturningFromAuthorization") { _, bundle ->
			if (bundle.getBoolean("authorization_result", false)) viewModel.unblockPin()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back press and the toolbar arrow both go through the view model: back while locked, to
		// the card pocket once unlocked.
		addBackPressedCallback { viewModel.emitNavigationEffect() }
		with(binding) {
			toolbar.setNavigationOnClickListener(UnblockPinClickListener(this@UnblockPinFragment, 0))
			unblockButton.setOnClickListener(UnblockPinClickListener(this@UnblockPinFragment, 1))
			remindPinButton.setOnClickListener(UnblockPinClickListener(this@UnblockPinFragment, 2))
			doneButton.setOnClickListener(UnblockPinClickListener(this@UnblockPinFragment, 3))
		}
		// Both observers are bound to the view's lifecycle, so they detach when the view is
		// destroyed and are added again when it is recreated.
		viewModel.state.observe(viewLifecycleOwner) { UnblockPinStateEffectObserver(this, 0)(it) }
		viewModel.effects.observe(viewLifecycleOwner) { UnblockPinStateEffectObserver(this, 1)(it) }
		viewModel.analyticsUseCase.trackProperties(
			CardManagement.Event.CARD_SCREEN,
			listOf(CardManagement.Page.CONFIRM_UNBLOCK_PIN, CardManagement.Source.UNBLOCK_PIN),
			ALL_EXCEPT_MIXPANEL_AND_FIREBASE
		)
	}
}
