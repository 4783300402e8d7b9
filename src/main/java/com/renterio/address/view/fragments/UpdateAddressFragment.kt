/*
 * Lets the user edit an address by hand, field by field. Each field's edits go to
 * UpdateAddressViewModel, and its addressResultState writes values back into all six fields.
 * Lookup results from AddressLookupViewModel are forwarded into that view model. Its effects drive
 * navigation, and a lookup screen returns a picked address through a fragment result. Every
 * navigation effect uses a global action when isModalGraph is set and a local action from this
 * screen otherwise.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.address.R
import com.renterio.app.databinding.FragmentUpdateAddressBinding
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.address.view.models.UpdateAddressView
import com.renterio.address.view.viewmodels.AddressLookupViewModel
import com.renterio.address.view.viewmodels.UpdateAddressViewModel
import com.renterio.platform.view.BaseFragment
import extensions.resolveColor
import extensions.scrollOnFocus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.resources.ColorResources
import toolbars.setupToolbar
import com.renterio.app.platform.lifecycle.viewBinding

class UpdateAddressFragment : BaseFragment(R.layout.fragment_update_address) {

    /**
     * The cast is needed because FragmentAction is declared to return Any?. Kind 2 always yields
     * parametersOf(source), so the view model receives the SOURCE_TYPE argument or null.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: UpdateAddressViewModel by viewModel(
        parameters = FragmentAction(this, 2) as () -> ParametersHolder,
    )
    val lookupViewModel: AddressLookupViewModel by viewModel()

    val binding: FragmentUpdateAddressBinding by viewBinding(FragmentUpdateAddressBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        with(binding) {
            etPostcode.scrollOnFocus(nsvScroller, tilPostcode)
            etYourAddress.scrollOnFocus(nsvScroller, tilEnterYourAddress)
            etAddressLineTwo.scrollOnFocus(nsvScroller, tilAddressLineTwo)
            etAddressLineThree.scrollOnFocus(nsvScroller, tilAddressLineThree)
            etCity.scrollOnFocus(nsvScroller, tilCity)
            etCounty.scrollOnFocus(nsvScroller, tilCounty)
            toolbar.setupToolbar(nsvScroller)
            // Uppercases postcode input as it is typed, so "sw1a" is stored and forwarded as
            // "SW1A".
            etPostcode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            etPostcode.setupClearIcon { editable ->
                viewModel.updatePostcode(editable.toString())
            }
            // A second listener clears any postcode error on every edit, independently of the
            // clear icon listener.
            etPostcode.doAfterTextChanged {
                tilPostcode.error = null
            }

            etYourAddress.setupClearIcon { editable ->
                viewModel.updateAddressLine1(editable.toString())
            }
            etAddressLineTwo.setupClearIcon { editable ->
                viewModel.updateAddressLine2(editable.toString())
            }
            etAddressLineThree.setupClearIcon { editable ->
                viewModel.updateAddressLine3(editable.toString())
            }
            etCity.setupClearIcon { editable ->
                viewModel.updateCity(editable.toString())
            }
            etCounty.setupClearIcon { editable ->
                viewModel.updateCounty(editable.toString())
            }

            doneButton.setOnClickListener {
                // The current result may be null, and it is passed on unchanged.
                viewModel.publishUpdateAddressClick(
                    viewModel.currentAddressResult().value
                )
            }
            findMyAddressButton.setOnClickListener {
                // Sends a copy whose postcode is replaced by the field's text. If there is no
                // current result, null is sent.
                viewModel.findYourAddressJourney(
                    viewModel.currentAddressResult().value?.copy(postcode = etPostcode.text.toString())
                )
            }
            // Called with no text, so the button starts disabled until findYourAddressState emits.
            updateSubmitButton()
        }

        with(lookupViewModel) {
            // Lookup results are not shown here. They are only handed to viewModel, which decides
            // what to emit.
            addressResultList.observe(viewLifecycleOwner) { viewModel.updateAddressResultList(it) }
            resultStatus.observe(viewLifecycleOwner) { viewModel.updateResultStatus(it) }
        }

        with(viewModel) {
            addressResultState.observe(viewLifecycleOwner) { currentAddressState ->
                binding.apply {
                    // Each setText fires the field's doAfterTextChanged listeners, so every state
                    // emission is echoed back through the view model's update methods.
                    etYourAddress.setText(currentAddressState.currentAddressLine1)
                    etAddressLineTwo.setText(currentAddressState.currentAddressLine2)
                    etAddressLineThree.setText(currentAddressState.currentAddressLine3)
                    etCity.setText(currentAddressState.currentCityName)
                    etCounty.setText(currentAddressState.currentCounty)
                    etPostcode.setText(currentAddressState.currentPostcode)
                }
            }
            effects.observe(viewLifecycleOwner) { handleEffect(it, viewModel) }
            // Button state is re-checked against the postcode text only when this state emits, not
            // on each keystroke.
            findYourAddressState.observe(viewLifecycleOwner) {
                updateSubmitButton(binding.etPostcode.text)
            }
        }
        setFragmentResultListener(REQUEST_KEY_ADDRESS_LOOKUP) { _, bundle ->
            val selectedAddressResult = bundle.getParcelable<AddressResult>(BundleKey.BUNDLE_KEY_ADDRESS)
            viewModel.onDeliveryAddressSelected(selectedAddressResult)
        }
    }

    // The edit text sits in the TextInputLayout's inner frame, so the layout is two parents up.
    private inline fun TextInputEditText.setupClearIcon(crossinline onTextChanged: (Editable?) -> Unit) {
        // Throws ClassCastException if a field is not nested this way.
        val layout = parent.parent as TextInputLayout
        // The icon starts hidden. Clicking it clears the text, which fires the listener below: the
        // icon hides again and an empty string is forwarded to the view model.
        layout.isEndIconVisible = false
        layout.setEndIconOnClickListener { text?.clear() }
        doAfterTextChanged { editable ->
            layout.isEndIconVisible = !editable.isNullOrEmpty()
            onTextChanged(editable)
        }
    }

    private fun handleEffect(
        effect: UpdateAddressView.Effect,
        viewModel: UpdateAddressViewModel,
    ) {
        // All three effects choose between a global action for the modal graph and a local one
        // from this screen.
        when (effect) {
            is UpdateAddressView.Effect.NavigateToAddressUpdated -> findNavController().apply {
                if (viewModel.isModalGraph) {
                    val action =
                        UpdateAddressFragmentDirections.actionGlobalNavigationAddressUpdated(
                            addressResult = effect.selectedAddressData,
                            source = (arguments?.getSerializable("SOURCE_TYPE") as? ChangeAddressSource),
                        )
                    navigate(action)
                } else {
                    val action =
                        UpdateAddressFragmentDirections.actionNavigationUpdateAddressToNavigationAddressUpdated(
                            addressResult = effect.selectedAddressData,
                            source = (arguments?.getSerializable("SOURCE_TYPE") as? ChangeAddressSource),
                        )
                    navigate(action)
                }
            }

            is UpdateAddressView.Effect.NavigateToAddressLookup -> findNavController().apply {
                if (viewModel.isModalGraph) {
                    val action =
                        UpdateAddressFragmentDirections.actionGlobalNavigationAddressLookup(
                            givenAddressResult = effect.givenAddressResult,
                        )
                    navigate(action)
                } else {
                    val action =
                        UpdateAddressFragmentDirections.actionNavigationUpdateAddressToAddressLookupFragment(
                            givenAddressResult = effect.givenAddressResult,
                        )
                    navigate(action)
                }
            }

            is UpdateAddressView.Effect.NavigateToRetrieveAddress -> {
                findNavController().apply {
                    if (viewModel.isModalGraph) {
                        val action =
                            UpdateAddressFragmentDirections.actionGlobalNavigationRetrieveAddress(
                                prefillData = (effect.prefillData as? PrefillData.UserEntered),
                            )
                        navigate(action)
                    } else {
                        val action =
                            UpdateAddressFragmentDirections.actionNavigationUpdateAddressToRetrieveAddressFragment(
                                prefillData = (effect.prefillData as? PrefillData.UserEntered),
                            )
                        navigate(action)
                    }
                }
            }
        }
    }

    fun updateSubmitButton(text: Editable? = null) {
        // Whitespace-only text counts as empty, so a postcode of "  " leaves the button off.
        val enabled = !text.isNullOrBlank()
        val textColor = if (enabled) {
            ColorResources.brand_light
        } else {
            ColorResources.smoke_light
        }
        binding.findMyAddressButton.apply {
            // Disables by clickability and text colour. For null text, the button is not clickable
            // and is drawn in smoke_light.
            isClickable = enabled
            setPlumMaterialButtonTextColor(context.resolveColor(textColor))
        }
    }

    companion object {
        /**
         * The fragment result listener in onViewCreated only receives results sent under this key.
         */
        const val REQUEST_KEY_ADDRESS_LOOKUP = "request_key_address_lookup"
    }
}
