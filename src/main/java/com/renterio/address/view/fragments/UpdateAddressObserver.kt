/*
 * Turns each value emitted to an observer of UpdateAddressFragment into changes on the fragment's
 * binding, navigation or fragment results. A single invoke dispatches on the which number fixed at
 * construction, so one instance serves one stream, and the value must have the type its branch
 * casts to. Address and find-your-address states fill fields and set visibility. The postcode
 * lookup status drives the find button's loading state and the postcode error, and its result list
 * opens the lookup screen. Save-call effects drive the done button, an error snackbar, or a
 * fragment result followed by popping back.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renterio.address.models.AddressResultList
import com.renterio.address.models.AddressViewResults
import com.renterio.address.view.models.AddressResultStatus
import com.renterio.address.view.models.UpdateAddressView
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import app.ids.AddressIds
import app.resources2.StringResourceIds

// Holds the observers of UpdateAddressFragment; [which] selects the one that runs
class UpdateAddressObserver(
    private val fragment: UpdateAddressFragment,
    private val which: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A which of 0 to 3 picks a fixed branch, and any other number, such as 4 or -1, falls to
        // else; a value of another type makes the as cast throw ClassCastException.
        when (which) {
            // Observe the result of the find my address (to move to address look up screen)
            3 -> {
                val addressResultList = value as AddressResultList
                fragment.binding.mbFindMyAddress.setState()
                fragment.findNavController()
                    .navigate(
                        AddressIds.from_updateAddress_to_addressLookup,
                        Bundle().also {
                            // The postcode is read from the field at navigation time, not from the
                            // emitted value, and is paired with the list under the key
                            // "address_view_results".
                            it.putSerializable(
                                "address_view_results",
                                AddressViewResults(
                                    postCode = fragment.binding.etPostcode.text.toString(),
                                    addressResultList = addressResultList
                                )
                            )
                        }
                    )
            }

            // Reflect the address results state
            0 -> {
                val state = value as UpdateAddressView.AddressResultState
                fragment.binding.apply {
                    // Every emission overwrites all six fields, including text the user has typed
                    // since the last one.
                    etPostcode.setText(state.postalCode)
                    yourAddressEditText.setText(state.line1)
                    addressLineTwoEditText.setText(state.line2)
                    addressLineThreeEditText.setText(state.line3)
                    cityEditText.setText(state.city)
                    countyEditText.setText(state.county)
                }
            }

            // Reflect the find my address state
            2 -> {
                val state = value as UpdateAddressView.FindYourAddressState
                fragment.binding.apply {
                    // The one enabled flag shows or hides both the button and its prompt together;
                    // GONE also removes them from the layout.
                    mbFindMyAddress.visibility =
                        if (state.enabled) View.VISIBLE else View.GONE
                    tvEnterAddress.visibility =
                        if (state.enabled) View.VISIBLE else View.GONE
                }
            }

            // Observe the effects of the ViewModel
            1 -> {
                val effect = value as UpdateAddressView.Effect
                when (effect) {
                    is UpdateAddressView.Effect.ExecutingCall -> {
                        fragment.binding.doneButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                    }
                    is UpdateAddressView.Effect.FailedCall -> {
                        // A null errorMessage falls back to the generic failure string, and the
                        // snackbar is anchored to the done button.
                        SnackBarUtils.showError(
                            fragment = fragment,
                            message = effect.errorMessage
                                ?: fragment.getString(StringResourceIds.failureSubtitleStatusKey),
                            anchorView = fragment.binding.doneButton
                        )

                        // This is called with no argument, unlike the CENTER_LOAD_VIEW call made
                        // while the request runs.
                        fragment.binding.doneButton.setState()
                    }
                    is UpdateAddressView.Effect.SuccessfulCall -> {
                        // The result is posted under "request_key_address_lookup" before
                        // popBackStack, so a listener for that key on the parent fragment manager
                        // receives the address.
                        fragment.parentFragmentManager.setFragmentResult(
                            "request_key_address_lookup",
                            bundleOf("key_address" to effect.addressResult)
                        )
                        fragment.findNavController().popBackStack()
                    }
                }
            }

            // Observe the result of the find my address button
            else -> {
                val status = value as AddressResultStatus
                when (status) {
                    AddressResultStatus.SUCCESSFUL_CALL -> {
                        fragment.binding.mbFindMyAddress.setState()
                    }
                    AddressResultStatus.FAILED_CALL -> {
                        fragment.binding.mbFindMyAddress.setState()
                        // The invalid postcode error is set only in this branch.
                        fragment.binding.postcodeLayout.error =
                            fragment.getString(StringResourceIds.invalidPostalCodeKey)
                    }
                    AddressResultStatus.EXECUTING_CALL ->
                        fragment.binding.mbFindMyAddress.setState(
                            PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                        )
                }
            }
        }
    }
}
