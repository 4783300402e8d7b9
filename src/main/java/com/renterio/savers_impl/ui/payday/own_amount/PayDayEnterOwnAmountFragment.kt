/*
 * Shows the payday own-amount entry screen. It keeps the latest typed amount as text and hands it
 * to the view model when Continue is tapped. It also follows the view model's enabled flag and
 * navigation events. The view model is created with the navigation details taken from the fragment
 * arguments.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.setupToolbar
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentPaydayEnterOwnAmountBinding
import app.ui.attrs.Icons
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class PayDayEnterOwnAmountFragment : BaseFragment(R.layout.fragment_payday_enter_own_amount) {

	private val navArgs: PayDayEnterOwnAmountFragmentArgs by navArgs()

	private val binding: FragmentPaydayEnterOwnAmountBinding by viewBinding(
		FragmentPaydayEnterOwnAmountBinding::bind
	)

	private val viewModel: PayDayEnterOwnAmountViewModel by viewModel {
		parametersOf(navArgs.navigationDetails)
	}

	/**
	 * Starts as "0", so Continue sends a value even if nothing was typed. The input callback below
	 * replaces it.
	 */
	var enteredAmount: String = "0"

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			toolbar.setupToolbar(scrollView)
			toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
			continueButton.setOnClickListener { viewModel.onClickContinue(enteredAmount) }
			currencyInputLayout.doAfter = {
				enteredAmount = it.toString()
			}
			currencyInputLayout.setStartIconDrawable(Icons.from(Icons.DEFAULT).drawableRes)

			// Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
			// rather than when the fragment is.
			viewModel.state.observe(viewLifecycleOwner) {
				continueButton.isEnabled = it
			}
			viewModel.events.observe(viewLifecycleOwner) {
				findNavController().navigate(it)
			}
		}

		// System back behaves the same as the toolbar's up button.
		addBackPressedCallback { findNavController().navigateUp() }
	}
}
