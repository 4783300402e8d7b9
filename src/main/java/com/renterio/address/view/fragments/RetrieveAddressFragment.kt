/*
 * An address form: onViewCreated wires text watchers and click listeners to the bound fields, then
 * starts collectors on the view lifecycle that follow the view model's state and effects. Data
 * from other screens arrives through two fragment-result listeners. A picked country goes straight
 * to onAddressSelected. A postcode-search pick is parked in addressResult and only handed over by
 * the block that repeats on STARTED. The view model is built from args.prefillData, so the
 * navigation arguments must be present when viewModel is first read.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.resources.ColorResources
import app.updateaddress.AddressPostalErrorHolder
import com.google.android.material.textfield.TextInputLayout
import com.renterio.address.databinding.FragmentRetrieveAddressBinding
import com.renterio.address.models.AddressResult
import com.renterio.address.view.models.RetrieveAddressView
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.platform.view.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import app.ids.LayoutIds
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.ContextThemeUtils

/**
 * An address entered by hand, or picked from a postcode search, and handed back to the screen that
 * opened it (EffectCollector: "retrieve_address", "key_retrieved_address"). The form follows the view
 * model's state through TitleObserver, observeAddressResult and the ObserveProperty collectors; the
 * buttons and the view model's effects go through RetrieveAddressClickListener and EffectCollector.
 */
class RetrieveAddressFragment : BaseFragment(
    LayoutIds.fragment_retrieve_address
) {
    val args by navArgs<RetrieveAddressFragmentArgs>()
    val binding by viewBinding(FragmentRetrieveAddressBinding::bind)
    /**
     * Lazily created on first access and given args.prefillData as its Koin parameter.
     */
    val viewModel: RetrieveAddressViewModel by viewModel { parametersOf(args.prefillData) }
    /**
     * Holds a pending postcode-search result between the result listener and the STARTED block at
     * the end of onViewCreated; null means nothing is waiting.
     */
    var addressResult: AddressResult? = null

    companion object {
        /**
         * The postcode's search is offered only while a postcode is typed: null, empty and
         * whitespace-only text disable it.
         */
        @JvmStatic
        fun updateSubmitButton(
            holder: AddressPostalErrorHolder,
            editable: Editable?
        ) {
            // For example, null, "" and "  " all give false, while "AB1" gives true.
            val isEnabled = !editable.isNullOrBlank()
            holder.findButton.run {
                // Only clickability and the text colour change here; the button's enabled flag is
                // left untouched.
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
         * Callback result from The Address Finder (the postcode search's "key_new_address").
         */
        setFragmentResultListener("address_select_address") { _, bundle ->
            addressResult = bundle.getSerializable("key_new_address") as? AddressResult
        }
        // The country picker's answer (the nationalities graph in COUNTRY mode): the picked country's code.
        setFragmentResultListener("key_nationality") { _, bundle ->
            (bundle.getSerializable("nationality") as? Nationality)?.let {
                // copy keeps every other field of the current address and replaces only country
                // with the picked code; a bundle without a Nationality changes nothing.
                viewModel.onAddressSelected(viewModel.currentAddress.copy(country = it.code))
            }
        }

        with(binding) {
            // One holder is shared by both postcode watchers, so they act on the same layout,
            // field and find button.
            val postalHolder = AddressPostalErrorHolder(inputLayout, postalCodeEditText, mbFindMyAddress)
            //post code
            postalCodeEditText.apply {
                // Letters become upper case as they are typed.
                filters = arrayOf(InputFilter.AllCaps())
                // Watchers run in the order they were added, so this one sees each change before
                // ClearPostalErrorWatcher.
                addTextChangedListener(
                    RetrieveAddressPostalCodeWatcher(inputLayout, this, this@RetrieveAddressFragment, postalHolder)
                )
                addTextChangedListener(ClearPostalErrorWatcher(postalHolder))
            }
            // Setting empty text goes through both watchers just like a typed deletion.
            inputLayout.setEndIconOnClickListener { postalHolder.editText.setText("") }
            // The address lines, city and county: each field's grandparent is its TextInputLayout.
            line1EditText.addTextChangedListener(
                RetrieveAddressLine1Watcher(line1EditText.parent.parent as TextInputLayout, line1EditText, this@RetrieveAddressFragment))
            line2EditText.addTextChangedListener(
                RetrieveAddressLine2Watcher(line2EditText.parent.parent as TextInputLayout, line2EditText, this@RetrieveAddressFragment))
            line3EditText.addTextChangedListener(
                RetrieveAddressLine3Watcher(line3EditText.parent.parent as TextInputLayout, line3EditText, this@RetrieveAddressFragment))
            cityEditText.addTextChangedListener(
                RetrieveAddressCityWatcher(cityEditText.parent.parent as TextInputLayout, cityEditText, this@RetrieveAddressFragment))
            // The county watcher gets tilCounty directly instead of the grandparent lookup used
            // for the other fields.
            countyEditText.addTextChangedListener(
                RetrieveAddressCountyWatcher(tilCounty, countyEditText, this@RetrieveAddressFragment))

            // One listener type serves the country row, submit and toolbar navigation, told apart
            // by the integer it is given.
            pmrCountry.setOnClickListener(RetrieveAddressClickListener(this@RetrieveAddressFragment, 0))
            submitButton.setOnClickListener(RetrieveAddressClickListener(this@RetrieveAddressFragment, 1))
            toolbar.setNavigationOnClickListener(RetrieveAddressClickListener(this@RetrieveAddressFragment, 2))
            mbFindMyAddress.setOnClickListener {
                // trySend does not suspend, so the tap never waits on the channel; it sends the
                // view model's current postal code.
                viewModel.effectChannel.trySend(
                    RetrieveAddressView.Effect.Navigate.PostalCodeSearch(viewModel.currentAddress.postalCode)
                )
            }
        }

        // Captured once so every collector below is tied to this view's lifecycle, not the
        // fragment's.
        val owner = viewLifecycleOwner
        val state = viewModel.state
        // Each collector gets its own coroutine, because a collect that suspends would otherwise
        // hold up those launched after it.
        owner.lifecycleScope.launch {
            TitleObserver(owner, Lifecycle.State.STARTED, state, this@RetrieveAddressFragment).observe()
        }
        owner.lifecycleScope.launch {
            // mapNotNull skips emissions where the state or its address is null, so the form is
            // never filled from a missing value.
            owner.observeAddressResult(Lifecycle.State.STARTED, state.mapNotNull { it?.address }, this@RetrieveAddressFragment)
        }
        owner.lifecycleScope.launch {
            ObservePropertyLifecycle(owner, Lifecycle.State.STARTED, state.mapNotNull { it?.isCtaEnabled }, this@RetrieveAddressFragment).observe()
        }
        owner.lifecycleScope.launch {
            ObservePropertyVisibilityLifecycle(
                owner, Lifecycle.State.STARTED, state.mapNotNull { it?.countryCountyVisibility }, this@RetrieveAddressFragment
            ).observe()
        }
        owner.lifecycleScope.launch {
            ObserveDefaultLifecycle(owner, Lifecycle.State.STARTED, viewModel.effects, this@RetrieveAddressFragment).observe()
        }
        // An address picked on the postcode search fills the form once this screen is back.
        owner.lifecycleScope.launch {
            // The block runs again each time the view reaches STARTED, such as when returning from
            // the postcode search.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                addressResult?.let {
                    // Cleared before the call so a later restart cannot apply the same address a
                    // second time.
                    addressResult = null
                    viewModel.onAddressSelected(it)
                }
            }
        }
    }
}
