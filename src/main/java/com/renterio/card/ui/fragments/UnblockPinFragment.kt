package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardManagement
import com.renterio.card.databinding.FragmentUnblockPinBinding
import com.renterio.card.ui.models.UnblockPinView
import com.renterio.card.ui.viewmodel.UnblockPinViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

internal class UnblockPinFragment : BaseFragment(R.layout.fragment_unblock_pin) {

	private val args: UnblockPinFragmentArgs by navArgs()
	private val binding by viewBinding(FragmentUnblockPinBinding::bind)
	/**
	 * The card id from the navigation arguments is passed into the view model when it is created.
	 */
	private val viewModel by viewModel<UnblockPinViewModel> { parametersOf(args.cardId) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate so the listener follows the fragment rather than its view. The
		// result bundle is ignored: any result under this key counts as success.
		setFragmentResultListener("isReturningFromAuthorization") { _, _ ->
			viewModel.event(UnblockPinView.Event.OnCardSelectedSuccess)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back press and the toolbar arrow both go through the view model. The screen only pops on
		// a Close effect.
		addBackPressedCallback { viewModel.event(UnblockPinView.Event.Toolbar.BackTapped) }
		with(binding) {
			toolbar.setNavigationOnClickListener { viewModel.event(UnblockPinView.Event.Toolbar.BackTapped) }
			unblockButton.setOnClickListener { viewModel.event(UnblockPinView.Event.Button.UnblockTapped) }
			remindPinButton.setOnClickListener { viewModel.event(UnblockPinView.Event.Button.RemindPinTapped) }
			doneButton.setOnClickListener { viewModel.event(UnblockPinView.Event.Button.DoneTapped) }
		}
		// Unblock is disabled while the state reports loading.
		viewModel.state.observe(viewLifecycleOwner) { state ->
			binding.unblockButton.isEnabled = !state.isLoading
		}
		viewModel.effects.observe(viewLifecycleOwner) { effect ->
			if (effect is UnblockPinView.Effect.Close) popBack()
		}
		// Logged each time the view is created.
		viewModel.analytics.track(
			CardManagement.Event.CARD_SCREEN,
			listOf(CardManagement.Page.CONFIRM_UNBLOCK_PIN, CardManagement.Source.UNBLOCK_PIN),
			ALL_EXCEPT_MIXPANEL_AND_FIREBASE
		)
	}
}
