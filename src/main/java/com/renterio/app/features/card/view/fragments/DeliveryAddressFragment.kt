/*
 * Shows the card holder's name from the navigation arguments. On back press, it tells the previous
 * screen that the user is returning from the delivery address step before leaving.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentDeliveryAddressBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding

class DeliveryAddressFragment : BaseFragment(R.layout.fragment_delivery_address) {

    private val navArgs: DeliveryAddressFragmentArgs by navArgs()

    private val binding: FragmentDeliveryAddressBinding by viewBinding(
        FragmentDeliveryAddressBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llCard.tvCardHolderName.text = navArgs.nameOnCard
        initializeBackPressCallback { navigateBack() }
    }

    private fun navigateBack() {
        // The result is set before popping, so a listener registered under this key receives the
        // flag once its screen is started again.
        setFragmentResult("delivery_result", bundleOf("isReturningFromAddress" to true))
        findNavController().popBackStack()
    }
}

/**
 * These constants hold the same strings that navigateBack uses as result key and bundle key, for
 * use on the receiving side.
 */
const val DELIVERY_RESULT = "delivery_result"
const val KEY_IS_FROM_DELIVERY = "isReturningFromAddress"
