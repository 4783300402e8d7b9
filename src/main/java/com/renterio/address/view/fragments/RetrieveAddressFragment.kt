package com.renterio.address.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.toolbar.UiHelper
import app.resources.ColorResources
import com.google.android.material.textfield.TextInputLayout
import com.renterio.address.analytics.RetrieveAddress
import com.renterio.address.analytics.RetrieveAddressPage
import com.renterio.address.databinding.FragmentRetrieveAddressBinding
import com.renterio.address.models.AddressResult
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.events.SourceProperty
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.platform.view.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import app.ids.LayoutIds
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils

class RetrieveAddressFragment : BaseFragment(
    LayoutIds.fragment_retrieve_address
) {
    private val navArgs by navArgs<RetrieveAddressFragmentArgs>()
    private val binding by viewBinding(FragmentRetrieveAddressBinding::bind)
    /**
     * The prefill from the navigation arguments is passed to the view model when it is first
     * created.
     */
    private val viewModel: RetrieveAddressViewModel by viewModel { parametersOf(navArgs.prefill) }
    private var addressResult: AddressResult? = null

    companion object {
        @JvmStatic
        fun updateSubmitButton(
            holder: FragmentRetrieveAddressBinding,
            editable: Editable?
        ) {
            // Null, empty and whitespace-only text all count as empty and disable the button.
            val isEnabled = !editable.isNullOrBlank()
            holder.continueButton.run {
                isClickable = isEnabled
                setPlumMaterialButtonTextColor(
                    ContextThemeUtils.resolveColor(context,
                        if (isEnabled) {
                            ColorResources.brand_light
                        } else {
                            ColorResources.smoke_light
                        })
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Callback result from The Address Finder
         */
        setFragmentResultListener("address_select_address") { key, bundle ->
            addressResult = BundleCompat.getParcelable(bundle, key, AddressResult::class.java)
        }

        // The whole bundle is forwarded; the view model reads the nationality out of it.
        setFragmentResultListener("key_nationality") { _, bundle ->
            viewModel.onNationalitySelected(bundle)
        }

        with(binding) {
            with(etPostcode) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilPostcode)
            }
            with(etYourAddress) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilEnterYourAddress)
            }
            with(etAddressLineTwo) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilAddressLineTwo)
            }
            with(etAddressLineThree) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilAddressLineThree)
            }
            with(etCity) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilCity)
            }
            with(etCounty) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilCounty)
            }
            with(etCountry) {
                ViewUtils.scrollOnFocus(this, nsvScroller, tilCountry)
            }
            with(pmrCountry) {
                ViewUtils.scrollOnFocus(this, nsvScroller, pmrCountry)
            }
            with(toolbar) {
                UiHelper.setupToolbar(toolbar, nsvScroller)
            }
        }
        with(binding) {

            //post code
            etPostcode.apply {
                // Assigning the array replaces any filters set in XML; letters become upper case
                // as they are typed.
                filters = arrayOf(InputFilter.AllCaps())
                // Assumes the field's grandparent is its TextInputLayout; if the layout nesting
                // changes, this cast throws ClassCastException.
                with(parent.parent as TextInputLayout) {
                    // The clear icon starts hidden.
                    isEndIconVisible = false
                    setEndIconOnClickListener { etPostcode.text?.clear() }
                    addTextChangedListener(
                        RetrieveAddressPostalCodeWatcher(this, etPostcode, this@RetrieveAddressFragment, binding)
                    )
                    addTextChangedListener(ClearPostalErrorWatcher(binding))
                }
            }
            tilPostcode.setEndIconOnClickListener { root.requestFocus() }

            //your address line 1
            etYourAddress.apply {
                with(parent.parent as TextInputLayout) {
                    isEndIconVisible = false
                    setEndIconOnClickListener { etYourAddress.text?.clear() }
                    addTextChangedListener(
                        RetrieveAddressLine1Watcher(this, etYourAddress, this@RetrieveAddressFragment))
                }
            }

            //your address line 2
            etAddressLineTwo.apply {
                with(parent.parent as TextInputLayout) {
                    isEndIconVisible = false
                    setEndIconOnClickListener { etAddressLineTwo.text?.clear() }
                    addTextChangedListener(
                        RetrieveAddressLine2Watcher(this, etAddressLineTwo, this@RetrieveAddressFragment))
                }
            }

            //your address line 3
            etAddressLineThree.apply {
                with(parent.parent as TextInputLayout) {
                    isEndIconVisible = false
                    setEndIconOnClickListener { etAddressLineThree.text?.clear() }
                    addTextChangedListener(
                        RetrieveAddressLine3Watcher(this, etAddressLineThree, this@RetrieveAddressFragment))
                }
            }
            //your city
            etCity.apply {
                with(parent.parent as TextInputLayout) {
                    isEndIconVisible = false
                    setEndIconOnClickListener { etCity.text?.clear() }
                    addTextChangedListener(
                        RetrieveAddressCityWatcher(this, etCity, this@RetrieveAddressFragment))
                }
            }

            //your county
            etCounty.apply {
                with(parent.parent as TextInputLayout) {
                    isEndIconVisible = false
                    setEndIconOnClickListener { etCounty.text?.clear() }
                    addTextChangedListener(
                        RetrieveAddressCountyWatcher(this, etCounty, this@RetrieveAddressFragment))
                }
            }

            pmrCountry.setOnClickListener {
                viewModel.onNationalityClicked()
            }
            lookupButton.setOnClickListener {
                viewModel.onLookupClicked()
            }
            continueButton.setOnClickListener {
                viewModel.findAddress(binding)
            }
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
            // Starts in the disabled look, since no text has been entered yet.
            updateSubmitButton(binding, null)
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every state emission overwrites the country text, including emissions caused
                    // by other fields.
                    viewModel.state.collect { state ->
                        binding.etCountry.setText(state.country)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null addressLine1 values are skipped, so the field's input result changes
                    // only when the state carries a value.
                    viewModel.state.mapNotNull {
                        it.addressLine1
                    }.collect { valInputResult ->
                        viewModel.updateInputResult(valInputResult, binding.tilEnterYourAddress)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Same as the address line: null city values are skipped.
                    viewModel.state.mapNotNull {
                        it.city
                    }.collect { valInputResult ->
                        viewModel.updateInputResult(valInputResult, binding.tilCity)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.mapNotNull {
                        // Any non-null error moves focus to the root and clears the postcode error
                        // text.
                        it.error
                    }.collect {
                        binding.run {
                            root.requestFocus()
                            tilPostcode.error = null
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.events.collect { event ->
                        handleEvent(event)
                    }
                }
            }
        }

        // Runs again each time the view returns to STARTED, so the edit-address event is tracked
        // again and the address is re-applied on every restart. addressResult is never cleared
        // here, so once an address is picked it wins over the prefill on every later run.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Read once per run; a result that arrives while this run is active is picked up
                // only on the next run.
                val address = addressResult
                val prefill = viewModel.prefill
                // Sent to every destination except Mixpanel and Firebase; the source property is
                // added only when the prefill names a source screen.
                viewModel.analytics.track(
                    RetrieveAddress.EDIT_ADDRESS,
                    listOfNotNull<EventParameter>(
                        RetrieveAddressPage.EDIT_ADDRESS,
                        prefill.sourceScreenAnalytic?.let { SourceProperty(it) }
                    ),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                if (address != null) {
                    viewModel.onAddressSelected(address)
                } else {
                    when (prefill.mode) {
                        // The lookup gets viewModelScope rather than this block's scope, so
                        // leaving STARTED does not cancel it through this block.
                        RetrieveAddressMode.CURRENT_USER_ADDRESS ->
                            viewModel.getCurrentUserAddress(viewModel.viewModelScope) { result ->
                                viewModel.onCurrentUserAddressResult(result)
                            }

                        // A null prefill address leaves the fields as they are.
                        RetrieveAddressMode.CUSTOM_ADDRESS ->
                            prefill.address?.let { viewModel.onAddressSelected(it) }
                    }
                }
            }
        }
    }
}
